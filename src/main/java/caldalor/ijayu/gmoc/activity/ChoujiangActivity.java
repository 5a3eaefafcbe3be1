/*
 * Runs a random-pick screen for one stored theme. initViews loads the theme whose id comes from
 * the launching intent, then its entries by the theme's sysId, and wires the back, spin, edit and
 * ad views. Pressing spin starts a worker thread that keeps posting a random entry to the result
 * label. Pressing again clears the shared volatile flag, which ends the loop, and shares the title
 * with the shown entry. Views are looked up through a small cache keyed by id.
 */
package caldalor.ijayu.gmoc.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.ViewIds;
import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.entity.ZhutiEntity;
import caldalor.ijayu.gmoc.view.ShareHelper;

import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import maheita.hmtou.zbmygq.R;

import org.litepal.LitePal;

public final class ChoujiangActivity extends BaseActivity {
    /**
     * Starter object: start2 launches this screen with the theme id under the extra key "id",
     * which initViews reads back.
     */
    public static final Launcher Companion = new Launcher(null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Written on the UI thread and read by the worker thread; volatile makes a cleared flag
     * visible at spinLoop's next check.
     */
    private volatile boolean isSpinning;
    private ZhutiEntity zhutiEntity;

    private static final void onBackClick(final ChoujiangActivity choujiangActivity, View view) {
        choujiangActivity.finish();
    }

    private static final void onSpinClick(final ChoujiangActivity choujiangActivity, final List list, View view) {
        // A press while spinning stops the loop and shares whatever the result label shows at that
        // moment.
        if (choujiangActivity.isSpinning) {
            choujiangActivity.isSpinning = false;
            choujiangActivity.findViewCached(ViewIds.spinButton).setBackgroundResource(R.mipmap.zxh_sel);
            ShareHelper.share(choujiangActivity.mActivity, choujiangActivity.zhutiEntity.getTitle(),
                    ((TextView) choujiangActivity.findViewCached(ViewIds.resultText)).getText().toString());
            return;
        }
        choujiangActivity.isSpinning = true;
        choujiangActivity.findViewCached(ViewIds.spinButton).setBackgroundResource(R.mipmap.zxh_nor);
        new Thread(() -> {
            spinLoop(choujiangActivity, list);
        }).start();
    }

    private static final void spinLoop(final ChoujiangActivity choujiangActivity, final List list) {
        try {
            while (choujiangActivity.isSpinning) {
                ((TextView) choujiangActivity.findViewCached(ViewIds.resultText)).post(() -> {
                    showRandomText(choujiangActivity, list);
                });
                // Up to about 33 updates a second. The label is changed through post because views
                // may only be touched on the UI thread.
                Thread.sleep(30L);
            }
        } catch (Throwable thrown) {
            // Lets the checked InterruptedException from sleep propagate without spinLoop
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * nextInt(size) picks an index from 0 to size-1; with four entries, a draw of 2 shows the
     * third. An empty list makes nextInt throw.
     */
    private static final void showRandomText(final ChoujiangActivity choujiangActivity, final List list) {
        ((TextView) choujiangActivity.findViewCached(ViewIds.resultText)).setText(((ZhutiContent) list.get(new Random().nextInt(list.size()))).getContent());
    }

    private static final void onEditClick(final ChoujiangActivity choujiangActivity, View view) {
        // Opens the editor for this theme's database id and closes this screen.
        EditZhutiActivity.companion.start(choujiangActivity.mActivity, choujiangActivity.zhutiEntity.getId());
        choujiangActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choujiang;
    }

    @Override
    protected void initViews() {
        findViewCached(ViewIds.backImage).setOnClickListener(view -> {
            onBackClick(ChoujiangActivity.this, view);
        });
        // A missing extra yields id 0. If no theme matches, get(0) throws
        // IndexOutOfBoundsException.
        List<ZhutiEntity> zhutiList = LitePal.where("id=?", String.valueOf(getIntent().getLongExtra("id", 0))).find(ZhutiEntity.class);
        ZhutiEntity zhutiEntity = zhutiList.get(0);
        this.zhutiEntity = zhutiEntity;

        TextView tv_title = (TextView) findViewCached(ViewIds.titleText);
        tv_title.setText(zhutiEntity.getTitle());
        List<ZhutiContent> contentList = LitePal.where("ztSysId=?", String.valueOf(zhutiEntity.getSysId())).find(ZhutiContent.class);
        findViewCached(ViewIds.spinButton).setOnClickListener(view -> {
            onSpinClick(ChoujiangActivity.this, contentList, view);
        });
        findViewCached(ViewIds.editButton).setOnClickListener(view -> {
            onEditClick(ChoujiangActivity.this, view);
        });
        showAds((FrameLayout) findViewCached(ViewIds.firstAdContainer), (FrameLayout) findViewCached(ViewIds.secondAdContainer));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving while spinning ends spinLoop, so its thread does not outlive the screen.
        isSpinning = false;
    }

    /**
     * Caches each found view by id, so the repeated calls from the spin loop skip findViewById. A
     * null result is not cached and is looked up again on the next call.
     */
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            final View viewById = findViewById(i);
            if (viewById == null) {
                return null;
            } else {
                map.put(i, viewById);
                view = viewById;
            }
        }
        return view;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void start2(Context context, long id) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, ChoujiangActivity.class, new kotlin.Pair[]{TuplesKt.to("id", id)});
        }
    }
}
