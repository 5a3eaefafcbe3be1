/*
 * Connects a HeadTestActivity to its inflated layout. It looks up the two lists, the level label
 * and the image by id and assigns them to the activity's fields, then routes clicks on the hint
 * and back views to the activity's onClick.
 */
package caldalor.ijayu.gmoc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import maheita.hmtou.zbmygq.R;

public class HeadTestActivity_ViewBinding implements Unbinder {
  public HeadTestActivity_ViewBinding(HeadTestActivity target, View source) {
    // Each required lookup throws if the id is absent or the view has another type, rather than
    // leaving the field null.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Both listeners go through the debouncing base class, so a repeat tap that arrives before the
    // first is handled is dropped.
    Utils.findRequiredView(source, R.id.hint, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nothing is released here; the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
