/*
 * Binds each string of the list it is given into the text view of item_answer, and the list passed
 * in becomes the adapter's data.
 */
package caldalor.ijayu.gmoc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Answer slot: the picked character, or blank while empty.
 */
public class AnswerAdapter extends BaseQuickAdapter<String> {
    public AnswerAdapter(List<String> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
