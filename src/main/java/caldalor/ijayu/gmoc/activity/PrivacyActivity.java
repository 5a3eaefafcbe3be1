/*
 * Shows a bundled HTML page in a ProgressWebView and picks the user agreement or the privacy
 * policy from the int extra mode that start passes in.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

/**
 * Shows the shipped privacy policy (mode 0) or user agreement (mode 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int mode) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("mode", mode));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only mode 1 picks the agreement. A missing extra reads as 0, and any other value, such
        // as 2, falls through to the privacy policy.
        boolean agreement = getIntent().getIntExtra("mode", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(agreement ? "用户协议" : "隐私政策").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ProgressWebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + (agreement ? "agreement.html" : "privacy.html"));
    }
}
