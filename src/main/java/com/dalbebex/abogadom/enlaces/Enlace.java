package com.dalbebex.abogadom.enlaces;

public class Enlace {

    private String url, title;

    /**
     * Leaves url and title null, so both getters can return null.
     */
    public Enlace() {}

    public Enlace(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
