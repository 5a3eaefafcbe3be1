/*
 * Feedback form with a description, a phone field, an optional picked image and four tag views
 * that act as a single choice. ButterKnife binds the fields and routes clicks on the image, the
 * four tags and the submit button to onViewClick. Tapping the image launches a media picker
 * registered in initViews, and its result comes back to onImageChosen to show a preview. Submit
 * only checks that at least one of the two text fields has non-blank text, then shows a thank-you
 * toast and closes.
 */
package caldalor.ijayu.gmoc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import caldalor.ijayu.gmoc.ad.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerOptions;
import com.quexin.pickmedialib.MediaPickerResult;

import maheita.hmtou.zbmygq.R;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.edit_des)
    EditText editDes;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.qiv_choice)
    QMUIRadiusImageView2 qivChoice;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bg_content)
    ImageView bgContent;

    @BindView(R.id.che1)
    TextView che1;

    @BindView(R.id.che2)
    TextView che2;

    @BindView(R.id.che3)
    TextView che3;
    @BindView(R.id.che4)
    TextView che4;
    /**
     * Registered in initViews; onViewClick launches it when the image is tapped.
     */
    private ActivityResultLauncher<MediaPickerOptions> imageLauncher;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void onImageChosen(MediaPickerResult result) {
        // The preview changes only when something was picked. Otherwise the previous image stays.
        if (result.isPicked()) {
            // Only the first picked item is shown, matching the maxCount of 1 set when the picker
            // is launched.
            Glide.with(mContext)
                    .load(result.getItems().get(0).getPath())
                    .placeholder(R.mipmap.feed_ic_empty).into(qivChoice);
        }
    }


    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
         imageLauncher = registerForActivityResult(
                 new MediaPickerContract(),
                 result ->{
                     onImageChosen(result);
                 });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the click listeners through the
        // generated binding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnSubmit, R.id.qiv_choice, R.id.che1, R.id.che2, R.id.che3, R.id.che4})
    public void onViewClick(View view) {
        // Each tag case gives the tapped tag the advice_check1 background and the other three
        // advice_check2, so only the tapped one looks selected.
        switch (view.getId()) {
            case R.id.che1:
                che1.setBackgroundResource(R.mipmap.advice_check1);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che2:
                che2.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che3:
                che3.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che4:
                che4.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.qiv_choice:
                MediaPickerOptions options = new MediaPickerOptions();
                options.pictures();
                options.maxCount(1);
                imageLauncher.launch(options);
                break;
            case R.id.btnSubmit:
                String et_des = editDes.getText().toString();
                String et_phone = editPhone.getText().toString();
                // Rejected only when both fields are blank after trimming. Text in either field
                // alone is enough, so a phone number with an empty description passes.
                if (et_des.trim().isEmpty() && et_phone.trim().isEmpty()) {
                    Toast.makeText(mContext, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
