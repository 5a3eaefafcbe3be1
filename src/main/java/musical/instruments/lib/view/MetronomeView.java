/*
 * Draws a single rounded line as a pendulum whose angle follows a progress value clamped to
 * 0..100. setProgress stores the value and requests a redraw, and onDraw works the line out again
 * from the current size each time.
 */
package musical.instruments.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MetronomeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public MetronomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Pendulum pivots at the bottom centre and swings from -45 to +45 degrees.
        double a = Math.toRadians(-45 + 90 * progress / 100.0);
        // The length is 90% of the smaller of half the width and the height, so the tip stays
        // inside the view at any angle.
        float len = Math.min(w / 2, h) * 0.9f;
        float cx = w / 2;
        canvas.drawLine(cx, h, cx + (float) (len * Math.sin(a)),
                h - (float) (len * Math.cos(a)), paint);
    }
}
