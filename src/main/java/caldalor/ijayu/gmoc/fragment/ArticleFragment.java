/*
 * Lists articles from DataRepository in a vertical RecyclerView and offers two shortcut buttons,
 * with a feed ad loaded into flFeed. Data is fetched on a worker thread and handed to the adapter
 * on the UI thread. A tap on an item or a button only records its target in lastClickedModel or
 * lastClickedId and calls runAfterAd. onDelayedStart later posts onAfterAd, which opens the
 * recorded target and clears both fields.
 */
package caldalor.ijayu.gmoc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.DetailArticleActivity;
import caldalor.ijayu.gmoc.activity.MetronomeActivity;
import caldalor.ijayu.gmoc.activity.puzzle.PuzzleMainActivity;
import caldalor.ijayu.gmoc.ad.AdFragment;
import caldalor.ijayu.gmoc.adapter.ArticleAdapter;
import caldalor.ijayu.gmoc.init.DataRepository;
import caldalor.ijayu.gmoc.entity.DataModel;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import maheita.hmtou.zbmygq.R;

/**
 * Shows up to 14 articles and two shortcut buttons. Every tap is stored first and acted on later
 * in onAfterAd.
 */
public class ArticleFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    /**
     * -1 means no button tap is pending, and onAfterAd resets the field to -1 after each run.
     */
    private int lastClickedId = -1;
    private ArticleAdapter adapter;
    /**
     * An item tap sets this field, and when it is non-null it wins over lastClickedId in
     * onAfterAd.
     */
    private DataModel lastClickedModel;

    // 回调：节拍器（QMUIAlphaImageButton的点击监听器）
    private void onMetronomeClick(View v) {
        // 1 selects the metronome. onAfterAd treats any other id except -1 as the puzzle.
        lastClickedId = 1;
        runAfterAd();
    }

    // 回调：拼图（QMUIAlphaImageButton的点击监听器）
    private void onPuzzleClick(View v) {
        lastClickedId = 2;
        runAfterAd();
    }

    private List<DataModel> models;

    private void updateAdapter() {
        adapter.setData(models);
    }

    private void loadModels() {
        // This runs on the worker thread and keeps entries 1 to 14, skipping entry 0, so the
        // repository list needs at least 15 entries or subList throws.
        models = DataRepository.getArticleList().subList(1, 15);
        // The adapter is touched only on the UI thread, and models is assigned before the post so
        // updateAdapter sees the new list.
        activity.runOnUiThread(this::updateAdapter);
    }

    // 后台加载文章数据
    private void loadDataOnHome() {
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.submit(this::loadModels);
        // shutdown still lets the one submitted load finish, and then the pool's threads end.
        executor.shutdown();
    }

    // 回调：选择后的执行操作
    private void onAfterAd() {
        if (lastClickedModel != null) {
            DetailArticleActivity.start(context, lastClickedModel);
        } else if (lastClickedId != -1) {
            Intent intent;
            switch (lastClickedId) {
                case 1:
                    intent = new Intent(context, MetronomeActivity.class);
                    break;
                default:
                    intent = new Intent(context, PuzzleMainActivity.class);
                    break;
            }
            startActivity(intent);
        }
        // Both fields are cleared even when nothing was pending, so a later onDelayedStart with no
        // new tap opens nothing.
        lastClickedId = -1;
        lastClickedModel = null;
    }

    // 回调：列表项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter named adapter hides the field, so this.adapter is needed to read
        // the tapped item.
        lastClickedModel = this.adapter.getItem(position);
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        adapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        qib1.setOnClickListener(this::onMetronomeClick);
        qib2.setOnClickListener(this::onPuzzleClick);
        loadDataOnHome();
    }

    @Override
    protected void onDelayedStart() {
        // Posting to flFeed queues onAfterAd to run later on the UI thread, not inside
        // onDelayedStart itself.
        flFeed.post(this::onAfterAd);
    }
}
