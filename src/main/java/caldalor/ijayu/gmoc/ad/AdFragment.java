/*
 * Adds ad helpers to BaseFragment pages. loadAd fills a slot through AdManager, runAfterAd puts
 * onDelayedStart behind AdManager.show, and openActivity starts a screen with a DataModel.
 */
package caldalor.ijayu.gmoc.ad;

import android.content.Intent;
import android.widget.FrameLayout;

import caldalor.ijayu.gmoc.base.BaseFragment;
import caldalor.ijayu.gmoc.entity.DataModel;

/**
 * Page base whose taps go through an ad: runAfterAd shows one, then onDelayedStart runs.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadAd(FrameLayout container) {
        AdManager.getInstance().load(container);
    }

    protected void runAfterAd() {
        // As AdManager.show is written, next runs at once, so onDelayedStart finishes before
        // runAfterAd returns.
        AdManager.getInstance().show(activity, this::onDelayedStart);
    }

    protected void onDelayedStart() {
    }

    protected void openActivity(Class<?> cls, DataModel model) {
        // Uses the key model, the same key DetailArticleActivity reads.
        startActivity(new Intent(context, cls).putExtra("model", model));
    }
}
