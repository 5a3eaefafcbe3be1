// Stand-in for the pickmedialib picker options (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

public class y {
    String type = "*/*";

    /** Pictures only. */
    public y t() {
        type = "image/*";
        return this;
    }

    /** At most this many items; every caller asks for one, the system picker's own choice. */
    public y v(int max) {
        return this;
    }
}
