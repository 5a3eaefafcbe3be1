// Stand-in for the pickmedialib picker result (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

import java.util.List;

public class MediaPickerResult {
    private final List<MediaItem> items;

    MediaPickerResult(List<MediaItem> items) {
        this.items = items;
    }

    /** Whether anything was picked. */
    public boolean isPicked() {
        return !items.isEmpty();
    }

    public List<MediaItem> getItems() {
        return items;
    }

    /** Its use does not show what it gives; this stand-in gives the first item. */
    public MediaItem b() {
        return items.get(0);
    }
}
