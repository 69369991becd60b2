/*
 * Hides and shows the soft keyboard through the given context's InputMethodManager, doing nothing
 * when the context or view is null.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(Context context, View view, int flags) {
        InputMethodManager imm = imm(context);
        // Hiding uses the view's window token, so any view attached to that window will do.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view, 0);
    }

    /**
     * Focuses the view and shows the keyboard for it.
     */
    public static void showSoftInput(Context context, View view, int flags) {
        InputMethodManager imm = imm(context);
        if (imm != null && view != null) {
            // Focus is requested first because the manager only shows input for the view that
            // holds focus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm.showSoftInput(view, flags);
        }
    }

    /**
     * Clears the InputMethodManager's view references that still point into this context, so a
     * finished activity is not kept alive by them.
     */
    public static void fixInputMethodLeak(Context context) {
        InputMethodManager imm = imm(context);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views belonging to this context are cleared, so another activity's views
                // stay; fields absent on a platform version throw and are skipped.
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
