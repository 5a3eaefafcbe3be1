/*
 * Opens one article from the DataModel passed in the intent and fills in its title, picture and
 * text. start packs the model under the key model, and initViews reads it back. The text comes
 * from DataRepository.readAsset, which uses the model's content as the asset path.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.entity.DataModel;
import caldalor.ijayu.gmoc.init.DataRepository;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import maheita.hmtou.zbmygq.R;

/**
 * One article: its title, picture and the text of the asset file named by its content.
 */
public class DetailArticleActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, DetailArticleActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("文章详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // This extra is the Serializable DataModel that start, or AdFragment.openActivity, put
        // under the same key model.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.tv_title)).setText(model.title);
        ImageView picture = findViewById(R.id.iv_picture);
        // Glide shows the empty-feed placeholder while img loads.
        Glide.with(this).load(model.img).placeholder(R.mipmap.feed_ic_empty).into(picture);
        ((TextView) findViewById(R.id.tv_content)).setText(DataRepository.readAsset(model.content));
    }
}
