/*
 * Robolectric tests that attach four fragments to a bare AppCompatActivity and check which
 * activity, if any, a tap starts. host() commits the fragment and drains the main looper, and
 * every later tap is followed by idle(), so posted work has run before the shadow activity is
 * asked for its next started intent. delayedStart() replays the deferred action through
 * AdFragment's onDelayedStart with no new tap, so the tests can check that a pending action fires
 * once and no more. The video test builds SimplePlayer from the captured intent to check what it
 * plays.
 */
package caldalor.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.IcpActivity;
import caldalor.ijayu.gmoc.activity.SimplePlayer;
import caldalor.ijayu.gmoc.ad.AdFragment;
import caldalor.ijayu.gmoc.entity.VideoModel;
import caldalor.ijayu.gmoc.fragment.DemoFragment;
import caldalor.ijayu.gmoc.fragment.FunctionFragment;
import caldalor.ijayu.gmoc.fragment.ToolFragment;
import caldalor.ijayu.gmoc.fragment.VideoFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import maheita.hmtou.zbmygq.R;

/** The fragments no screen places, each hosted by a plain activity as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class UnplacedFragmentsTest {

    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the activity before setup() runs onCreate, so the theme is in place before any
        // view of the activity or the fragment is inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment at once, so its view exists when host() returns and
        // requireView() works, instead of waiting for a later looper pass.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /**
     * Runs every task already queued on the main looper, so the work that clicks and commits post
     * there has finished before the test checks its result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next "ad, then continue" as the ad network calls it, with no new tap before it. */
    private static void delayedStart(Fragment fragment) throws Exception {
        // Looked up on AdFragment itself because getDeclaredMethod does not search superclasses
        // and the fragments passed in are subclasses; setAccessible lets the call through even if
        // the method is not public.
        Method onDelayedStart = AdFragment.class.getDeclaredMethod("onDelayedStart");
        onDelayedStart.setAccessible(true);
        onDelayedStart.invoke(fragment);
        idle();
    }

    @Test
    public void demoSelectOpensImagePicker() throws Exception {
        DemoFragment fragment = new DemoFragment();
        AppCompatActivity activity = host(fragment);
        // Read after each picker result; after a pick the test expects -1, the value that shows no
        // action is pending.
        Field pending = DemoFragment.class.getDeclaredField("lastClickedId");
        pending.setAccessible(true);

        fragment.requireView().findViewById(R.id.top_bar_right_text).performClick();
        idle();
        // The shadow removes the entry it returns, so the second tap below yields a fresh picker
        // intent and the null check after the cancel sees only what the delayed start launched.
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // Cancelled: the next delayed start opens nothing; picked: the pending action is cleared.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        delayedStart(fragment);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        fragment.requireView().findViewById(R.id.top_bar_right_text).performClick();
        idle();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/1"));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals(-1, pending.getInt(fragment));
    }

    @Test
    public void functionGridItem0OpensIcp() throws Exception {
        FunctionFragment fragment = new FunctionFragment();
        AppCompatActivity activity = host(fragment);
        QMUITopBarLayout topBar = fragment.requireView().findViewById(R.id.topBar);
        assertEquals("实用工具大全", topBar.getTopBar().getTitle().toString());
        RecyclerView grid = fragment.requireView().findViewById(R.id.rv_fun);
        // getChildAt(0) is the first row actually laid out; it exists because setup() makes the
        // activity visible and host() idles, and it is adapter position 0 while the grid is
        // unscrolled.
        TextView name = grid.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("ICP备案查询", name.getText().toString());

        grid.getChildAt(0).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IcpActivity.class.getName(), started.getComponent().getClassName());
        // The tap has already opened IcpActivity, so replaying the delayed start must open nothing
        // more.
        delayedStart(fragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toolButtonsOpenNothing() {
        ToolFragment fragment = new ToolFragment();
        AppCompatActivity activity = host(fragment);
        fragment.requireView().findViewById(R.id.qib1).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoTapPlaysThatEntry() {
        VideoFragment fragment = new VideoFragment();
        AppCompatActivity activity = host(fragment);
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        // Loads the same asset the list shows, so entry 3 gives the title and url the fourth row
        // must hand to the player; this assumes the list shows that file in order.
        VideoModel entry = VideoModel.getVideo(activity, "json/调音技巧.json").get(3);

        rv.getChildAt(3).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), started.getComponent().getClassName());
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, started).setup().get();
        QMUITopBarLayout topBar = player.findViewById(R.id.topBar);
        assertEquals(entry.title, topBar.getTopBar().getTitle().toString());
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(entry.url, shadowOf(video).getVideoURIString());
        // Robolectric's VideoView shadow records start() calls, so this checks that the player
        // started playback, not that anything was decoded.
        assertTrue(video.isPlaying());
    }
}
