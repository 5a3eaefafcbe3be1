/*
 * Extends ContentActivity with a shared context field, two hooks that run after setup, helpers for
 * ad slots and short-lived tip dialogs. onCreate first runs ContentActivity's layout, binding and
 * initViews, then initData, then queues onLayoutReady on the decor view. All tip helpers go
 * through one private method that shows a QMUITipDialog and closes it after 1.5 seconds.
 */
package caldalor.ijayu.gmoc.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import caldalor.ijayu.gmoc.base.ContentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Screen base with ad slots and tips: initData runs after initViews, onLayoutReady once the
 * layout is up.
 */
public abstract class BaseActivity extends ContentActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // context is set before super.onCreate because that call already runs initViews, which may
        // use it.
        context = this;
        super.onCreate(savedInstanceState);
        initData();
        // post runs onLayoutReady on a later turn of the main thread, after onCreate has returned.
        getWindow().getDecorView().post(this::onLayoutReady);
    }

    protected void initData() {
    }

    protected void onLayoutReady() {
    }

    /** Hook for a screen's own back handling; the base leaves the screen open. */
    protected void handleBack() {
    }

    protected void loadBanner(FrameLayout bannerView) {
        AdManager.getInstance().load(bannerView);
    }

    protected void showAds(FrameLayout first, FrameLayout second) {
        AdManager.getInstance().load(first);
        AdManager.getInstance().load(second);
    }

    protected void showFailTip(QMUITopBarLayout topBar, String text) {
        showTip(topBar, text, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    protected void showSuccessTip(QMUITopBarLayout topBar, String text) {
        showTip(topBar, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showTip(View view, String text) {
        showTip(view, text, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    private void showTip(View view, String text, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(text).create();
        dialog.show();
        // The dismiss is queued on the given view 1500 ms after showing, and the isDestroyed check
        // skips it once the screen is gone.
        view.postDelayed(() -> {
            if (!isDestroyed()) {
                dialog.dismiss();
            }
        }, 1500);
    }
}
