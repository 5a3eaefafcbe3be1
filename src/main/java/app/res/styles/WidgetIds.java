package app.res.styles;

/**
 * This class has a resource id.
 */
public final class WidgetIds {

    /**
     * The resource id.
     */
    public static final int widgetId = 2131755802;
}
