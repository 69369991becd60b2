// Stands for com.youth.banner.loader.ImageLoaderInterface (youth banner 1.4): makes a page's view and loads a
// picture into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
