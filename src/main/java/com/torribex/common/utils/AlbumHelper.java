package com.torribex.common.utils;

import android.content.Context;

/**
 * The photo picker's shared holder of the application context; ImageDataSource does the reading.
 * The flag given to getInstance (camera cell wanted) is passed to ImageDataSource by the caller.
 */
public class AlbumHelper {

    private static AlbumHelper instance;
    private Context context;

    public static synchronized AlbumHelper getInstance(boolean hasCamera) {
        if (instance == null) instance = new AlbumHelper();
        return instance;
    }

    public void init(Context context) {
        if (this.context == null && context != null) this.context = context.getApplicationContext();
    }
}
