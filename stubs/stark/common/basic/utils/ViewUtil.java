// Stand-in for the maker's SDK (stark.common): view helpers.
package stark.common.basic.utils;

import android.widget.TextView;

public class ViewUtil {

    /** Sets the text; a null view is skipped. */
    public static void setViewText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }
}
