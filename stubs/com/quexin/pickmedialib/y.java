// Stand-in for the pickmedialib picker options (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

public class y {
    String type = "*/*";
    int max = 1;

    /** Pictures only. */
    public y t() {
        type = "image/*";
        return this;
    }

    /** At most this many items. */
    public y v(int max) {
        this.max = max;
        return this;
    }
}
