/*
 * Shows one image per DataModel in an item_image cell, starting with no data.
 */
package caldalor.ijayu.gmoc.adapter;

import android.widget.ImageView;

import caldalor.ijayu.gmoc.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import maheita.hmtou.zbmygq.R;

/**
 * Image cell: loads the model's content address.
 */
public class ImageAdapter extends BaseQuickAdapter<DataModel> {
    public ImageAdapter() {
        super(R.layout.item_image, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ImageView image = holder.getView(R.id.image);
        Glide.with(image.getContext()).load(item.content).placeholder(R.mipmap.feed_ic_empty).into(image);
    }
}
