/*
 * Binds each VideoModel of the given list, as VideoModel.getVideo reads it, to an item_video cell
 * with its cover and title.
 */
package caldalor.ijayu.gmoc.adapter;

import android.widget.ImageView;

import caldalor.ijayu.gmoc.entity.VideoModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Video cell: the cover, loaded with Glide, over the title.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoModel> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        ImageView cover = holder.getView(R.id.iv_cover);
        // Glide.with(cover) ties the request to the cell's view, and the placeholder shows until
        // img has loaded.
        Glide.with(cover).load(item.img).placeholder(R.mipmap.feed_ic_empty).into(cover);
        holder.setText(R.id.tv_title, item.title);
    }
}
