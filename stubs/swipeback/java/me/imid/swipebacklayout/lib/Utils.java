// Stands for me.imid.swipebacklayout.lib.Utils (SwipeBackLayout): turns an activity's window translucent (so the
// activity below shows while swiping) or opaque again, through the platform's hidden Activity methods.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.Method;

public class Utils {
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method m = Activity.class.getDeclaredMethod("convertFromTranslucent");
            m.setAccessible(true);
            m.invoke(activity);
        } catch (Throwable ignored) {
        }
    }

    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> listener = null;
            for (Class<?> c : Activity.class.getDeclaredClasses())
                if (c.getSimpleName().contains("TranslucentConversionListener")) listener = c;
            Method m = Activity.class.getDeclaredMethod("convertToTranslucent", listener, ActivityOptions.class);
            m.setAccessible(true);
            m.invoke(activity, null, null);
        } catch (Throwable ignored) {
        }
    }
}
