/*
 * Binds each DataModel to an item_article row with its title, des and img picture; the adapter
 * starts with no data until a list is set.
 */
package caldalor.ijayu.gmoc.adapter;

import android.widget.ImageView;

import caldalor.ijayu.gmoc.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import maheita.hmtou.zbmygq.R;

/**
 * The home page's article rows: picture, title and summary.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel> {

    public ArticleAdapter() {
        super(R.layout.item_article, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_des, item.des);
        ImageView picture = holder.getView(R.id.iv_picture);
        // Glide.with(picture) ties the load to the view, and the placeholder shows while img
        // loads.
        Glide.with(picture).load(item.img).placeholder(R.mipmap.feed_ic_empty).into(picture);
    }
}
