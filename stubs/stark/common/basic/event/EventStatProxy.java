// Stand-in for the maker's SDK (stark.common): the ad and statistics slots. This stand-in shows
// nothing in them.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** The slot of the first kind, in container. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** The slot of the fifth kind, in container. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
