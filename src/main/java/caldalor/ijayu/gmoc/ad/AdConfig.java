/*
 * Holds mutable static settings for ads and analytics, which code elsewhere reads and changes.
 */
package caldalor.ijayu.gmoc.ad;

/**
 * Ad and analytics settings. Ad type 2 attaches the AdManager before the banner loads.
 */
public final class AdConfig {
    public static boolean disabled = false;
    public static int adType = 2;
    public static String umengAppKey = "";

    private AdConfig() {
    }
}
