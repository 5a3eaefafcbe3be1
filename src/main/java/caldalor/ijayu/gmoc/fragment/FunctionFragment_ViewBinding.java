/*
 * Binds FunctionFragment's grid, ad container and top bar by id. Each lookup fails with its quoted
 * field description when the view is missing or has another type.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class FunctionFragment_ViewBinding implements Unbinder {

    public FunctionFragment_ViewBinding(FunctionFragment target, View view) {
        target.rvFun = Utils.findRequiredViewAsType(view, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * No cleanup happens here, and the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
