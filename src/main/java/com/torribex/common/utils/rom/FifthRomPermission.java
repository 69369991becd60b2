package com.torribex.common.utils.rom;

import android.content.Context;

/**
 * Overlay permission on the fifth vendor ROM that RomChecker names.
 */
public class FifthRomPermission {

    public static boolean checkPermission(Context context) {
        return RomPermission.checkOp(context);
    }

    public static void applyPermission(Context context) {
        RomPermission.openAppDetails(context);
    }
}
