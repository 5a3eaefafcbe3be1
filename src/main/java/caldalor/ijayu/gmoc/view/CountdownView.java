/*
 * Text view that counts down whole seconds on the main thread. start shows the starting number,
 * and each tick a second later lowers it and shows it again until it reaches zero; then the text
 * clears and the listener runs, so setListener must be called before. Restarting cancels any
 * pending tick first, so only one countdown runs at a time.
 */
package caldalor.ijayu.gmoc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable listener;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            // Starting at 3 shows 3, then 2 and 1, and the third tick clears the text and fires;
            // start(0) shows 0 and fires on the first tick.
            if (remaining > 0) {
                setText(String.valueOf(remaining));
                handler.postDelayed(this, 1000);
            } else {
                setText("");
                listener.run();
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void setSecond(String second) {
        setText(second);
    }

    public void start(int seconds) {
        handler.removeCallbacks(tick);
        remaining = seconds;
        setText(String.valueOf(seconds));
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A countdown still running when its screen goes must not start the screen's action.
        handler.removeCallbacks(tick);
    }
}
