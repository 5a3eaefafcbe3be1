// Stand-in for the WheelView change listener (f.c.a.a.d.a) of gzuliyujiang's wheelview,
// written for this app.
package f.c.a.a.d;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface a {
    /** Scroll finished. */
    void a(WheelView wheelView);

    /** Scrolled by offset pixels. */
    void b(WheelView wheelView, int offset);

    /** Scroll state changed: 1 dragging, 0 idle. */
    void c(WheelView wheelView, int state);

    /** The selected position changed. */
    void d(WheelView wheelView, int position);
}
