/*
 * Shows six buttons and a feed ad in flFeed. Each click stores the view id in lastClickedId and
 * calls runAfterAd. The onAfterAd that onDelayedStart posts only clears the id back to -1, and it
 * opens no screen.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import caldalor.ijayu.gmoc.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import maheita.hmtou.zbmygq.R;

public class ToolFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    private int lastClickedId = -1;

    // 回调：点击后的执行操作
    private void onAfterAd() {
        lastClickedId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
    }

    @Override
    protected void onDelayedStart() {
        flFeed.post(this::onAfterAd);
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6})
    public void onClick(View view) {
        lastClickedId = view.getId();
        runAfterAd();
    }
}
