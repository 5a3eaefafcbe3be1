package caldalor.ijayu.gmoc.adapter;

import android.widget.ImageView;

import caldalor.ijayu.gmoc.entity.FunctionModel;

import f.b.a.a.a.a;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Grid cell of a tool: its icon over its name.
 */
public class FunctionAdapter extends a<FunctionModel> {

    public FunctionAdapter(List<FunctionModel> data) {
        super(R.layout.item_function, data);
    }

    @Override
    protected void convert(Holder holder, FunctionModel item) {
        holder.<ImageView>getView(R.id.iv_icon).setImageResource(item.icon);
        holder.setText(R.id.tv_name, item.name);
    }
}
