package app.res.drawables;

/**
 * This class has two attribute ids.
 */
public final class ColorIds {

    /**
     * The resource id of an attribute.
     */
    public static final int colorId = 2130903098;
    /**
     * The resource id of an attribute.
     */
    public static final int dimenId = 2130903600;
}
