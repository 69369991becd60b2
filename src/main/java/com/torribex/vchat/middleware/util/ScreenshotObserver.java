/*
 * Watches one directory with FileObserver and reports screenshots and screen recordings to a
 * Listener, classifying each event path by keywords and extensions. A CREATE event starts a
 * capture (type 0 for a screenshot image, 1 for an .mp4) and records the path in lastImagePath or
 * lastVideoPath. Later MODIFY and CLOSE_WRITE events for that tracked video path report recording
 * progress and the end. FileObserver delivers events on its own thread, so the listener is called
 * there.
 */
package com.torribex.vchat.middleware.util;

import android.os.FileObserver;
import android.text.TextUtils;
import android.util.Log;

public class ScreenshotObserver extends FileObserver {

    /**
     * 设备截屏文件名关键字
     */
    private static final String[] SCREENSHOT_KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap","screen"
    };
    private Listener listener;
    /**
     * Video path recorded on CREATE; MODIFY and CLOSE_WRITE fire callbacks only for this same
     * path.
     */
    private String lastVideoPath;
    /**
     * Image path last reported, so a repeated CREATE for the same screenshot is not reported
     * twice.
     */
    private String lastImagePath;

    /**
     * type 0 为截图，1 为录屏
     */
    public interface Listener {
        void onCapture(int type,String filePath);
        void onCaptureEnd(int type,String filePath);
    }

    public ScreenshotObserver(String path) {
        super(path);
    }

    public void setListener(ScreenshotObserver.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(int event, String path) {
        Log.e("CustomFileObserver", path + " " + event);
        // FileObserver can pass a null path for events on the watched directory itself; those are
        // dropped here.
        if (TextUtils.isEmpty(path)) return;
        if(listener==null)return;
        switch (event) {
            case MODIFY:
                if (isVideoFile(path)) {
                    if (path.equals(lastVideoPath)) {
                        lastVideoPath = path;
                        //录屏过程中
                        listener.onCapture(1,path);
                    }
                }
                break;
            case CLOSE_WRITE:  //文件关闭： 表示文件的写入过程完成
                // Recording end is reported once the tracked .mp4 has been closed after writing.
                if ((!isScreenshotImage(path) || !path.equals(lastImagePath))
                        && isVideoFile(path) && path.equals(lastVideoPath)) {
                    //录屏结束
                    listener.onCaptureEnd(1,path);
                }
                break;
            case CREATE:
                // The image check comes first, so a name that matches both rules is treated as a
                // screenshot.
                if (isScreenshotImage(path) && !path.equals(lastImagePath)) {
                    lastImagePath=path;
                    listener.onCapture(0,path);
                }else if (isVideoFile(path) && !path.equals(lastVideoPath)) {
                    lastVideoPath = path;
                    listener.onCapture(1,path);
                }
                break;
        }
    }


    private boolean isVideoFile(String path) {
        // Matches ".mp4" anywhere in the name, ignoring case, e.g. "Record.MP4" or "a.mp4.tmp".
        return path.toLowerCase().contains(".mp4");
    }

    private boolean isScreenshotImage(String path) {
        if (TextUtils.isEmpty(path)) return false;

        path = path.toLowerCase();
        // Any keyword together with any of the three image extensions qualifies; since "screen" is
        // in the list, a name like "my_screen.png" also counts.
        for (String keyWord : SCREENSHOT_KEYWORDS) {
            if (path.toLowerCase().contains(keyWord.toLowerCase())) {
                if (path.contains(".jpg") || path.contains(".png") || path.contains(".jpeg")) {
                    return true;
                }
            }
        }
        return false;
    }
}
