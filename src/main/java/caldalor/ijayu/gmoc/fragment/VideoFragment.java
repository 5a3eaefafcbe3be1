/*
 * Shows the first 20 videos read from a JSON file path in a two-column grid, with a feed ad in
 * flFeed. A grid tap stores the VideoModel and calls runAfterAd. onDelayedStart then posts
 * onAfterAd, which starts SimplePlayer with the model's title and url and clears the field.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.SimplePlayer;
import caldalor.ijayu.gmoc.ad.AdFragment;
import caldalor.ijayu.gmoc.adapter.VideoAdapter;
import caldalor.ijayu.gmoc.decoration.GridSpacingDecoration;
import caldalor.ijayu.gmoc.entity.VideoModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import maheita.hmtou.zbmygq.R;

public class VideoFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private VideoModel lastClickedModel;
    private VideoAdapter adapter;
    private List<VideoModel> models = new ArrayList<>();

    // 回调：点击后的执行操作
    private void onAfterAd() {
        if (lastClickedModel != null) {
            SimplePlayer.start(context, lastClickedModel.title, lastClickedModel.url);
        }
        // The field is cleared even when it is null, so no video replays on a later
        // onDelayedStart.
        lastClickedModel = null;
    }

    // 回调：列表项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        lastClickedModel = this.adapter.getItem(position);
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        // This fragment reuses the article layout, so that layout must hold the rv and fl_feed
        // views that VideoFragment_ViewBinding looks up.
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 5)));
        // The videos load on the UI thread, unlike the other list fragments, and subList(0, 20)
        // needs at least 20 entries or it throws.
        models = VideoModel.getVideo(context, "json/调音技巧.json");
        adapter = new VideoAdapter(models.subList(0, 20));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void onDelayedStart() {
        flFeed.post(this::onAfterAd);
    }
}
