package app.res.styles;

/**
 * This class has an attribute id.
 */
public final class LayoutIds {

    /**
     * The resource id of an attribute.
     */
    public static final int layoutId = 2130903278;
}
