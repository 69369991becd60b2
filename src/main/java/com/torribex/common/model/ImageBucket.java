/*
 * An album entry for the photo picker: its name, its first picture as a path and a Uri for the
 * cover, and the list of its pictures.
 */
package com.torribex.common.model;

import android.net.Uri;

import java.util.ArrayList;

/**
 * A photo album: its name, the path and Uri of its first picture, and its pictures.
 */
public class ImageBucket {

    private String albumName;
    private String firstPicPath;
    private Uri uri;
    /**
     * Starts as an empty list, so a new bucket has no null list. The getter hands out this same
     * list, so adding to the result changes the bucket.
     */
    private ArrayList<ImageItem> fileImageList = new ArrayList<>();

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getFirstPicPath() {
        return firstPicPath;
    }

    public void setFirstPicPath(String firstPicPath) {
        this.firstPicPath = firstPicPath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public ArrayList<ImageItem> getFileImageList() {
        return fileImageList;
    }

    public void setFileImageList(ArrayList<ImageItem> fileImageList) {
        this.fileImageList = fileImageList;
    }
}
