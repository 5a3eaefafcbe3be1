// Stand-in for the pickmedialib picker result (com.quexin.pickmedialib), written for this app.
package com.quexin.pickmedialib;

import java.util.List;

public class z {
    private final List<u> items;

    z(List<u> items) {
        this.items = items;
    }

    /** Whether anything was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    public List<u> c() {
        return items;
    }

    /** The first item; its callers ask only after d(). */
    public u b() {
        return items.get(0);
    }
}
