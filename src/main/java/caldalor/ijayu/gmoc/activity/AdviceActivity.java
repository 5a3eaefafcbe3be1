/*
 * Presents a feedback form with two text fields and a submit button, under a titled top bar whose
 * left button closes the screen.
 */
package caldalor.ijayu.gmoc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import caldalor.ijayu.gmoc.ad.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

public class AdviceActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent2)
    EditText etContent2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.icon_black_back, R.id.top_bar_left_image).setOnClickListener(this::onBackClick);
    }


    /**
     * Submission is accepted when at least one field has non-whitespace text. For example, spaces
     * in the first field and nothing in the second shows the empty-input toast and keeps the
     * screen open. Spaces in the first field and "hi" in the second shows the success toast and
     * closes it.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            String content = etContent.getText().toString();
            String content2 = etContent2.getText().toString();

            if (content.trim().isEmpty() && content2.trim().isEmpty()) {
                Toast.makeText(mActivity, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Bound as the top bar's back button in initViews.
     */
    private void onBackClick(View view) {
        finish();
    }
}
