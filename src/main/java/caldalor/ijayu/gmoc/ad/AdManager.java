/*
 * Keeps one eagerly created AdManager, reached through getInstance, that every screen and page
 * calls for banners and full-screen ads. attach and setAutoRefresh do nothing.
 */
package caldalor.ijayu.gmoc.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's manager, which is not rebuilt here: it never has an ad, so every
 * slot stays empty and every "show, then continue" continues at once.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }

    public void setAutoRefresh(boolean autoRefresh) {
    }

    /** Fills an ad slot; with no ad to show, the slot is emptied and hidden. */
    public void load(FrameLayout container) {
        container.removeAllViews();
        // GONE rather than INVISIBLE, so the empty slot also takes no space in the layout.
        container.setVisibility(View.GONE);
    }

    /** Shows a full-screen ad, then runs next; with no ad to show, next runs at once. */
    public void show(Activity activity, Runnable next) {
        // next runs on the caller's thread before show returns.
        next.run();
    }
}
