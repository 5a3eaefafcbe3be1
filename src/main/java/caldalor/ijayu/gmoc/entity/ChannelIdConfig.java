/*
 * Maps a channel name read from the app's string resources to a numeric channel id, returning null
 * when the name is not one of the nine keys.
 */
package caldalor.ijayu.gmoc.entity;

import caldalor.ijayu.gmoc.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import maheita.hmtou.zbmygq.R;

/**
 * @description：渠道配置
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17)
    );

    /**
     * Looks up the string resource named channel; a HashMap miss gives null, so callers must check
     * the result before unboxing it to int.
     */
    public static final Integer getValue() {
        return ChannelIdConfig.values.get(
                App.getInstance().getString(R.string.channel)
        );
    }
}
