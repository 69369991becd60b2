/*
 * Delivers a GifGarkResponse, or a message when loading it fails.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.GifGarkResponse;

public interface GifView extends BaseView {

    void showGifs(GifGarkResponse response);

    void showGifError(String msg);
}
