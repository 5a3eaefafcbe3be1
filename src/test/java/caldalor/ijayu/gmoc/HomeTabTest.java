/*
 * Robolectric tests for the home tab. home() starts the main screen and waits until the article
 * list has been filled by its background load. open() clicks a home view, checks the class of the
 * screen it started and builds that screen. The tests follow an article to its detail page, drive
 * the metronome (beat highlight, tempo limits, time-signature wheels, keeping the countdown
 * choice, stopping ticks on leaving) and solve the 3×3 puzzle by swapping tiles.
 */
package caldalor.ijayu.gmoc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.DetailArticleActivity;
import caldalor.ijayu.gmoc.activity.MetronomeActivity;
import caldalor.ijayu.gmoc.activity.puzzle.PuzzleMainActivity;
import caldalor.ijayu.gmoc.fragment.ArticleFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import maheita.hmtou.zbmygq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by home(); open() reads started intents from it, so home() must run first.
     */
    private MainActivity main;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page, once its background load has filled the list. */
    private View home() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleFragment) {
                RecyclerView rv = f.getView().findViewById(R.id.rv);
                // Polls up to 500 × 10 ms until the adapter has rows, idling the looper each time
                // so that posted results are applied.
                for (int i = 0; i < 500 && rv.getAdapter().getItemCount() == 0; i++) {
                    Thread.sleep(10);
                    idle();
                }
                return f.getView();
            }
        }
        // Reached only if no ArticleFragment is attached.
        throw new AssertionError("no home page");
    }

    /** Taps a view of the home page and starts the screen it asks for. */
    private <T extends Activity> ActivityController<T> open(View v, Class<T> cls) {
        v.performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails if the click started a screen other than the expected one.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void articleTapOpensItsText() throws Exception {
        View home = home();
        RecyclerView rv = home.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns a holder only for a bound row, so reading row 2
        // relies on the list having been laid out during setup.
        assertEquals(14, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("竹子：从文化象征到全球分布的多重解读", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        Activity detail = open(row, DetailArticleActivity.class).get();
        assertEquals("竹子：从文化象征到全球分布的多重解读", text(detail, R.id.tv_title));
        assertEquals("竹子靠地下根茎蔓延生长。在东方文化中，它是君子气节的象征。", text(detail, R.id.tv_content));
    }

    private static int cell(Activity a, int i) {
        // Reads the colour of the i-th beat view from its ColorDrawable background; i counts child
        // views, not adapter positions.
        RecyclerView beats = a.findViewById(ViewIds.rv_beats);
        return ((ColorDrawable) beats.getChildAt(i).getBackground()).getColor();
    }

    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        // Sends a down, a single move of dy pixels and an up, all stamped with the same time.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 100 + dy, 0));
    }

    @Test
    public void metronomeTicksClampsAndSetsTimeSignature() throws Exception {
        MetronomeActivity m = open(home().findViewById(R.id.qib1), MetronomeActivity.class).get();
        idle();
        // The first cell is highlighted at once; within 1.1 s exactly one tick moves the highlight
        // from cell 0 to cell 1.
        assertEquals(0xFFFF9800, cell(m, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0xFFFF9800, cell(m, 1));
        assertNotEquals(0xFFFF9800, cell(m, 0));

        TextView bpm = m.findViewById(ViewIds.tv_bpm1);
        // Typed tempi are held to 20..400: 1000 shows 400, 5 shows 20, and clearing the field
        // keeps the last value.
        bpm.setText("1000");
        assertEquals("400", text(m, ViewIds.tv_bpm));
        bpm.setText("5");
        assertEquals("20", text(m, ViewIds.tv_bpm));
        bpm.setText("");
        assertEquals("20", text(m, ViewIds.tv_bpm));

        m.findViewById(ViewIds.fl_time_signature).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // One wheel row is 40 dp in pixels. Dragging the first wheel 1.5 rows down and the second
        // 1.5 rows up must give 3/8, with 3 beat views.
        float row = 40 * m.getResources().getDisplayMetrics().density;
        drag(d.findViewById(ViewIds.wheel_view1), 1.5f * row);
        drag(d.findViewById(ViewIds.wheel_view2), -1.5f * row);
        d.findViewById(ViewIds.btn_confirm).performClick();
        idle();
        assertEquals("3/8", text(m, ViewIds.tv_time_signature));
        assertEquals(3, ((RecyclerView) m.findViewById(ViewIds.rv_beats)).getChildCount());
    }

    @Test
    public void countdownChoiceSurvivesRestart() throws Exception {
        ActivityController<MetronomeActivity> c = open(home().findViewById(R.id.qib1), MetronomeActivity.class);
        c.get().findViewById(ViewIds.btn_countdown).performClick();
        // Keeps the intent so that a fresh activity can be started after this one is destroyed;
        // the countdown choice must outlive the destroyed instance.
        Intent intent = c.getIntent();
        c.pause().stop().destroy();
        MetronomeActivity m = Robolectric.buildActivity(MetronomeActivity.class, intent).setup().get();
        idle();
        // The countdown starts by itself at 3 with the tempo hidden; after 3.1 s the tempo shows
        // again and play is selected.
        assertEquals("3", text(m, ViewIds.countdown_view));
        assertEquals(View.GONE, m.findViewById(ViewIds.tv_bpm).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.VISIBLE, m.findViewById(ViewIds.tv_bpm).getVisibility());
        assertTrue(m.findViewById(ViewIds.btn_play).isSelected());
    }

    /** Leaving while it plays or counts down leaves no tick pending. */
    @Test
    public void leavingStopsTheTicks() throws Exception {
        View home = home();
        // Reads the private tickHandler by reflection, to check that nothing is left queued on it
        // after destroy.
        Field ticks = MetronomeActivity.class.getDeclaredField("tickHandler");
        ticks.setAccessible(true);
        // Runs once while playing without a countdown and once while a countdown is running.
        for (boolean countdown : new boolean[]{false, true}) {
            ActivityController<MetronomeActivity> c = open(home.findViewById(R.id.qib1), MetronomeActivity.class);
            idle();
            if (countdown) {
                c.get().findViewById(ViewIds.btn_countdown).performClick();
                c.get().findViewById(ViewIds.btn_play).performClick();
                idle();
            }
            Handler handler = (Handler) ticks.get(c.get());
            c.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            // Posted runnables are messages with what 0, so hasMessages(0) finds any tick still
            // pending.
            assertFalse(handler.hasMessages(0));
        }
    }

    /**
     * Exact-text search; unlike DareTabTest's find, it neither strips zero-width spaces nor lays
     * out lists.
     */
    private static boolean shows(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    @Test
    public void puzzleSwapsTilesAndSaysWhenSolved() throws Exception {
        Activity p = open(home().findViewById(R.id.qib2), PuzzleMainActivity.class).get();
        ViewGroup grid = p.findViewById(R.id.grid);
        // The grid holds 9 text tiles, which must not start in the solved order 1 to 9.
        assertEquals(9, grid.getChildCount());
        String[] n = new String[9];
        for (int i = 0; i < 9; i++) n[i] = ((TextView) grid.getChildAt(i)).getText().toString();
        assertNotEquals("123456789", String.join("", n));
        // Tapping two tiles swaps them, and tapping them again swaps them back.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        assertEquals(n[1], ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals(n[0], ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Sorts by swaps: for each position i, the later tile labelled i+1 is swapped into place.
        // No dialog may appear before the last swap, and after it 拼图完成 must show.
        for (int i = 0; i < 9; i++) {
            for (int j = i + 1; j < 9; j++) {
                if (((TextView) grid.getChildAt(j)).getText().toString().equals(String.valueOf(i + 1))) {
                    assertNull(ShadowDialog.getLatestDialog());
                    grid.getChildAt(i).performClick();
                    grid.getChildAt(j).performClick();
                }
            }
        }
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拼图完成"));
    }
}
