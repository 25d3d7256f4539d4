// Stand-in for the maker's SDK (stark.common): drops taps that follow the last one too closely.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    /** True when the last accepted tap was less than 500 ms ago; otherwise this tap is accepted. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - sLastClickTime;
        if (elapsed < MIN_INTERVAL) return true;
        sLastClickTime = now;
        return false;
    }
}
