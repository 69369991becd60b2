package com.torribex.vchat.middleware.widget.materialscrollbar;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

/**
 * This is a class of helper functions for views that can be applied to any extending of View
 */
class ViewHelper {

    /**
     * Search the siblings of a view, and then the siblings of its ancestors, for a view with the given id.
     *
     * @param id          The R.id of the requested view to find
     * @param currentView The view to start searching from
     * @return The matching view found beside currentView or one of its ancestors, null otherwise
     */
    static View findViewInSiblings(@IdRes int id, View currentView) {
        // The recursion ends here once it climbs past the top of the hierarchy.
        if (currentView == null) {
            return null;
        }

        try {
            // The topmost view's parent is not a ViewGroup. The cast then throws, and the catch
            // below returns null.
            ViewGroup parent = (ViewGroup) currentView.getParent();

            for (int i = 0; i < parent.getChildCount(); i++) {
                // currentView's own subtree is skipped; at the levels above it was already
                // searched one step earlier.
                if (currentView != parent.getChildAt(i)) {
                    View matchingView = parent.getChildAt(i).findViewById(id);

                    if (matchingView != null) {
                        return matchingView;
                    }
                }
            }

            // We havent found it at this depth so continue searching but up a depth level
            return findViewInSiblings(id, parent);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Convert dp to pixels
     *
     * @param dp      The value of density independent pixels to convert
     * @param context The context to convert in
     * @return The density-adjusted pixels
     */
    static int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, 8 dp at density 2.0 becomes 16 px. The cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Convert dp to pixels using the resources of a view
     */
    static int dpToPxView(int dp, View view) {
        return (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()
                );
    }

    /**
     * Get whether the current layout direction is right-to-left. Useful for flipping layouts.
     *
     * @param context The current context
     * @return true if the layout direction is rtl on API 19+, false otherwise
     */
    static boolean isRtl(Context context) {
        // Below KITKAT this always returns false, and the configuration is never read.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
