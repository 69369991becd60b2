package com.torribex.vchat.middleware.widget;

/**
 * Closes the floating input widgets when the app goes to the background.
 */
public class WidgetManager {

    public static void dismiss() {
        QuickInputPopup.dismissAll();
    }
}
