package caldalor.ijayu.gmoc.adapter;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Option tile: one character to pick.
 */
public class OptionAdapter extends f.b.a.a.a.a<String> {
    public OptionAdapter(List<String> data) {
        super(R.layout.item_option, data);
    }

    @Override
    protected void convert(Holder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
