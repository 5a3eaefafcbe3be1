/*
 * Builds a settings screen with five buttons: feedback, about, share, ad personalization and
 * privacy. ButterKnife routes every click to viewClick. viewClick either builds an Intent for
 * startActivity or handles share and privacy itself and returns. shareText sends plain text
 * through the system chooser.
 */
package caldalor.ijayu.gmoc.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import caldalor.ijayu.gmoc.activity.AboutActivity;
import caldalor.ijayu.gmoc.activity.FeedbackActivity;
import caldalor.ijayu.gmoc.activity.PrivacyActivity;
import caldalor.ijayu.gmoc.activity.SetPersonalizedActivity;
import caldalor.ijayu.gmoc.ad.AdFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.R;

public class SetFragment extends AdFragment {

    @BindView(maheita.hmtou.zbmygq.R.id.topBar)
    QMUITopBarLayout topBar;


    /**
     * 分享文本文字
     *
     * @param text 需要分享的文字内容
     * @param context 上下文对象，用于启动分享活动
     */
    public static void shareText(Context context, String text) {
        // 创建一个 Intent 对象，用于发送行为
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置发送的类型为文本
        intent.setType("text/plain");
        // 添加需要分享的文本内容
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // 添加 FLAG_ACTIVITY_NEW_TASK 标志，确保在新的 Task 中启动分享界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 启动分享界面
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    @Override
    protected int getLayoutId() {
        // Layout and view ids carry the app's full package name because the plain name R is
        // imported as org.litepal.R.
        return maheita.hmtou.zbmygq.R.layout.fragment_set;
    }

    /**
     * There is nothing to set up here, because SetFragment_ViewBinding binds topBar and wires the
     * clicks.
     */
    @Override
    protected void initViews() {

    }

    @OnClick({maheita.hmtou.zbmygq.R.id.qib_feedback, maheita.hmtou.zbmygq.R.id.qib_about,
            maheita.hmtou.zbmygq.R.id.qib_share, maheita.hmtou.zbmygq.R.id.qib_ad_set,
            maheita.hmtou.zbmygq.R.id.qib_private})
    public void viewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case maheita.hmtou.zbmygq.R.id.qib_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case maheita.hmtou.zbmygq.R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case maheita.hmtou.zbmygq.R.id.qib_share:
                shareText(activity, "这么有趣的APP,赶快搜索" + activity.getString(R.string.app_name) + "来下载体验下吧!");
                // Share and privacy start their own screens, so they return and skip the
                // startActivity call below.
                return;
            case maheita.hmtou.zbmygq.R.id.qib_ad_set:
                intent = new Intent(activity, SetPersonalizedActivity.class);
                break;
            case maheita.hmtou.zbmygq.R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                return;
            // Every other id returns here, so intent is always assigned when startActivity runs.
            default:
                return;
        }
        startActivity(intent);
    }
}
