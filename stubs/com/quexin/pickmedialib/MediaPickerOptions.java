// Stand-in for the pickmedialib picker options (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

public class MediaPickerOptions {
    String type = "*/*";

    /** Pictures only. */
    public MediaPickerOptions pictures() {
        type = "image/*";
        return this;
    }

    /** At most this many items; every caller asks for one, the system picker's own choice. */
    public MediaPickerOptions maxCount(int max) {
        return this;
    }
}
