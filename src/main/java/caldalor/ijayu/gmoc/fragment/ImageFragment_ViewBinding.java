/*
 * Binds ImageFragment's grid, ad container, More link and quiz button by id. ButterKnife fails
 * with the quoted field description if any of these views is missing or has another type.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import maheita.hmtou.zbmygq.R;

public class ImageFragment_ViewBinding implements Unbinder {

    public ImageFragment_ViewBinding(ImageFragment target, View view) {
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qibMore = Utils.findRequiredViewAsType(view, R.id.qib_more, "field 'qibMore'", QMUIAlphaTextView.class);
        // qib1 is bound as a plain ImageView, which matches its field type in ImageFragment.
        target.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
