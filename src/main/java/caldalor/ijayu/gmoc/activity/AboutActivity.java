/*
 * Shows the about screen: a titled top bar with a back button, a version label, and rows that open
 * PrivacyActivity in one of two modes or the ICP screen.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import caldalor.ijayu.gmoc.base.ContentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class AboutActivity extends ContentActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Attached to the left top-bar button in initViews; finishing returns to the previous screen.
     */
    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void initViews() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener(this::onBackClick);
        version.setText("V1.2");
    }

    /**
     * qib_private passes mode 0 and qib_user passes mode 1 to PrivacyActivity. Both the tv label
     * and tv_icp open IcpActivity, and any other id does nothing.
     */
    @OnClick({R.id.qib_user, R.id.qib_private, R.id.tv, R.id.tv_icp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_private:
                PrivacyActivity.start(mActivity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(mActivity, 1);
                break;
            case R.id.tv:
            case R.id.tv_icp:
                startActivity(new Intent(mContext, IcpActivity.class));
                break;
        }
    }
}
