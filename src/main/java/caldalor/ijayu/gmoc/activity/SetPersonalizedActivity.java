/*
 * Binds a switch to the personalized value in the setting preferences: it reads the stored value
 * on open and writes 1 or 0 on every change.
 */
package caldalor.ijayu.gmoc.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.init.SpUtils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

/**
 * One switch for personalised recommendations, kept in preferences as 1 (on) or 0 (off).
 */
public class SetPersonalizedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("个性化推荐").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        SpUtils sp = new SpUtils(this, "setting");
        CompoundButton switchView = findViewById(R.id.sw_personalized);
        // A value that was never stored reads as 1, so the switch starts on.
        switchView.setChecked(sp.getInt("personalized", 1) == 1);
        // The listener is attached after setChecked, so showing the stored state does not write it
        // straight back.
        switchView.setOnCheckedChangeListener(
                (v, checked) -> sp.put("personalized", checked ? 1 : 0));
    }
}
