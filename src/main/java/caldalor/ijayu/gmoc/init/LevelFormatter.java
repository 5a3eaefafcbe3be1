/*
 * Renders a level number as plain decimal digits, so 12 becomes "12".
 */
package caldalor.ijayu.gmoc.init;

/**
 * The number shown after 关卡 in the quiz.
 */
public class LevelFormatter {
    public static String format(int n) {
        return String.valueOf(n);
    }
}
