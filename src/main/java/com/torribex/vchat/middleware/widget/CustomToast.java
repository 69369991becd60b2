package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast: one at a time, a new text replaces the one showing.
 */
public class CustomToast {
    private static Toast toast;

    public static void show(Context context, String text, boolean lengthShort) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, lengthShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
}
