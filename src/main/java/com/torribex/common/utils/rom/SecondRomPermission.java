package com.torribex.common.utils.rom;

import android.content.Context;

/**
 * Overlay permission on the second vendor ROM that RomChecker names.
 */
public class SecondRomPermission {

    public static boolean checkPermission(Context context) {
        return RomPermission.checkOp(context);
    }

    public static void applyPermission(Context context) {
        RomPermission.openAppDetails(context);
    }
}
