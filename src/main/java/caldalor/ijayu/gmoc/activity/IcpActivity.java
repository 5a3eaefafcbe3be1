/*
 * Shows a fixed remote web page in a progress-tracking web view, under a top bar with a title and
 * a back button. initData sets up the bar, turns on whole-document drawing on newer platforms,
 * applies the web settings in configureWebSettings, and then loads the page. Back presses step
 * through the page history first and close the activity once no history is left.
 */
package caldalor.ijayu.gmoc.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.view.ProgressWebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class IcpActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    private WebSettings settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton()
                .setOnClickListener(view -> onTopBarLeftClick(view));

        // Whole-document drawing is a static, process-wide switch that exists only from LOLLIPOP
        // on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        topBar.setTitle("ICP/IP地址/域名信息备案管理系统")
                .setTextColor(Color.BLACK);

        // The settings are kept in a field so configureWebSettings can work on them directly.
        settings = webView.getSettings();
        configureWebSettings();

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://beian.miit.gov.cn/#/home");
    }

    private void onTopBarLeftClick(View view) {
        handleBack();
    }

    private void configureWebSettings() {
        settings.setDefaultTextEncodingName("UTF-8");
        // Replaces the whole default user agent with this literal string rather than appending to
        // it.
        settings.setUserAgentString("User-Agent:Android");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // Focus is requested so the page can take keyboard input, for example in form fields.
        webView.requestFocus();
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
    }

    @Override
    protected void handleBack() {
        super.handleBack();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
