/*
 * Holds final references to twelve views of one inflated layout and offers a static bind that
 * attaches a binding to an already inflated view. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then assigns each field once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_video_auth.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityVideoAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authText;

  @NonNull
  public final android.widget.ImageView beautyIcon;

  @NonNull
  public final android.view.View bottomGroup;

  @NonNull
  public final android.widget.TextView captchaView;

  @NonNull
  public final android.view.View changeCamera;

  @NonNull
  public final android.widget.TextView countDown;

  @NonNull
  public final android.view.View reRecord;

  @NonNull
  public final android.view.View recordEnd;

  @NonNull
  public final android.widget.ImageView startRecord;

  @NonNull
  public final android.widget.ImageView videoCover;

  @NonNull
  public final android.view.View videoPlay;

  /**
   * A custom TimeTextView from the middleware widget package rather than a plain TextView.
   */
  @NonNull
  public final com.torribex.vchat.middleware.widget.TimeTextView videoTime;

  /**
   * Five plain View parameters (bottomGroup, changeCamera, reRecord, recordEnd, videoPlay), three
   * ImageViews and three TextViews sit side by side. Same-typed views passed out of order compile
   * but bind the wrong fields.
   */
  protected ActivityVideoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView authText, android.widget.ImageView beautyIcon, android.view.View bottomGroup, android.widget.TextView captchaView, android.view.View changeCamera, android.widget.TextView countDown, android.view.View reRecord, android.view.View recordEnd, android.widget.ImageView startRecord, android.widget.ImageView videoCover, android.view.View videoPlay, com.torribex.vchat.middleware.widget.TimeTextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authText = authText;
    this.beautyIcon = beautyIcon;
    this.bottomGroup = bottomGroup;
    this.captchaView = captchaView;
    this.changeCamera = changeCamera;
    this.countDown = countDown;
    this.reRecord = reRecord;
    this.recordEnd = recordEnd;
    this.startRecord = startRecord;
    this.videoCover = videoCover;
    this.videoPlay = videoPlay;
    this.videoTime = videoTime;
  }

  /**
   * Binds with no DataBindingComponent and the activity_video_auth layout id, then casts the
   * result to this type. The lookup expects the root view of that layout.
   */
  public static ActivityVideoAuthBinding bind(View view) {
    return (ActivityVideoAuthBinding) ViewDataBinding.bind(null, view, com.torribex.vchat.mine.R.layout.activity_video_auth);
  }
}
