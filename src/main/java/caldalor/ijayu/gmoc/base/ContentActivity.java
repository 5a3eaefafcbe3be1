/*
 * Runs the common start of every screen in onCreate: it sets the layout from getLayoutId, binds
 * with ButterKnife, then calls the initViews hook, which does nothing unless overridden.
 */
package caldalor.ijayu.gmoc.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from getLayoutId, binds the views with ButterKnife and
 * then calls initViews.
 */
public abstract class ContentActivity extends AppCompatActivity {
    protected ContentActivity mActivity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity and mContext are set before initViews so subclasses and their inner adapters
        // can use them there.
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }
}
