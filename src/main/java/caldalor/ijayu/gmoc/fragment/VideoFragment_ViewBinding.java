/*
 * Binds VideoFragment's grid and ad container by id. A missing or mistyped view makes the lookup
 * fail with its quoted field description.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import maheita.hmtou.zbmygq.R;

public class VideoFragment_ViewBinding implements Unbinder {

    public VideoFragment_ViewBinding(VideoFragment target, View view) {
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    /**
     * The fields keep their views, and nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
