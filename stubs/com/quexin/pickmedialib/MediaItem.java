// Stand-in for one picked item of pickmedialib (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

public class MediaItem {
    private final String path;

    MediaItem(String path) {
        this.path = path;
    }

    /** The item's uri string. */
    public String getPath() {
        return path;
    }
}
