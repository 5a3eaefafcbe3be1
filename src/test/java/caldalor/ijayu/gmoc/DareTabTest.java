/*
 * Robolectric tests that drive the dare tab from end to end. Before each test, openList starts the
 * main screen, waits for the seeded options, selects tab 2 and clicks qib1 in its MemeFragment,
 * then builds the theme list from the intent that click started. Later screens are opened the same
 * way, by replaying the next started intent, and views are found by their visible text through a
 * recursive search. The tests cover the spinner, the shake screen with a simulated accelerometer,
 * sharing through the chooser intent and the theme editor's input checks, and confirm that
 * background loops end when their screen is destroyed.
 */
package caldalor.ijayu.gmoc;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import caldalor.ijayu.gmoc.activity.ChoujiangActivity;
import caldalor.ijayu.gmoc.activity.EditZhutiActivity;
import caldalor.ijayu.gmoc.activity.YaoyiyaoActivity;
import caldalor.ijayu.gmoc.activity.ZhenxinhuaActivity;
import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.fragment.MemeFragment;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import maheita.hmtou.zbmygq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** The dare tab from the main screen: theme list, spin, shake and the theme editor. */
@RunWith(RobolectricTestRunner.class)
public class DareTabTest {
    /**
     * Kept as a controller rather than an activity, so a test can pause and resume the list around
     * edits.
     */
    private ActivityController<ZhenxinhuaActivity> list;

    @Before
    public void openList() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 250 × 20 ms for all 13 seeded options, so the list opens with complete data.
        for (int i = 0; i < 250 && LitePal.where().find(ZhutiContent.class).size() < 13; i++) {
            idle(20);
        }
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemeFragment) f.getView().findViewById(R.id.qib1).performClick();
        }
        idle(0);
        list = Robolectric.buildActivity(ZhenxinhuaActivity.class, next(main)).setup();
    }

    private static void idle(long ms) throws InterruptedException {
        // Sleeping first gives background threads time to post their results before the main
        // looper runs what is queued.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // Consumes one recorded start of a, so two calls do not return the same intent.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The first view under v showing exactly this text, after laying the list out. */
    private static View find(View v, String text) {
        // A RecyclerView has no row views until it is laid out, so the list with id rv gets an
        // exact 1000×3000 px layout before its children are searched.
        if (v.getId() == R.id.rv) {
            v.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(3000, EXACTLY));
            v.layout(0, 0, 1000, 3000);
        }
        // QMUI ends a dialog title with a zero-width space
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace("\u200b", ""))) {
            return v;
        }
        // Searches depth first, children in order; for a plain view the loop condition fails at
        // once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static void tap(Activity a, String text) {
        // If no view shows the text, find returns null and the tap throws, which fails the test.
        find(a.getWindow().getDecorView(), text).performClick();
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, next(from)).setup().get();
    }

    private static String shared(Activity a) {
        // The chooser intent wraps the real send intent in EXTRA_INTENT, and its EXTRA_TEXT is the
        // shared string.
        return ((Intent) next(a).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Whether a thread is still running the named loop, once it had 100 ms to see a stop. */
    private static boolean looping(String method) throws InterruptedException {
        // Scans every live thread's stack for a frame with that method name; one match means the
        // loop is still running.
        Thread.sleep(100);
        return Thread.getAllStackTraces().values().stream()
                .anyMatch(s -> Arrays.stream(s).anyMatch(e -> e.getMethodName().equals(method)));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void spinCyclesThenStopsAndShares() throws Exception {
        // The first row's 转一转 button starts the spinner for the theme 大冒险.
        tap(list.get(), "转一转");
        ActivityController<ChoujiangActivity> c = Robolectric.buildActivity(ChoujiangActivity.class, next(list.get())).setup();
        ChoujiangActivity spin = c.get();
        assertEquals("大冒险", text(spin, R.id.titleText));
        // The first click starts spinning, and after 100 ms the shown text must be one of the
        // theme's four options.
        spin.findViewById(R.id.spinButton).performClick();
        idle(100);
        String shown = text(spin, R.id.resultText);
        assertTrue(List.of("问美女微信", "男女互换衣服", "找陌生人搭讪", "跟室友表白").contains(shown));
        // The second click stops the spin and shares what is shown; 100 ms later the result must
        // not have changed.
        spin.findViewById(R.id.spinButton).performClick();
        assertEquals("大冒险：" + shown, shared(spin));
        idle(100);
        assertEquals(shown, text(spin, R.id.resultText));
        // Leaving while it spins ends the spin thread.
        spin.findViewById(R.id.spinButton).performClick();
        c.pause().stop().destroy();
        assertFalse(looping("spinLoop"));
    }

    @Test
    public void shakePastFourteenShowsResultAfterAboutThreeSeconds() throws Exception {
        // Every data source gets default media info so the shadow player accepts it, and each
        // created player is recorded so its state can be checked later.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        SensorManager sm = (SensorManager) list.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The simulated accelerometer is registered before the shake screen starts, so that screen
        // can find it and listen to it.
        shadowOf(sm).addSensor(acc);
        tap(list.get(), "摇一摇");
        ActivityController<YaoyiyaoActivity> c = Robolectric.buildActivity(YaoyiyaoActivity.class, next(list.get())).setup();
        YaoyiyaoActivity shake = c.get();
        SensorEventBuilder b = SensorEventBuilder.newBuilder().setSensor(acc);
        // Readings of 0, 9.8 and 14 keep every axis within ±14, and no shake registers: the result
        // stays empty.
        shadowOf(sm).sendSensorEventToListeners(b.setValues(new float[]{0, 9.8f, 14}).build());
        idle(100);
        assertEquals("", text(shake, R.id.resultText));
        long start = System.currentTimeMillis();
        // An axis at -15 goes past 14 and triggers the shake; the phone vibrates for 500 ms at
        // once, and the result dialog must not appear before 2.5 s have passed.
        shadowOf(sm).sendSensorEventToListeners(b.setValues(new float[]{0, -15, 0}).build());
        assertEquals(500, shadowOf((Vibrator) shake.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Polls for up to 8 s of real time, because the result dialog is shown after a delay and
        // not straight after the shake.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() - start < 8000) {
            idle(20);
        }
        assertTrue(System.currentTimeMillis() - start > 2500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = text(shake, R.id.resultText);
        // The dialog shows the theme title and the same option as the screen, and its 分享 button
        // sends "大冒险：" followed by that option.
        assertNotNull(find(dialog, "大冒险"));
        assertNotNull(find(dialog, shown));
        find(dialog, "分享").performClick();
        assertEquals("大冒险：" + shown, shared(shake));
        // The played sound is released; leaving during a shake ends the shake thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // A new shake on another axis starts the shake thread again, so destroying the screen must
        // end a running runShakeLoop.
        shadowOf(sm).sendSensorEventToListeners(b.setValues(new float[]{15, 0, 0}).build());
        c.pause().stop().destroy();
        assertFalse(looping("runShakeLoop"));
    }

    /**
     * Fills in the title and the options, taps save and reports whether the latest dialog shows
     * the expected tip; refusals and success both show their tip in a dialog.
     */
    private static boolean save(EditZhutiActivity edit, String title, String content, String tip) {
        ((TextView) edit.findViewById(R.id.etTitle)).setText(title);
        ((TextView) edit.findViewById(R.id.etContent)).setText(content);
        edit.findViewById(R.id.btnSave).performClick();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip) != null;
    }

    @Test
    public void editorRefusesBadInputReplacesOptionsAndAddsThemes() throws Exception {
        View rows = list.get().getWindow().getDecorView();
        // Some row reads 5个选项, the option count seeded for 幸运大转盘.
        assertNotNull(find(rows, "5个选项"));
        // Pausing the list here lets the resume at the end show what the editor saved.
        list.pause();
        tap(list.get(), "转一转");
        ChoujiangActivity spin = open(list.get(), ChoujiangActivity.class);
        // Edit closes the spinner and opens the editor already filled in: the theme title, and
        // each option on its own line ending with a newline.
        spin.findViewById(R.id.editButton).performClick();
        assertTrue(spin.isFinishing());
        EditZhutiActivity edit = open(spin, EditZhutiActivity.class);
        assertEquals("大冒险", text(edit, R.id.etTitle));
        assertEquals("问美女微信\n男女互换衣服\n找陌生人搭讪\n跟室友表白\n", text(edit, R.id.etContent));
        // Three refusals in turn (empty title, options that are only blank lines, a single
        // option); each shows its tip and the editor stays open.
        assertTrue(save(edit, "", "a\nb", "请输入主题名称"));
        assertTrue(save(edit, "大冒险", " \n ", "请输入主题内容选项"));
        assertTrue(save(edit, "大冒险", "只一个\n", "主题内容选项不能少于2个"));
        assertFalse(edit.isFinishing());
        // The blank line between 甲 and 乙 is dropped, so they count as 2 options; saving under a
        // new title shows success and closes the editor.
        assertTrue(save(edit, "新大冒险", "甲\n\n乙\n", "保存成功"));
        assertTrue(edit.isFinishing());

        // 添加 opens an empty editor for a new theme, and three options give that row 3个选项.
        tap(list.get(), "添加");
        assertTrue(save(open(list.get(), EditZhutiActivity.class), "新主题", "x\ny\nz", "保存成功"));
        // After resuming, the list must show both the renamed theme and the new one with their
        // option counts.
        list.resume();
        for (String row : new String[]{"新大冒险", "2个选项", "新主题", "3个选项"}) {
            assertNotNull(row, find(rows, row));
        }
    }
}
