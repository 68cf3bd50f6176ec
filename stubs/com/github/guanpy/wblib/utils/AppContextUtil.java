// Stand-in for the whiteboard library's AppContextUtil (com.github.guanpy.wblib, not served by any
// registry): keeps the application context that AppPl hands in.
package com.github.guanpy.wblib.utils;

import android.content.Context;

public class AppContextUtil {
    private static Context context;

    public static void init(Context context) {
        AppContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
