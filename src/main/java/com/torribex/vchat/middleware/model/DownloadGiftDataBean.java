/*
 * Holds two string lists, deleteList and downloadList, behind plain getters and setters, with no
 * parcelling.
 */
package com.torribex.vchat.middleware.model;

import java.util.ArrayList;

public class DownloadGiftDataBean {
    private ArrayList<String> deleteList;
    private ArrayList<String> downloadList;

    public DownloadGiftDataBean() {
    }

    public ArrayList<String> getDeleteList() {
        // Returns the stored list itself, or null if it was never set, so changes made through it
        // alter this bean.
        return deleteList;
    }

    public void setDeleteList(ArrayList<String> deleteList) {
        this.deleteList = deleteList;
    }

    public ArrayList<String> getDownloadList() {
        return downloadList;
    }

    public void setDownloadList(ArrayList<String> downloadList) {
        this.downloadList = downloadList;
    }
}
