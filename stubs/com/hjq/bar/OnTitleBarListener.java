// Stand-in for the titlebar library's com.hjq.bar.OnTitleBarListener (not served by any registry).
package com.hjq.bar;

import android.view.View;

/**
 * Told of clicks on the left and right parts of a {@link TitleBar}.
 */
public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    /**
     * This stub has no onTitleClick, which the library's listener also declares.
     */
    default void onRightClick(View view) {
    }
}
