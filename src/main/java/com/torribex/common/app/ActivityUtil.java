package com.torribex.common.app;

import android.app.Activity;

import com.torribex.common.manager.ActivityStack;

/**
 * The activity on top of the app's stack.
 */
public class ActivityUtil {

    public static Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }
}
