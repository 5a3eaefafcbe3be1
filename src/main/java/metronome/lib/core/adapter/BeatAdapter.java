/*
 * RecyclerView adapter that draws one plain coloured bar per beat and marks at most one bar. count
 * sets how many bars exist, 4 until it is changed, and highlight holds the marked position, or -1
 * for none. setHighlightIndex moves the mark, and setBeatCount resizes the list and clears the
 * mark.
 */
package metronome.lib.core.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BeatAdapter extends RecyclerView.Adapter<BeatAdapter.Holder> {
    private static final int ON = 0xFFFF9800;
    private static final int OFF = Color.LTGRAY;
    private int count = 4;
    private int highlight = -1;

    public void setHighlightIndex(int index) {
        int old = highlight;
        highlight = index;
        // Only the old and new positions are rebound, and only when they lie inside 0..count-1.
        // Moving from 1 to 2 refreshes two rows; setting the same index again refreshes just that
        // one.
        if (old >= 0 && old < count) notifyItemChanged(old);
        if (index >= 0 && index < count && index != old) notifyItemChanged(index);
    }

    public void setBeatCount(int beats) {
        count = beats;
        highlight = -1;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are in dp: each bar is 40 dp tall with 4 dp margins, so at density 2 that is 80 px
        // and 8 px.
        float d = parent.getResources().getDisplayMetrics().density;
        View v = new View(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * d));
        int m = (int) (4 * d);
        lp.setMargins(m, m, m, m);
        v.setLayoutParams(lp);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.setBackgroundColor(position == highlight ? ON : OFF);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View v) {
            super(v);
        }
    }
}
