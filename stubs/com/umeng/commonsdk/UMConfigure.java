// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk.UMConfigure), written for this app:
// no network, it only keeps the values.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static Context context;
    private static String appKey;
    private static String channel;

    public static void preInit(Context ctx, String key, String channelName) {
        context = ctx;
        appKey = key;
        channel = channelName;
    }
}
