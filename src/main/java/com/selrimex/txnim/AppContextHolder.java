/*
 * Holds one process-wide Context in a static field. getContext returns null until setContext has
 * been called.
 */
package com.selrimex.txnim;

import android.content.Context;

public class AppContextHolder {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }

}
