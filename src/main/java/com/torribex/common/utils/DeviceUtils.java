/*
 * Reads device facts such as brand, model, an identifier, headset and tablet state, and stores
 * strings in private SharedPreferences. getDeviceId and getCachedIpAddress read through
 * getPreference, which savePreference writes with the same file-name and key pair.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.UUID;

public class DeviceUtils {
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        String id = "";
        // From Android Q on, no hardware identifier is read; the id comes from a value stored
        // under the NEW_IMEI key in the NEW_IMEI preferences file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            id = getPreference(context, "NEW_IMEI", "NEW_IMEI");
        } else {
            // Below Q the IMEI, or the device id on versions before O, is read only when
            // READ_PHONE_STATE has been granted.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        id = tm.getImei();
                    } else {
                        id = tm.getDeviceId();
                    }
                }
            }
        }
        // The UUID fallback is not saved here, so each call that reaches it returns a different
        // value unless something has stored an id under NEW_IMEI.
        if (TextUtils.isEmpty(id)) {
            id = generateUuid();
        }
        return id;
    }

    public static String getCachedIpAddress(Context context) {
        return getPreference(context, "IPADDRESS", "IPADDRESS");
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * The preferences file name and the key are passed separately; a missing key yields an empty
     * string, never null.
     */
    public static String getPreference(Context context, String name, String key) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static boolean isHeadsetPlugged(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // From Marshmallow on, any wired headset, wired headphones, or Bluetooth A2DP or SCO
        // output counts; older versions rely on AudioManager's state flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                final int deviceType = device.getType();
                if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
            return false;
        } else {
            return audioManager.isWiredHeadsetOn()
                    || audioManager.isBluetoothScoOn()
                    || audioManager.isBluetoothA2dpOn();
        }
    }

    public static boolean isTablet(Context context) {
        // Masks out the screen size class; both LARGE and XLARGE count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void savePreference(Context context, String name, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, and its success flag is ignored.
        editor.commit();
    }
}
