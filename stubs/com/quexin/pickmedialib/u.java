// Stand-in for one picked item of pickmedialib (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

public class u {
    private final String path;

    u(String path) {
        this.path = path;
    }

    /** The item's uri string. */
    public String q() {
        return path;
    }
}
