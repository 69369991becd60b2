/*
 * Scans MediaStore for MP4 videos, keeps those that are long enough and small enough, and gives
 * the list to VideoListView. queryLocalVideos runs synchronously on the caller's thread. It builds
 * one VideoInfo for each accepted row, with a content URI made from the row's _ID, and closes the
 * cursor in finally. A null cursor produces no view callback, while an exception calls
 * onVideoListEmpty.
 */
package com.torribex.vchat.mine.presenter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.mine.model.VideoInfo;
import com.torribex.vchat.mine.view.VideoListView;

import java.util.ArrayList;
import java.util.List;

public class VideoQueryPresenter extends BasePresenter<VideoListView> {
    /**
     * 300 * 1024 * 1024 is 314,572,800 bytes, and files must be strictly smaller than this.
     */
    public static int MAX_FILE_SIZE = 300 * 1024 * 1024; //支持的MP4文件内存大小
    /**
     * Read once when the presenter is created, so later config changes do not affect this
     * instance. The value is scaled by 1000 to compare with MediaStore's millisecond durations, so
     * 5 becomes 5000.
     */
    public int minDuration = LoginCache.getConfig().getVideoMinCut() * 1000; //最小时长

    /**
     * The columns read for each row; _ID is used only to build the content URI.
     */
    String[] projection = new String[]{
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
    };

    public void queryLocalVideos(Context context) {
        Cursor cursor = null;
        List<VideoInfo> list = new ArrayList();
        try {
            // Only rows whose MIME_TYPE is exactly video/mp4 are returned. No sort order is given,
            // so rows come in the provider's default order.
            cursor = context
                    .getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection, MediaStore.Video.Media.MIME_TYPE + " = ?",
                            new String[]{"video/mp4"},
                            null);
            if (null != cursor) {
                if (cursor.getCount() > 0) {
                    //如果是0就不需要遍历了
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        long modifiedData = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        // Example with minDuration 5000: a 4000 ms clip is dropped, while a 5000
                        // ms clip of 100 MB is kept. A row with an empty path is always dropped.
                        boolean isAdd = !TextUtils.isEmpty(path) && duration >= minDuration && size < MAX_FILE_SIZE;
                        if (isAdd) {
                            VideoInfo videoInfo = new VideoInfo();
                            videoInfo.setPath(path);
                            videoInfo.setDuration(duration);
                            videoInfo.setModifiedData(modifiedData);
                            // The URI is the base URI with the row id appended, so id 42 gives
                            // EXTERNAL_CONTENT_URI/42.
                            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                            Uri thumbUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,id);
                            videoInfo.setUri(thumbUri);
                            list.add(videoInfo);
                        }
                    }
                }
                // Called even when no row passes the filter, so an empty list reaches
                // showVideoList rather than onVideoListEmpty.
                view.showVideoList(list);
            }
        } catch (Exception e) {
            // Any exception ends here, such as a missing column from getColumnIndexOrThrow or a
            // SecurityException from the query. Videos collected before the exception are
            // discarded.
            view.onVideoListEmpty();
            LogUtils.logErrorWithTag("queryVideo", e.toString());
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }
}
