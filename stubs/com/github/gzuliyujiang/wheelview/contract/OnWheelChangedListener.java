// Stand-in for the WheelView change listener of gzuliyujiang's wheelview
// (com.github.gzuliyujiang.wheelview.contract), written for this app.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** A looping wheel went round once; this wheel does not loop. */
    void onWheelLoopFinished(WheelView wheelView);

    /** Scroll state changed: 1 dragging, 0 idle. */
    void onWheelScrollStateChanged(WheelView wheelView, int state);

    /** Scrolled by offset pixels. */
    void onWheelScrolled(WheelView wheelView, int offset);

    /** The selected position changed. */
    void onWheelSelected(WheelView wheelView, int position);
}
