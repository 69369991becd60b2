/*
 * Reads device identity from Build fields, the Android ID setting and the serial system property,
 * and joins them into manufacturer-model-serial strings. It also classifies the screen size for
 * tablets and triggers one-shot vibrations through the application's Vibrator service.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import com.torribex.vchat.middleware.context.SdkInitializer;

import java.lang.reflect.Method;

/**
 * 获取设备信息
 */
public class DeviceUtils {
    private static String[] HUAWEI_MODELS = {
            "hwH60", "hwPE", "hwH30", "hwHol", "hwG750", "hw7D", "hwChe2"
    };

    public static String getAndroidId(Context ctx) {
        String androidId = Settings.System.getString(ctx.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Null when the setting has no value, which getDeviceId treats as having no identifier.
        return androidId;
    }

    /**
     * 生产商-型号-序列号，无序列号时使用ANDROID_ID
     */
    public static String getDeviceId(Context ctx) {
        String model = DeviceUtils.getModel();
        String manufacturer = DeviceUtils.getManufacturer();
        String serialNumber = DeviceUtils.getSerialNumber();
        // Falls back to the Android ID only when the serial property is missing or empty.
        if (serialNumber == null || serialNumber.isEmpty()) {
            serialNumber = getAndroidId(ctx);
        }
        if (TextUtils.isEmpty(serialNumber)) {
            // Neither source gave an identifier, so callers get "" rather than a partial
            // "maker-model-" id.
            return "";
        }
        // Example: manufacturer "Acme", model "X1" and serial "ABC123" give "Acme-X1-ABC123".
        String deviceId = manufacturer + "-" + model + "-" + serialNumber;
        return deviceId;
    }

    public static String getDeviceIdFromCode(String code) {
        String model = DeviceUtils.getModel();
        String manufacturer = DeviceUtils.getManufacturer();
        // Same manufacturer-model prefix as getDeviceId, but the caller's code is appended as
        // given, with no empty check.
        String deviceId = manufacturer + "-" + model + "-" + code;
        return deviceId;
    }

    /**
     * 获取生产商标识
     */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获取设备的型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取设备系统唯一序列号
     */
    public static String getSerialNumber() {
        String serialnumber = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // SystemProperties is a hidden platform class reached by reflection; get is static, so
            // the receiver passed to invoke is ignored. Any failure leaves the result null.
            serialnumber = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {

        }
        return serialnumber;
    }


    public static boolean isTablet(Context mContext) {
        Configuration cfg = mContext.getResources().getConfiguration();
        // The mask isolates the size bits; both LARGE and the higher XLARGE count as tablets.
        return (cfg.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    public static void vibrateShort() {
        vibrate(50L);
    }


    /**
     * 震动(需权限)
     *
     * @param milliseconds 震动时长
     */
    public static void vibrate(Long milliseconds) {
        // If the service lookup returns null, the call does nothing.
        Vibrator vib = (Vibrator) SdkInitializer.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            // VibrationEffect exists only from API 26; older releases use the duration-only
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vib.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vib.vibrate(milliseconds);
            }

        }
    }


}
