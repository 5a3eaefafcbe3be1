/*
 * Adds a horizontal progress bar as a child of the WebView, pinned at its top-left, as wide as the
 * view and 3 dp tall. Every chrome client set on the view is wrapped in one that drives the bar
 * and forwards progress to the caller's client.
 */
package caldalor.ijayu.gmoc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * A WebView with a thin progress bar along its top that follows the page's loading progress.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.dp2px(context, 3), 0, 0));
        // Passing null through the overridden setter installs the bar-driving client even when no
        // caller ever sets one.
        setWebChromeClient(null);
    }

    /**
     * Keeps the bar in step with the page; of the given client only progress calls are passed
     * on.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once loading reports 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
                if (client != null) {
                    client.onProgressChanged(view, newProgress);
                }
            }
        });
    }
}
