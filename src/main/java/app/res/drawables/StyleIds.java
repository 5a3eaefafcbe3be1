package app.res.drawables;

/**
 * This class has a resource id.
 */
public final class StyleIds {

    /**
     * The resource id.
     */
    public static final int styleId = 2131689635;
}
