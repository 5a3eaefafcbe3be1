/*
 * Searches the shipped images by keyword and shows the hits in a three-column grid. The search
 * button reads the trimmed keyword and asks DataRepository.getImageList for every image whose
 * folder name contains it. The result replaces the adapter's data. Tapping a cell hands that
 * cell's content address to ImagePreview.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.adapter.ImageAdapter;
import caldalor.ijayu.gmoc.decoration.GridSpacingDecoration;
import caldalor.ijayu.gmoc.init.DataRepository;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import cc.shinichi.library.ImagePreview;

import maheita.hmtou.zbmygq.R;

/**
 * Image search: the images of the typed keyword in a grid; a tap previews one.
 */
public class SearchImageActivity extends BaseActivity {
    private EditText etKeyword;
    private ImageAdapter adapter;

    /**
     * Only the title goes into the intent, and initViews reads it back for the top bar.
     */
    public static void start(Context context, String title, int type) {
        context.startActivity(new Intent(context, SearchImageActivity.class).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_image;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etKeyword = findViewById(R.id.et_keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns, matching the layout manager's span count, with 12 dp between columns and
        // 7 dp between rows.
        rv.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(this, 12), QMUIDisplayHelper.dp2px(this, 7)));
        adapter = new ImageAdapter();
        rv.setAdapter(adapter);
        // The lambda's parameter named adapter hides the field, so this.adapter is used to reach
        // the field. Inside a lambda, this is the activity.
        adapter.setOnItemClickListener((adapter, view, position) -> ImagePreview.getInstance().setContext(this)
                .setImage(this.adapter.getItem(position).content).M(true).N(true).start());
        findViewById(R.id.btn_search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = etKeyword.getText().toString().trim();
        // An empty or all-space keyword shows a tip and leaves the current results on screen.
        if (TextUtils.isEmpty(keyword)) {
            showTip(etKeyword, "请输入关键词");
            return;
        }
        // Each search replaces the whole list, and a keyword with no match gives an empty grid.
        adapter.setData(DataRepository.getImageList(keyword));
    }
}
