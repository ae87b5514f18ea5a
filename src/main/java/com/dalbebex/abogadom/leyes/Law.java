/*
 * Value holder for one law entry: a number, a title and a file name, all strings. They are set in
 * the constructor and only read afterwards through getters.
 */
package com.dalbebex.abogadom.leyes;

public class Law {

    private String number, title, fileName;

    public Law(String number, String title, String fileName) {
        this.number = number;
        this.title = title;
        this.fileName = fileName;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }
}
