/*
 * Checks and requests the permission to draw over other apps, choosing a path by Android version
 * and by which RomChecker test matches. Before Android M the ROM-specific classes check and open
 * their own settings. From M on, Settings.canDrawOverlays is called and the
 * ACTION_MANAGE_OVERLAY_PERMISSION screen is opened, both through reflection.
 * canDrawOverlaysCompat and requestOverlayPermission try SecondRomPermission first on any version.
 * The single instance keeps no state.
 */
package com.torribex.common.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.torribex.common.utils.rom.FifthRomPermission;
import com.torribex.common.utils.rom.FirstRomPermission;
import com.torribex.common.utils.rom.FourthRomPermission;
import com.torribex.common.utils.rom.RomChecker;
import com.torribex.common.utils.rom.SecondRomPermission;
import com.torribex.common.utils.rom.ThirdRomPermission;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OverlayPermissionManager {
    private volatile static OverlayPermissionManager instance;

    /**
     * Double-checked lazy creation; the field is volatile so another thread sees a fully built
     * instance.
     */
    public static OverlayPermissionManager getInstance() {
        if (instance == null) {
            synchronized (OverlayPermissionManager.class) {
                if (instance == null) {
                    instance = new OverlayPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: a pre-M device matching no ROM test falls through to canDrawOverlaysCompat, which
     * returns true there.
     */
    public boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomChecker.isFirstRom()) {
                return FirstRomPermission.checkPermission(context);
            } else if (RomChecker.isSecondRom()) {
                return SecondRomPermission.checkPermission(context);
            } else if (RomChecker.isThirdRom()) {
                return ThirdRomPermission.checkPermission(context);
            } else if (RomChecker.isFourthRom()) {
                return FourthRomPermission.checkPermission(context);
            } else if (RomChecker.isFifthRom()) {
                return FifthRomPermission.checkPermission(context);
            }
        }
        return canDrawOverlaysCompat(context);
    }

    /**
     * Below M, on a ROM other than the second, this does nothing; failures opening the settings
     * screen are only logged.
     */
    public void requestOverlayPermission(Context context) {
        if (RomChecker.isSecondRom()) {
            SecondRomPermission.applyPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                openOverlaySettings(context);
            } catch (Exception e) {
                Log.e("WinPerManager", Log.getStackTraceString(e));

            }
        }
    }

    public void openPermissionSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomChecker.isFirstRom()) {
                FirstRomPermission.applyPermission(context);
            } else if (RomChecker.isSecondRom()) {
                SecondRomPermission.applyPermission(context);
            } else if (RomChecker.isThirdRom()) {
                ThirdRomPermission.applyPermission(context);
            } else if (RomChecker.isFourthRom()) {
                FourthRomPermission.applyPermission(context);
            } else if (RomChecker.isFifthRom()) {
                FifthRomPermission.applyPermission(context);
            }
        } else {
            requestOverlayPermission(context);
        }
    }

    /**
     * Reads the action string from Settings by reflection, so a missing field throws
     * NoSuchFieldException to the caller. The package URI opens the screen on this app's entry,
     * and FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Object value = field.get(null);
        Intent intent = new Intent(value.toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    private boolean canDrawOverlaysCompat(Context context) {
        if (RomChecker.isSecondRom()) {
            return SecondRomPermission.checkPermission(context);
        }

        // Stays true below M and when the reflective call fails, so a failed check reports the
        // permission as granted.
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e("WinPerManager", Log.getStackTraceString(e));
            }
        }
        return result;
    }
}
