/*
 * Shows a four-column grid of tools from FunctionModel.getData, with a feed ad in flFeed. A grid
 * tap stores its position in pendingAction and calls runAfterAd. onDelayedStart then posts
 * onAfterAd, which maps the position to a screen and clears it.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.IcpActivity;
import caldalor.ijayu.gmoc.ad.AdFragment;
import caldalor.ijayu.gmoc.adapter.FunctionAdapter;
import caldalor.ijayu.gmoc.entity.DataModel;
import caldalor.ijayu.gmoc.entity.FunctionModel;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import maheita.hmtou.zbmygq.R;

public class FunctionFragment extends AdFragment {

    @BindView(R.id.rv_fun)
    RecyclerView rvFun;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    // 记录当前要打开的 Activity 类型
    private int pendingAction = -1;

    // 额外数据
    private DataModel extraData;
    private FunctionAdapter adapter;

    // 回调：选择后的执行操作
    private void onAfterAd() {
        // -1 means nothing is pending, so a post with no prior tap does nothing.
        if (pendingAction == -1) return;
        switch (pendingAction) {
            case 0:
                openActivity(IcpActivity.class, extraData);
                break;
            // Only position 0 opens a screen. Tapping the third cell sets pendingAction to 2,
            // which lands here and opens nothing before the reset.
            default:
                break;
        }
        // Reset after use so a later onDelayedStart does not reopen the same screen.
        pendingAction = -1;
    }

    // 回调：列表项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The raw adapter position serves as the action code, so reordering FunctionModel.getData
        // changes which cell opens IcpActivity.
        pendingAction = position;
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        topBar.setTitle("实用工具大全");
        rvFun.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FunctionAdapter(FunctionModel.getData());
        rvFun.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void onDelayedStart() {
        flFeed.post(this::onAfterAd);
    }
}
