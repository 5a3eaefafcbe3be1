package app.res.ids;

/**
 * This class has an attribute id.
 */
public final class ThemeIds {

    /**
     * The resource id of an attribute.
     */
    public static final int themeId = 2130903196;
}
