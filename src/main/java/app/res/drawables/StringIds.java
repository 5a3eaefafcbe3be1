package app.res.drawables;

/**
 * This class has three resource ids.
 */
public final class StringIds {

    /**
     * A resource id.
     */
    public static final int stringIdA = 2131427477;
    /**
     * A resource id.
     */
    public static final int stringIdB = 2131427478;
    /**
     * A resource id.
     */
    public static final int stringIdC = 2131427485;
}
