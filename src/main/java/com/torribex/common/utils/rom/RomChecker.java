package com.torribex.common.utils.rom;

/**
 * Tells which of the five vendor ROMs with their own overlay-permission screens the device runs.
 * The tree does not say which vendors they are, so no device is matched and callers take the
 * platform path (Settings.canDrawOverlays / ACTION_MANAGE_OVERLAY_PERMISSION).
 */
public class RomChecker {

    public static boolean isFirstRom() {
        return false;
    }

    public static boolean isSecondRom() {
        return false;
    }

    public static boolean isThirdRom() {
        return false;
    }

    public static boolean isFourthRom() {
        return false;
    }

    public static boolean isFifthRom() {
        return false;
    }
}
