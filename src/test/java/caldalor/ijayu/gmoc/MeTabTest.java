/*
 * Robolectric tests for the 我的 tab. tapOnMeTab starts the main screen, selects tab 3, clicks a row
 * and returns the intent that click started; open() checks its target class and replays it. The
 * tests cover the feedback form (chips, picture picking, validation), the agreement and privacy
 * pages loaded from assets, back handling in IcpActivity's web page, the share text, the
 * personalised switch kept across screens, the advice form and the channel number.
 */
package caldalor.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import caldalor.ijayu.gmoc.activity.AboutActivity;
import caldalor.ijayu.gmoc.activity.AdviceActivity;
import caldalor.ijayu.gmoc.activity.FeedbackActivity;
import caldalor.ijayu.gmoc.activity.IcpActivity;
import caldalor.ijayu.gmoc.activity.PrivacyActivity;
import caldalor.ijayu.gmoc.activity.SetPersonalizedActivity;
import caldalor.ijayu.gmoc.entity.ChannelIdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import maheita.hmtou.zbmygq.R;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** Starts the app, opens the tab 我的 and taps the row with the given id. */
    private static Intent tapOnMeTab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reads the public tabSegment field directly and confirms tab 3 is 我的 before selecting it.
        assertEquals("我的", main.tabSegment.getTab(3).getText().toString());
        main.tabSegment.selectTab(3);
        click(main, id);
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Idles before the click so pending layout and fragment work is done, and after it so the
     * click's posted results are applied.
     */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the page and checks it loads the shipped asset of the given name. */
    private static void assertPage(Intent intent, int mode, String page) throws Exception {
        // In the tests below, mode 1 loads agreement.html and mode 0 loads privacy.html; -1 stands
        // for a missing extra.
        assertEquals(mode, intent.getIntExtra("mode", -1));
        PrivacyActivity privacy = open(intent, PrivacyActivity.class);
        String url = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/" + page, url);
        // Opening the asset shows that the page ships with the app; a missing file throws.
        privacy.getAssets().open(page).close();
    }

    @Test
    public void feedbackChipsPictureAndSubmit() {
        FeedbackActivity feedback = open(tapOnMeTab(R.id.qib_feedback), FeedbackActivity.class);
        // Only the clicked chip shows advice_check1; the other three show advice_check2.
        click(feedback, R.id.che3);
        int[] chips = {R.id.che1, R.id.che2, R.id.che3, R.id.che4};
        for (int chip : chips) {
            View v = feedback.findViewById(chip);
            assertEquals(chip == R.id.che3 ? R.mipmap.advice_check1 : R.mipmap.advice_check2,
                    shadowOf(v.getBackground()).getCreatedFromResId());
        }

        View choice = feedback.findViewById(R.id.qiv_choice);
        // Glide keeps a view's request under this tag id, so a tag on the view shows a load into
        // it was started.
        int glideTag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        click(feedback, R.id.qiv_choice);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled pick must start no load.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(choice.getTag(glideTag));
        click(feedback, R.id.qiv_choice);
        pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // A picked content Uri starts a load into the preview.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(choice.getTag(glideTag));

        ((EditText) feedback.findViewById(R.id.edit_des)).setText("  ");
        click(feedback, R.id.btnSubmit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_phone)).setText("13800000000");
        click(feedback, R.id.btnSubmit);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("反馈成功"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutPagesAndIcpBack() throws Exception {
        AboutActivity about = open(tapOnMeTab(R.id.qib_about), AboutActivity.class);
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about, R.id.qib_user);
        // The user-agreement row opens the page in mode 1 and the privacy row in mode 0.
        assertPage(shadowOf(about).getNextStartedActivity(), 1, "agreement.html");
        click(about, R.id.qib_private);
        assertPage(shadowOf(about).getNextStartedActivity(), 0, "privacy.html");

        click(about, R.id.tv_icp);
        IcpActivity icp = open(shadowOf(about).getNextStartedActivity(), IcpActivity.class);
        // The shadow keeps no history of its own loads: give it the page and one followed link.
        ShadowWebView web = shadowOf((WebView) icp.findViewById(R.id.webView));
        // With two history entries, the first back goes back inside the web view and keeps the
        // screen; the second has nothing left to go back to and finishes it.
        web.pushEntryToHistory("https://beian.miit.gov.cn/#/home");
        web.pushEntryToHistory("https://beian.miit.gov.cn/#/query");
        int back = com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back;
        click(icp, back);
        assertFalse(icp.isFinishing());
        click(icp, back);
        assertTrue(icp.isFinishing());
    }

    @Test
    public void shareCarriesAppName() {
        Intent chooser = tapOnMeTab(R.id.qib_share);
        // Sharing goes through a chooser whose wrapped send intent carries text that contains the
        // app name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(appName));
    }

    @Test
    public void personalisedSwitchSurvivesRestart() {
        Intent intent = tapOnMeTab(R.id.qib_ad_set);
        CompoundButton sw =
                open(intent, SetPersonalizedActivity.class).findViewById(R.id.sw_personalized);
        assertTrue(sw.isChecked());
        // The switch starts on; turning it off must be stored, because a newly created screen then
        // shows it off.
        sw.performClick();
        sw = open(intent, SetPersonalizedActivity.class).findViewById(R.id.sw_personalized);
        assertFalse(sw.isChecked());
    }

    @Test
    public void privacyRowOpensPolicy() throws Exception {
        assertPage(tapOnMeTab(R.id.qib_private), 0, "privacy.html");
    }

    @Test
    public void adviceRefusesBlankAndAcceptsText() {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) advice.findViewById(R.id.etContent2)).setText(" ");
        click(advice, R.id.btnSubmit);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.etContent)).setText("希望多些主题");
        click(advice, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    @Test
    public void shippedChannelMapsToItsNumber() {
        // The channel config must resolve to 8 for the shipped build.
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }
}
