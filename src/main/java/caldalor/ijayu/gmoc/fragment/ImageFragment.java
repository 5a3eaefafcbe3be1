/*
 * Shows a three-column grid of images from DataRepository, a More link and a quiz button, with a
 * feed ad in flFeed. Images are loaded on a worker thread and handed to the adapter on the UI
 * thread. Taps only record a pending image in lastClickedModel or a button code in lastClickedId,
 * then call runAfterAd. onDelayedStart posts onAfterAd to rv, which previews the image or opens
 * the matching screen and then clears both fields.
 */
package caldalor.ijayu.gmoc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.HeadTestActivity;
import caldalor.ijayu.gmoc.activity.SearchImageActivity;
import caldalor.ijayu.gmoc.ad.AdFragment;
import caldalor.ijayu.gmoc.adapter.ImageAdapter;
import caldalor.ijayu.gmoc.init.DataRepository;
import caldalor.ijayu.gmoc.entity.DataModel;
import caldalor.ijayu.gmoc.decoration.GridSpacingDecoration;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import maheita.hmtou.zbmygq.R;

public class ImageFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_more)
    QMUIAlphaTextView qibMore;

    // 回调变量
    private int lastClickedId = -1;
    private DataModel lastClickedModel;

    // 回调：点击更多
    private void onMoreClick(View v) {
        lastClickedId = 0;
        runAfterAd();
    }

    // 回调：点击 qib1
    private void onQuizClick(View v) {
        lastClickedId = 1;
        runAfterAd();
    }

    private ImageAdapter adapter;
    /**
     * The list starts empty, and loadModels replaces it rather than filling it.
     */
    private List<DataModel> models = new ArrayList<>();

    private void updateAdapter() {
        adapter.setData(models);
    }

    private void loadModels() {
        // This runs on the worker thread and keeps the first 60 results, so the query must return
        // at least 60 entries or subList throws.
        models = DataRepository.getImageList("马").subList(0, 60);
        // The adapter is updated only on the UI thread, after models has been reassigned.
        activity.runOnUiThread(this::updateAdapter);
    }

    // 后台加载图片数据
    private void loadDataOnHome() {
        ExecutorService executor = Executors.newFixedThreadPool(3);
        executor.submit(this::loadModels);
        // The single submitted load still runs to completion after shutdown.
        executor.shutdown();
    }

    // 回调：选择后的执行操作
    private void onAfterAd() {
        // A tapped image takes precedence over the More and quiz buttons.
        if (lastClickedModel != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(activity);
            // The model's content field serves as the image source for the preview.
            preview.setImage(lastClickedModel.content);
            preview.M(true);
            preview.N(true);
            preview.start();
        } else if (lastClickedId != -1) {
            switch (lastClickedId) {
                case 0:
                    // 点击更多
                    SearchImageActivity.start(context, "更多", 0);
                    break;
                // Any id other than 0 lands here, which from the shown listeners is 1 from
                // onQuizClick.
                default:
                    HeadTestActivity.start(context, 0);
                    break;
            }
        }
        // Both fields are cleared unconditionally, so the same tap cannot fire again on a later
        // onDelayedStart.
        lastClickedId = -1;
        lastClickedModel = null;
    }

    // 回调：列表项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the lambda parameter named adapter hides the field.
        lastClickedModel = this.adapter.getItem(position);
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The decoration uses three columns to match the layout manager, and both spacing values
        // are converted from dp to pixels for the screen density.
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 7)));
        adapter = new ImageAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        loadDataOnHome();
        qibMore.setOnClickListener(this::onMoreClick);
        qib1.setOnClickListener(this::onQuizClick);
    }

    @Override
    protected void onDelayedStart() {
        rv.post(this::onAfterAd);
    }
}
