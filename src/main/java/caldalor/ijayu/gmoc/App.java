/*
 * Sets up process-wide services when the application starts. Multidex loading comes before
 * anything else runs. onCreate then stores a static instance and starts the LitePal database and
 * QMUI swipe-back tracking. It then runs further component and data setup and pre-initializes
 * Umeng with the ad key and the channel string.
 */
package caldalor.ijayu.gmoc;

import android.app.Application;
import android.content.Context;

import caldalor.ijayu.gmoc.ad.AdConfig;
import caldalor.ijayu.gmoc.init.ComponentInitializer;
import caldalor.ijayu.gmoc.init.DataRepository;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import maheita.hmtou.zbmygq.R;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //注册 litepal
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);

        ComponentInitializer.init(this);

        new DataRepository().init(instance);

        // 预初始化友盟SDK
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
