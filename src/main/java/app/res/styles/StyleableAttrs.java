package app.res.styles;

/**
 * This class has arrays with the ids of styleable attributes and the indices into them.
 */
public final class StyleableAttrs {

    // Indices of styleable attributes.
    public static final int firstIndex = 0;
    /**
     * The indices 0 and 1 fit the two entries of attrIds.
     */
    public static final int secondIndex = 1;
    /**
     * Numbering restarts at zero; these seven indices fit the seven entries of styleableAttrs, so
     * reordering that array shifts them.
     */
    public static final int thirdIndex = 0;
    public static final int fourthIndex = 1;
    public static final int fifthIndex = 2;
    public static final int sixthIndex = 3;
    public static final int seventhIndex = 4;
    public static final int eighthIndex = 5;
    public static final int ninthIndex = 6;

    /**
     * The attribute ids of the first styleable.
     */
    public static final int[] attrIds = new int[]{2130903440, 2130904095};

    /**
     * The attribute ids of the second styleable.
     */
    public static final int[] styleableAttrs = new int[]{android.R.attr.layout_gravity, 2130903445, 2130903446, 2130903447, 2130903491, 2130903500, 2130903501};

}
