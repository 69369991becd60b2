// Stand-in for the Weibo open SDK (com.sina.weibo.sdk): no Weibo app on this device, so sign-in and share
// answer an error; the served AAR cannot run here (its native library is built for Android devices only).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap imageData;

    public void setImageData(Bitmap bitmap) {
        this.imageData = bitmap;
    }
}
