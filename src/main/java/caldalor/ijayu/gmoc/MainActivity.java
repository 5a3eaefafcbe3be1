/*
 * Hosts the main screen: a bottom tab bar above a non-swipeable pager of four fragments, plus a
 * banner ad container. initViews first builds the tab items, then creates the fragments, puts them
 * in the pager and links the tab bar to it. It then requests the banner and starts a background
 * thread that seeds the database with default themes when none exist. The fragment list is built
 * once and handed to the adapter, which serves those same instances by position.
 */
package caldalor.ijayu.gmoc;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import caldalor.ijayu.gmoc.ad.AdConfig;
import caldalor.ijayu.gmoc.ad.AdManager;
import caldalor.ijayu.gmoc.ad.BaseActivity;
import caldalor.ijayu.gmoc.base.BaseFragment;
import caldalor.ijayu.gmoc.entity.ZhutiContent;
import caldalor.ijayu.gmoc.entity.ZhutiEntity;
import caldalor.ijayu.gmoc.fragment.ArticleFragment;
import caldalor.ijayu.gmoc.fragment.ImageFragment;
import caldalor.ijayu.gmoc.fragment.MemeFragment;
import caldalor.ijayu.gmoc.fragment.SetFragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import maheita.hmtou.zbmygq.R;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Built in initFragments and shared with FragmentAdapter; its order (articles, images, memes,
     * settings) is the page order.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Swiping is turned off, so the user moves between pages through the tab bar. The tab segment
     * is linked to the pager after initTabs has already added the tabs.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new ArticleFragment());
        fragments.add(new ImageFragment());
        fragments.add(new MemeFragment());
        fragments.add(new SetFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for every tab. Each block overwrites the icons and text, then
        // build() makes a separate tab from the current settings. The bold typeface, unscaled
        // selected icon and 12sp text size set here carry over to all of them.
        QMUITabBuilder barBuilder = tabSegment.tabBuilder();
        barBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        barBuilder.setSelectedIconScale(1f);
        barBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        barBuilder.setDynamicChangeIconColor(false);

        barBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        barBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        barBuilder.setText("首页");
        barBuilder.setDynamicChangeIconColor(false);
        barBuilder.skinChangeWithTintColor(false);
        QMUITab firstTabItem = barBuilder.build(this);

        barBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        barBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        barBuilder.setText("壁纸");
        barBuilder.setDynamicChangeIconColor(false);
        barBuilder.skinChangeWithTintColor(false);
        QMUITab secondTabItem = barBuilder.build(this);

        barBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        barBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        barBuilder.setText("大冒险");
        barBuilder.setDynamicChangeIconColor(false);
        barBuilder.skinChangeWithTintColor(false);
        QMUITab thirdTabItem = barBuilder.build(this);

        barBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        barBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        barBuilder.setText("工具");
        barBuilder.setDynamicChangeIconColor(false);
        barBuilder.skinChangeWithTintColor(false);
        QMUITab fourthTabItem = barBuilder.build(this);

        barBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        barBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        barBuilder.setText("我的");
        barBuilder.setDynamicChangeIconColor(false);
        barBuilder.skinChangeWithTintColor(false);
        QMUITab fifthTabItem = barBuilder.build(this);

        // Tabs are added in the same order as the fragments in initFragments, four of each, so tab
        // index n selects page n.
        tabSegment.addTab(firstTabItem);
        tabSegment.addTab(secondTabItem);
        tabSegment.addTab(thirdTabItem);
        tabSegment.addTab(fifthTabItem);
        tabSegment.notifyDataChanged();
    }

    @Override
    protected void initViews() {
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built before the fragments because initFragments links the already-populated
        // tab segment to the pager.
        initTabs();
        initFragments();
        showBannerAd();

        loadDefaultThemes();
    }

    /**
     * Seeds three default themes, each with its own list of entries, but only when the ZhutiEntity
     * table is empty, so later launches leave existing rows alone. The work runs on a new thread
     * so the database writes stay off the UI thread.
     */
    private void loadDefaultThemes() {
        new Thread(() -> {
            ZhutiEntity zhuti;
            String[] array;
            if (LitePal.findFirst(ZhutiEntity.class) == null) {
                array = new String[]{"问美女微信", "男女互换衣服", "找陌生人搭讪", "跟室友表白"};

                zhuti = new ZhutiEntity();
                zhuti.setTitle("大冒险");
                // The theme's sysId is the current time in milliseconds. Each entry stores it in
                // ztSysId, which is how ChoujiangActivity later finds a theme's entries.
                zhuti.setSysId(System.currentTimeMillis());
                zhuti.save();

                for (String a : array) {
                    ZhutiContent content = new ZhutiContent();
                    content.setZtSysId(zhuti.getSysId());
                    content.setContent(a);
                    content.save();
                }

                // The short pause makes the next theme's millisecond timestamp differ from this
                // one. Without it, two themes could get the same sysId and their entries would be
                // mixed together.
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                array = new String[]{"初恋是什么时候", "做过最刺激的事", "谈过几个对象", "做过最后悔的事情是什么"};

                zhuti = new ZhutiEntity();
                zhuti.setTitle("真心话");
                zhuti.setSysId(System.currentTimeMillis());
                zhuti.save();

                for (String a : array) {
                    ZhutiContent content = new ZhutiContent();
                    content.setZtSysId(zhuti.getSysId());
                    content.setContent(a);
                    content.save();
                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                array = new String[]{"高大", "富有", "帅气", "白皙", "美丽"};

                zhuti = new ZhutiEntity();
                zhuti.setTitle("幸运大转盘");
                zhuti.setSysId(System.currentTimeMillis());
                zhuti.save();

                for (String a : array) {
                    ZhutiContent content = new ZhutiContent();
                    content.setZtSysId(zhuti.getSysId());
                    content.setContent(a);
                    content.save();
                }

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 显示 banner 广告
     */
    private void showBannerAd() {
        // With ads disabled the banner container is left empty.
        if (AdConfig.disabled) {
            return;
        }

        // For ad type 2, the shared AdManager is attached to this activity with auto refresh off
        // before the banner loads.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setAutoRefresh(false);
        }

        // Loading itself is left to the inherited loadBanner, which receives the container view.
        loadBanner(bannerView);
    }

    /**
     * Returns the prebuilt fragment instances instead of creating new ones in getItem, so both the
     * count and the page order come from the list passed in.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
