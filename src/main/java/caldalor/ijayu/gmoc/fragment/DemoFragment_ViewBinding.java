/*
 * Binds DemoFragment's top bar and ad container by id. Either lookup fails with its quoted field
 * description if the view is missing or has another type.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class DemoFragment_ViewBinding implements Unbinder {
    public DemoFragment_ViewBinding(DemoFragment target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
