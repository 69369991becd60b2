/*
 * Gathers static helpers around app permissions. The has...Permission checks ask the package
 * manager for a runtime grant, while the hasLegacy... checks open the camera or start a short
 * recording and release the device again. The open... methods build an intent for a settings
 * screen; the maker-specific ones go through startOrFallback, which opens the system app details
 * page whenever the maker's screen cannot be started. needsBrandHandling and
 * isRuntimePermissionRequired only report conditions and start nothing.
 */
package com.torribex.vchat.middleware.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the screen where the user grants this app's permissions: the maker's own permission
 * manager where it has one, else the system's app details page. Also tells whether camera and
 * microphone are usable: by the runtime grant from Android 6, before that by trying the device.
 */
public class AppSettingsOpener {

    /** The makers whose permission screens the permission guide handles itself. */
    public static boolean needsBrandHandling() {
        // Exact, case-sensitive comparison with Build.BRAND, so a brand string spelled differently
        // is not matched.
        String brand = Build.BRAND;
        return "Meitu".equals(brand) || "vivo".equals(brand) || "Meizu".equals(brand) || "OPPO".equals(brand);
    }

    /** Android 6 and later grant dangerous permissions at run time. */
    public static boolean isRuntimePermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasAudioCameraPermission(Context context) {
        return hasCameraPermission(context) && hasAudioPermission(context);
    }

    /**
     * A null context counts as not granted instead of throwing.
     */
    private static boolean granted(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before Android 6 a blocked camera only shows when it is opened. */
    public static boolean hasLegacyCameraPermission() {
        // Camera.open gives the first back-facing camera and returns null when there is none,
        // which also reads as false.
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            // Released in finally so the camera is free again for the app's real use right after
            // the check.
            if (camera != null) camera.release();
        }
    }

    /** Before Android 6 a blocked microphone only shows when recording starts. */
    public static boolean hasLegacyAudio() {
        AudioRecord record = null;
        try {
            // Probes with 44100 Hz, mono, 16-bit PCM; any exception, including one from an
            // unusable buffer size, reads as no microphone.
            int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
            // True only when the recorder really reached the recording state, not merely when it
            // was built.
            return record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                try {
                    // stop has its own try because it throws when recording never started, and
                    // release must still run.
                    record.stop();
                } catch (Exception ignored) {
                }
                record.release();
            }
        }
    }

    public static boolean hasLegacyCameraAndAudio() {
        return hasLegacyCameraPermission() && hasLegacyAudio();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0: only whether package info exists matters, not its contents.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void open(Context context) {
        openAppSettings(context);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets callers pass a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMeizuSettings(Context context) {
        // Where no activity handles this action, startActivity throws and startOrFallback opens
        // the app details page instead.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", context.getPackageName());
        startOrFallback(context, intent);
    }

    public static void openHuaweiSettings(Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed;
        // startOrFallback handles that null.
        startOrFallback(context, context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager"));
    }

    private static void startOrFallback(Context context, Intent intent) {
        try {
            // Throwing sends a null intent down the same fallback path as a failed start.
            if (intent == null) throw new IllegalStateException();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            openAppSettings(context);
        }
    }
}
