/*
 * Binds SetFragment's top bar and attaches one click listener to each of the five settings
 * buttons. Every listener forwards to viewClick, which tells the buttons apart by view id. Each
 * lookup fails with its quoted description if the view is missing.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class SetFragment_ViewBinding implements Unbinder {
    public SetFragment_ViewBinding(SetFragment target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // ButterKnife's DebouncingOnClickListener ignores clicks until its re-enable runnable runs
        // on the main thread. That flag is shared by all such listeners, so a quick double tap,
        // even on two different buttons, reaches viewClick once.
        Utils.findRequiredView(view, R.id.qib_feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.qib_about, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.qib_share, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.qib_ad_set, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    /**
     * Nothing is undone here, so the listeners and topBar stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
