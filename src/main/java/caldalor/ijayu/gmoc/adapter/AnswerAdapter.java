package caldalor.ijayu.gmoc.adapter;

import java.util.List;

import maheita.hmtou.zbmygq.R;

/**
 * Answer slot: the picked character, or blank while empty.
 */
public class AnswerAdapter extends f.b.a.a.a.a<String> {
    public AnswerAdapter(List<String> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(Holder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
