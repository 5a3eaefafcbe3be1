/*
 * Binds each string of the list it is given into the text view of item_option, and the list passed
 * in becomes the adapter's data.
 */
package caldalor.ijayu.gmoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Option tile: one character to pick.
 */
public class OptionAdapter extends BaseQuickAdapter<String> {
    public OptionAdapter(List<String> data) {
        super(R.layout.item_option, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
