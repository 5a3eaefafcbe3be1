/*
 * Lists the truth-or-dare themes stored with LitePal and lets the user open the editor or start
 * either game on a theme. initViews builds the top bar and the list. onResume reloads every
 * ZhutiEntity, so a theme saved in EditZhutiActivity shows up on return. Each row counts its
 * entries by matching ZhutiContent.ztSysId to the theme's sysId, while the two play buttons pass
 * the theme's row id instead.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.entity.ZhutiEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

import org.litepal.LitePal;

/**
 * Theme list of the dare tab: each theme with its entry count and the ways to play it; 添加 opens
 * the editor for a new theme. The list is read again whenever the screen comes back.
 */
public class ZhenxinhuaActivity extends BaseActivity {
    private ThemeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhenxinhua;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("真心话大冒险");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("添加", R.id.top_bar_right_text)
                .setOnClickListener(v -> startActivity(new Intent(this, EditZhutiActivity.class)));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThemeAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always runs after onCreate, so the adapter is set by now. where() with no
        // condition finds every theme.
        adapter.setData(LitePal.where().find(ZhutiEntity.class));
    }

    /** One row a theme: title, number of entries, 转一转 and 摇一摇. */
    private class ThemeAdapter extends BaseQuickAdapter<ZhutiEntity> {
        ThemeAdapter() {
            super(R.layout.item_zhuti, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZhutiEntity item) {
            // The count query runs on every bind, so the number shown is current but each row
            // drawn costs one database read.
            int count = LitePal.where("ztSysId=?", String.valueOf(item.getSysId())).find(ZhutiContent.class).size();
            holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_count, count + "个选项");
            // mActivity is the outer activity's field from ContentActivity.
            holder.getView(R.id.tv_spin).setOnClickListener(v -> ChoujiangActivity.Companion.start2(mActivity, item.getId()));
            holder.getView(R.id.tv_shake).setOnClickListener(v -> YaoyiyaoActivity.Companion.start(mActivity, item.getId()));
        }
    }
}
