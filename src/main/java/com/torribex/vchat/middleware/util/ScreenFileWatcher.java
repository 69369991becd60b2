/*
 * Watches a fixed list of external-storage folders named for screenshots, screen recordings and
 * the camera, and relays their events to one Listener. startWatching starts a ScreenshotObserver
 * for each listed folder that currently exists, with this object as that observer's listener. Each
 * onCapture is passed on as onEvent and each onCaptureEnd as onError, with the same type and path.
 * stopWatching stops the observers but keeps them listed, and release also empties the list.
 */
package com.torribex.vchat.middleware.util;

import android.os.Environment;
import android.util.Log;

import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 文件监听
 */
public class ScreenFileWatcher implements ScreenshotObserver.Listener {


    /**
     * Each startWatching call appends to this list without removing earlier observers.
     */
    private List<ScreenshotObserver> observers = new ArrayList<>();


    @Override
    public void onCapture(int type, String path) {
        if (listener != null) {
            listener.onEvent(type, path);
        }
    }

    @Override
    public void onCaptureEnd(int type, String path) {
        if (listener != null) {
            // The path arrives in the parameter that Listener names mimeType.
            listener.onError(type, path);
        }
    }

    public interface Listener {
        void onEvent(int type, String path);

        void onError(int type, String mimeType);
    }


    /**
     * Assigned only after the observers are started, so any event they raise before that finds it
     * null and is dropped.
     */
    private Listener listener;

    private static final String basePath = StoragePaths.externalStorageRoot;

    private static final String screenRecorderMoviesDir = basePath
            + File.separator + Environment.DIRECTORY_MOVIES
            + File.separator + "Screen Recorder" + File.separator;
    private static final String screenRecordDir = basePath
            + File.separator + "" + File.separator + "Rec"
            + File.separator;
    private static final String cameraDir = basePath
            + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "Camera" + File.separator;
    private static final String screenShotsDir = basePath
            + File.separator + Environment.DIRECTORY_PICTURES
            + File.separator + "ScreenShots" + File.separator;
    private static final String screenRecorderDcimDir = basePath
            + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "ScreenRecorder" + File.separator;
    private static final String dcimScreenShotsDir = basePath
            + File.separator + Environment.DIRECTORY_DCIM
            + File.separator + "ScreenShots" + File.separator;
    private static final String screenshotDir = basePath
            + File.separator + "Screenshot" + File.separator;
    private static final String screenRecordsDir = basePath
            + File.separator + Environment.DIRECTORY_MOVIES
            + File.separator + "Screenrecords" + File.separator;

    /**
     * Existence is checked once at startWatching, so a folder created later is not watched until
     * startWatching runs again.
     */
    private String[] watchedDirs = {screenRecorderMoviesDir,
            screenRecordDir, cameraDir, screenShotsDir,
            screenRecorderDcimDir, dcimScreenShotsDir,
            screenshotDir, screenRecordsDir};

    public void release() {
        stopWatching();
        // After clearing, stopWatching has no observers to stop until startWatching fills the list
        // again.
        observers.clear();
    }

    public void startWatching(Listener listener) {
        for (String path : watchedDirs) {
            if (!FileUtils.fileExists(path))
                continue;
            Log.e("----", path);
            ScreenshotObserver observer = new ScreenshotObserver(path);
            observer.setListener(this);
            observer.startWatching();
            observers.add(observer);
        }
        this.listener = listener;
    }

    public void stopWatching() {
        for (ScreenshotObserver watcher : observers) {
            watcher.stopWatching();
        }
    }

}
