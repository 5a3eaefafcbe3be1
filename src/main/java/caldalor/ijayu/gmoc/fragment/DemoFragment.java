/*
 * Offers a top-bar button that opens a single-picture media picker, with a feed ad in flFeed. The
 * button tap sets lastClickedId to 0 and calls runAfterAd. onDelayedStart then posts onAfterAd,
 * which launches the picker through the launcher registered in onAttach, and the pick comes back
 * in onImagePickResult.
 */
package caldalor.ijayu.gmoc.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import caldalor.ijayu.gmoc.ad.AdFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerOptions;
import com.quexin.pickmedialib.MediaPickerResult;

import maheita.hmtou.zbmygq.R;

public class DemoFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    private int lastClickedId = -1;
    private ActivityResultLauncher<MediaPickerOptions> imagePickLauncher;

    // 回调：媒体选择返回结果
    private void onImagePickResult(MediaPickerResult result) {
        // Only a completed pick is handled here, and a cancelled pick needs no work because
        // onAfterAd already cleared the id.
        if (result.isPicked()) {
            result.b();
            lastClickedId = -1;
        }
    }

    // 回调：选择后的执行操作
    private void onAfterAd() {
        if (lastClickedId == -1) return;
        switch (lastClickedId) {
            case 0:
                MediaPickerOptions options = new MediaPickerOptions();
                // These options limit the picker to pictures, and maxCount(1) allows one item.
                options.pictures();
                options.maxCount(1);
                imagePickLauncher.launch(options);
                break;
            default:
                break;
        }
        // Reset after use, so a cancelled pick does not reopen the picker on the next onDelayedStart.
        lastClickedId = -1;
    }

    // 回调：选择按钮点击
    private void onSelectClick(View v) {
        lastClickedId = 0;
        runAfterAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;

    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
        topBar.addRightTextButton("选择", R.id.top_bar_right_text).setOnClickListener(this::onSelectClick);
    }

    @Override
    protected void onDelayedStart() {
        flFeed.post(this::onAfterAd);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so registering here has the launcher ready when onAfterAd runs.
        imagePickLauncher = registerForActivityResult(new MediaPickerContract(), this::onImagePickResult);
    }
}
