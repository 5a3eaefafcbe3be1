/*
 * Robolectric tests of a cold start. They find the launcher activity from the manifest instead of
 * naming it, check the main screen's four tabs, and check that the seeded themes and their options
 * reach the LitePal database exactly once. They also render the started screen into a PNG; native
 * graphics mode makes drawing the decor view produce real pixels.
 */
package caldalor.ijayu.gmoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.entity.ZhutiEntity;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import maheita.hmtou.zbmygq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Starts the manifest's launcher activity as a phone would. */
    static Activity startLauncher() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that matches MAIN and LAUNCHER in this package; if there is
        // none, get(0) throws.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through creation to resumed and visible before it is returned.
        return Robolectric.buildActivity(cls, launch).setup().visible().get();
    }

    static List<String> tabTitles(Activity main) {
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTab(i).getText().toString());
        }
        return titles;
    }

    static int entries(String title) {
        // Finds the theme row by title, then counts the content rows whose ztSysId matches that
        // theme's sys id; an unknown title throws at get(0).
        ZhutiEntity theme = LitePal.where("title=?", title).find(ZhutiEntity.class).get(0);
        return LitePal.where("ztSysId=?", String.valueOf(theme.getSysId())).find(ZhutiContent.class).size();
    }

    static void waitForThemes(int count) throws InterruptedException {
        // Polls every 20 ms, at most 200 times (about 4 s), until at least count content rows
        // exist, because the rows appear asynchronously; the extra 50 ms lets the last writes
        // finish.
        for (int i = 0; i < 200 && LitePal.where("id>?", "0").find(ZhutiContent.class).size() < count; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
    }

    @Test
    public void startsOnFourTabsAndSeedsTheThemesOnce() throws Exception {
        Activity main = startLauncher();
        assertTrue(main instanceof MainActivity);
        assertEquals(List.of("首页", "壁纸", "大冒险", "我的"), tabTitles(main));
        // 13 is the sum of the option counts checked below: 4 + 4 + 5.
        waitForThemes(13);
        assertEquals(4, entries("大冒险"));
        assertEquals(4, entries("真心话"));
        assertEquals(5, entries("幸运大转盘"));

        // A second launch must not seed again, so after 300 ms there are still 3 themes and 13
        // options.
        startLauncher();
        Thread.sleep(300);
        assertEquals(3, LitePal.where("id>?", "0").find(ZhutiEntity.class).size());
        assertEquals(13, LitePal.where("id>?", "0").find(ZhutiContent.class).size());
    }

    /** The README's start command: prints the tab titles and writes target/screens/main.png. */
    @Test
    public void launcherScreenPicture() throws Exception {
        Activity main = startLauncher();
        // Running the queued main-looper work first makes pending layout and posted updates appear
        // in the picture.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Tabs: " + tabTitles(main));
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the file path is relative to the
        // directory the tests run in.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
