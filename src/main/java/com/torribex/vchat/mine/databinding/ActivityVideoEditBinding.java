/*
 * Holds the six views of the video edit layout as public final fields, so callers reach them
 * without findViewById. The subclass constructor looks the views up and passes them in, while
 * ViewDataBinding receives the root and local field count.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_video_edit.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backText;

  @NonNull
  public final android.widget.TextView chooseTimeText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout seekBarLayout;

  @NonNull
  public final android.widget.TextView videoCat;

  @NonNull
  public final android.widget.VideoView videoView;

  /**
   * Parameters are positional and must come in the same order as the fields, backText first and
   * videoView last. Otherwise views are stored in the wrong fields, and a type mismatch is
   * rejected only where the subclass casts.
   */
  protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView backText, android.widget.TextView chooseTimeText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout seekBarLayout, android.widget.TextView videoCat, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.chooseTimeText = chooseTimeText;
    this.recyclerView = recyclerView;
    this.seekBarLayout = seekBarLayout;
    this.videoCat = videoCat;
    this.videoView = videoView;
  }
}
