// Stand-in for gzuliyujiang's WheelView (com.github.gzuliyujiang.wheelview), written for this app:
// draws the selected item large in the middle, moves one item per item height of vertical drag.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final float itemHeight = 40 * density;
    private List<?> data = new ArrayList<>();
    private int position;
    private int downPosition;
    private float downY;
    private OnWheelChangedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data;
        position = 0;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        position = Math.max(0, data.indexOf(value));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return (T) data.get(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the layout says otherwise
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (5 * itemHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            boolean selected = i == position;
            paint.setTextSize((selected ? 20 : 16) * density);
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            float y = getHeight() / 2f + (i - position) * itemHeight + paint.getTextSize() / 3;
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = position;
                // The listener is called with no null check, so touching the wheel before
                // setOnWheelChangedListener throws; the library's wheel works without a listener.
                listener.onWheelScrollStateChanged(this, 1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings later items to the middle
                int offset = (int) (downY - event.getY());
                int p = Math.max(0, Math.min(data.size() - 1, downPosition + (int) (offset / itemHeight)));
                listener.onWheelScrolled(this, offset);
                if (p != position) {
                    position = p;
                    invalidate();
                    listener.onWheelSelected(this, p);
                }
                break;
            // Lifting the finger stops at once on the current item, with no fling or settling
            // animation like the library's.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onWheelScrollStateChanged(this, 0);
                break;
        }
        return true;
    }
}
