// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) { cacheFolderPath = path; }

    public String getCacheFolderPath() { return cacheFolderPath; }

    public void setMaxCacheItems(int n) { maxCacheItems = n; }

    public int getMaxCacheItems() { return maxCacheItems; }
}
