/*
 * Exposes the video preview screen's included banner binding, cover image and player view as final
 * fields. A subclass sets these once through the protected constructor, after ViewDataBinding's
 * own setup runs.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;

public abstract class ActivityPreviewVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CoustomTXVodPlayer videoPlayer;

  protected ActivityPreviewVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBannerBinding banner, ImageView coverImage,
      CoustomTXVodPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
  }
}
