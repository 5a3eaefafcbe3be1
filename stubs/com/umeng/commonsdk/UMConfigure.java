// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk.UMConfigure), written for this app:
// no network, nothing is sent or kept.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context ctx, String key, String channelName) {
    }
}
