package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.entity.DataModel;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import maheita.hmtou.zbmygq.R;

/**
 * One article: its title, picture and the text of the asset file named by its content.
 */
public class DetailArticleActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailArticleActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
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
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(model.title);
        ImageView picture = findViewById(R.id.iv_picture);
        Glide.with(this).load(model.img).placeholder(R.mipmap.feed_ic_empty).into(picture);
        ((TextView) findViewById(R.id.tv_content)).setText(readAsset(model.content));
    }

    /** The asset's text, or an empty string when it cannot be read. */
    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
