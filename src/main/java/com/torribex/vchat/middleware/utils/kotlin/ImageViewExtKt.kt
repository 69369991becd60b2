/*
 * Loads a URL into an ImageView with GlideImageLoader, using the SDK's stored context and a
 * placeholder resource.
 */
package com.torribex.vchat.middleware.utils.kotlin

import android.widget.ImageView

import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.context.SdkInitializer

/**
 * ImageView扩展
 */
fun ImageView.loadShow(url: String, placeholderId: Int) {
    GlideImageLoader.loadImage(SdkInitializer.getContext(), placeholderId, url, this)
}

/**
 * Uses the thumbnail variant, with the default avatar as the placeholder.
 */
fun ImageView.loadShowCenter(url: String, placeholderId: Int = R.mipmap.default_avatar) {
    GlideImageLoader.loadWithThumbnail(SdkInitializer.getContext(), placeholderId, url, this)
}
