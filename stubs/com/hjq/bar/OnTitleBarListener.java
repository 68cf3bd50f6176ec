// Stand-in for com.hjq.bar.OnTitleBarListener of the TitleBar library (com.hjq:titlebar, not served
// by any registry): the click callbacks a TitleBar hands its left, title and right views' clicks to.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
