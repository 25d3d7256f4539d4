// Stand-in for the maker's SDK (stark.common): maps seek bar progress to a value range and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** Progress 0..maxProgress as a value min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }

    /** The inverse of progress2value, rounded to the nearest progress. */
    public static int value2progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) * maxProgress / (max - min));
    }
}
