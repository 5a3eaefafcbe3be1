/*
 * Robolectric tests that drive MainActivity's second tab through a tapped image preview, the
 * keyword search screen and a three-level word quiz. wallpaperTab() selects the tab and waits for
 * its grid to fill. open() taps a button and builds the activity from the intent that tap started.
 * tap() clicks a row by adapter position, and dialogText() with find() searches the latest dialog
 * for an exact text. Every step idles the main looper, so clicks, dialogs and adapter updates have
 * run before the assertions read them.
 */
package caldalor.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import caldalor.ijayu.gmoc.activity.HeadTestActivity;
import caldalor.ijayu.gmoc.activity.SearchImageActivity;
import caldalor.ijayu.gmoc.fragment.ImageFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import maheita.hmtou.zbmygq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class WallpaperTabTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wallpaper tab of a started MainActivity, once its 60 images have loaded. */
    static View wallpaperTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(1);
        idle();
        View page = null;
        // Every fragment the manager holds is checked. If none is an ImageFragment, page stays
        // null and the next line throws; if several are, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageFragment) {
                page = f.getView();
            }
        }
        RecyclerView rv = page.findViewById(R.id.rv);
        // Sleeping in real time lets work on other threads finish, and idle() then runs what it
        // posted back. After 100 tries, about 2 s, the loop gives up, and the caller's count
        // assertion reports the miss.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        return page;
    }

    static <T extends Activity> T open(View button, Class<T> cls) {
        button.performClick();
        idle();
        // The cast needs the button's context to be the activity itself. The shadow then hands
        // over, and removes, the intent the click started.
        Intent next = shadowOf((Activity) button.getContext()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().visible().get();
    }

    static void tap(RecyclerView rv, int position) {
        // This idle lets pending layout bind rows first, since findViewHolderForAdapterPosition
        // finds only rows that are laid out; a row off screen gives no holder.
        idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The view showing exactly this text in the latest dialog, or null. */
    static TextView dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed still counts as the latest, so the isShowing check is what
        // makes a closed dialog give null.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    static TextView find(View view, String text) {
        // The search is depth-first, parent before children, and returns the first match;
        // contentEquals compares characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void gridPreviewsAndMoreSearchesByKeyword() throws Exception {
        View page = wallpaperTab();
        RecyclerView grid = page.findViewById(R.id.rv);
        assertEquals(60, grid.getAdapter().getItemCount());
        tap(grid, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        SearchImageActivity search = open(page.findViewById(R.id.qib_more), SearchImageActivity.class);
        assertEquals("更多", ((QMUITopBarLayout) search.findViewById(R.id.topBar)).getTitleView().getText().toString());
        EditText keyword = search.findViewById(R.id.et_keyword);
        RecyclerView found = search.findViewById(R.id.rv);
        String[] words = {"猫", "狗", "马", "  "};
        // Counts pair with the words by index: 猫 gives 6 of the 60 images, 狗 none, 马 all 60, and a
        // keyword of only spaces leaves all 60 shown.
        int[] counts = {6, 0, 60, 60};
        for (int i = 0; i < words.length; i++) {
            keyword.setText(words[i]);
            search.findViewById(R.id.btn_search).performClick();
            idle();
            assertEquals(words[i], counts[i], found.getAdapter().getItemCount());
        }
        // Kept so the check after the tap can prove that the result opened a new dialog instead of
        // leaving the tip as the latest one.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(dialogText("请输入关键词"));
        tap(found, 0);
        assertNotSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    static List<String> items(RecyclerView list) {
        // The unchecked cast, allowed by the class-level suppression, assumes the adapter holds
        // strings; getItem gives the data itself, not the text drawn.
        BaseQuickAdapter<String> adapter = (BaseQuickAdapter<String>) list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    static void answer(HeadTestActivity quiz, String word) {
        RecyclerView options = quiz.findViewById(R.id.list2);
        // Tile positions are read once, so the answer relies on taps not reordering the options; a
        // character with no tile gives index -1 and no holder.
        List<String> tiles = items(options);
        for (char c : word.toCharArray()) {
            tap(options, tiles.indexOf(String.valueOf(c)));
        }
    }

    static String label(Activity quiz) {
        return ((TextView) quiz.findViewById(R.id.level)).getText().toString();
    }

    @Test
    public void quizWalksTheLevelsFromTheTab() throws Exception {
        HeadTestActivity quiz = open(wallpaperTab().findViewById(R.id.qib1), HeadTestActivity.class);
        assertEquals("关卡1", label(quiz));
        RecyclerView options = quiz.findViewById(R.id.list2);
        List<String> tiles = items(options);
        assertEquals(20, tiles.size());
        assertTrue(tiles.contains("骏") && tiles.contains("马"));

        quiz.findViewById(R.id.hint).performClick();
        idle();
        assertNotNull(dialogText("答案：骏马"));
        ShadowDialog.getLatestDialog().dismiss();

        answer(quiz, "马骏");
        assertNotNull(dialogText("回答错误"));
        List<String> slots = items(quiz.findViewById(R.id.list1));
        // After a wrong answer, both answer slots are expected back as empty strings, one per
        // character of the two-character word.
        assertEquals(List.of("", ""), slots);

        String[] answers = {"骏马", "竹子", "熊猫"};
        // Only the first two answers pass through the confirm dialog: i = 0 leads to 关卡2 and i = 1
        // to 关卡3. The third answer must end the quiz instead.
        for (int i = 0; i < 2; i++) {
            answer(quiz, answers[i]);
            assertNotNull(dialogText("回答正确,是否进入下一关？"));
            dialogText("确定").performClick();
            idle();
            assertEquals("关卡" + (i + 2), label(quiz));
        }
        answer(quiz, "熊猫");
        assertNotNull(dialogText("恭喜您已通关"));

        quiz.findViewById(R.id.back).performClick();
        assertTrue(quiz.isFinishing());
    }
}
