/*
 * Binds each FunctionModel of the given list to an item_function cell.
 */
package caldalor.ijayu.gmoc.adapter;

import android.widget.ImageView;

import caldalor.ijayu.gmoc.entity.FunctionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Grid cell of a tool: its icon over its name.
 */
public class FunctionAdapter extends BaseQuickAdapter<FunctionModel> {

    public FunctionAdapter(List<FunctionModel> data) {
        super(R.layout.item_function, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FunctionModel item) {
        // icon is a drawable resource id, since FunctionModel.getData fills it with R.mipmap
        // values, so it is set directly rather than loaded.
        holder.<ImageView>getView(R.id.iv_icon).setImageResource(item.icon);
        holder.setText(R.id.tv_name, item.name);
    }
}
