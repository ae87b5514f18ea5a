/*
 * Holds a title and URL set by the two-argument constructor; the empty constructor leaves both
 * null.
 */
package com.dalbebex.abogadom.enlaces;

public class Enlace {

    private String url, title;

    public Enlace() {}

    public Enlace(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
