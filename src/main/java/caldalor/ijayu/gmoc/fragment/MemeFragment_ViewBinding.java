/*
 * Binds MemeFragment's ad container and button by id. Each lookup fails with its quoted field
 * description if the view is missing or has another type.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import maheita.hmtou.zbmygq.R;

public class MemeFragment_ViewBinding implements Unbinder {
    public MemeFragment_ViewBinding(MemeFragment target, View view) {
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
