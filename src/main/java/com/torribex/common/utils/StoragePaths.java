/*
 * Builds the app's file and directory paths once, when the class is first loaded, and creates some
 * of them on demand. The paths hang off two roots: the application's cache directory, and
 * appRootDir, which is whatever the ARouter-provided ParameterObtainService returns from
 * getPhoneNumber. Static fields initialize in declaration order, so the service lookup must stay
 * above every field that uses it and appRootDir above the paths built from it. createDirectories
 * has to run before files are written under the directories it makes.
 */
package com.torribex.common.utils;

import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.arouter.ParameterObtainService;

import java.io.File;

public class StoragePaths {
    public final static String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * ARouter must be initialized and this route registered before the class is first used; if
     * navigation yields null, the calls below throw and class initialization fails.
     */
    private static final ParameterObtainService parameterService = (ParameterObtainService) ARouter.getInstance()
            .build("/main/ParameterObtainService").navigation();
    public final static String appRootDir = parameterService.getPhoneNumber();
    public final static String sdkRootDir = parameterService.getVersionName();
    /**
     * Unlike its neighbours, this directory is in app-specific external storage rather than the
     * cache directory.
     */
    public final static String giftExternalDir = parameterService.getApplication().getExternalFilesDir("giftCacheDir") + File.separator;
    /**
     * Cache subdirectories end with a separator, so callers can append a file name directly.
     */
    public final static String giftCacheDir = new File(parameterService.getApplication().getCacheDir(), "giftCacheDir") + File.separator;
    public final static String stickerCacheDir = new File(parameterService.getApplication().getCacheDir(), "stickerDir") + File.separator;
    public final static String audioCacheDir = new File(parameterService.getApplication().getCacheDir(), "audioDir") + File.separator;
    public final static String floatEffectCacheDir = new File(parameterService.getApplication().getCacheDir(), "floatEffectDir") + File.separator;
    public final static String hotFixDir = new File(parameterService.getApplication().getCacheDir(), "HotFix") + File.separator;
    public final static String screenCaptureDir = new File(parameterService.getApplication().getCacheDir(), "screenCapture") + File.separator;
    public final static String faceunityCacheDir = new File(parameterService.getApplication().getCacheDir(), "faceunity") + File.separator;
    public final static String txCacheDir = new File(parameterService.getApplication().getCacheDir(), "txcache") + File.separator;
    public final static String videoCacheDir = new File(parameterService.getApplication().getCacheDir(), "videoCache") + File.separator;
    /**
     * avatarDir, shareDir, launcherDir, bitmapDir, videoDir and frameDir have no trailing
     * separator, so children are joined with File.separator, as the paths below do.
     */
    public final static String avatarDir = appRootDir + File.separator + "avatar";
    public final static String agoraDir = appRootDir + File.separator + "agora" + File.separator;
    public final static String imsdkDir = appRootDir + File.separator + "imsdk" + File.separator;

    public final static String avatarTmpPath = avatarDir + File.separator + "tmp.jpg";
    /**
     * Ends with a literal "/" rather than File.separator.
     */
    public final static String snapDir = appRootDir + File.separator + "snap/";
    public final static String logFile = appRootDir + File.separator + "log.txt";

    public final static String shareDir = appRootDir + File.separator + "share";
    public final static String sharePicPath = shareDir + File.separator + "share.jpg";
    public final static String launcherDir = appRootDir + File.separator + "launcher";
    public final static String bitmapDir = appRootDir + File.separator + "bitmap";
    public final static String videoDir = appRootDir + File.separator + "video";
    public final static String authVideoPath = videoDir + File.separator + "video_auth.mp4";
    public final static String editedVideoPath = videoDir + File.separator + "video_edited.mp4";
    public final static String frameDir = appRootDir + File.separator + "frame";

    /**
     * These files sit in avatarDir, which createDirectories makes.
     */
    public final static String authPostPath = avatarDir + File.separator + "auth_post.jpg";
    public final static String authBackPath = avatarDir + File.separator + "auth_back.jpg";
    public final static String authHoldPath = avatarDir + File.separator + "auth_hold.jpg";
    public final static String crashDir = appRootDir + File.separator + "crash" + File.separator;

    public static boolean isExternalStorageMounted() {
        // Read-only mounts report a different state and so count as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Makes only the avatar, agora, snap, share, launcher and video directories; imsdk, bitmap,
     * frame, crash and the cache subdirectories are not created here. Each directory is created
     * only if missing, and the mkdirs results are ignored.
     */
    public static void createDirectories() {
        File avatarFile = new File(avatarDir);
        if (!avatarFile.exists()) {
            avatarFile.mkdirs();
        }
        File agoraDirFile = new File(agoraDir);
        if (!agoraDirFile.exists()) {
            agoraDirFile.mkdirs();
        }
        File snapDirFile = new File(snapDir);
        if (!snapDirFile.exists()) {
            snapDirFile.mkdirs();
        }
        File shareDirFile = new File(shareDir);
        if (!shareDirFile.exists()) {
            shareDirFile.mkdirs();
        }
        File launcherDirFile = new File(launcherDir);
        if (!launcherDirFile.exists()) {
            launcherDirFile.mkdirs();
        }
        File videoDirFile = new File(videoDir);
        if (!videoDirFile.exists()) {
            videoDirFile.mkdirs();
        }
    }
}
