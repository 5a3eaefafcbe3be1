/*
 * Shows one button that opens ZhenxinhuaActivity, with a feed ad in flFeed. The tap sets
 * pendingAction to 1 and calls runAfterAd. onDelayedStart then posts performAction, which starts
 * the activity and resets the code to -1.
 */
package caldalor.ijayu.gmoc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import caldalor.ijayu.gmoc.activity.ZhenxinhuaActivity;
import caldalor.ijayu.gmoc.ad.AdFragment;

import butterknife.BindView;

import maheita.hmtou.zbmygq.R;

public class MemeFragment extends AdFragment {
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private int pendingAction = -1;

    // 回调：选择后的执行操作
    private void performAction() {
        // If no tap is pending, the posted performAction returns here and opens nothing.
        if (pendingAction == -1) return;
        switch (pendingAction) {
            case 1:
                startActivity(new Intent(context, ZhenxinhuaActivity.class));
                break;
            default:
                break;
        }
        pendingAction = -1;
    }

    // 回调：真心话按钮点击
    private void onMemeClick(View v) {
        pendingAction = 1;
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        qib1.setOnClickListener(this::onMemeClick);
    }

    @Override
    protected void onDelayedStart() {
        flFeed.post(this::performAction);
    }
}
