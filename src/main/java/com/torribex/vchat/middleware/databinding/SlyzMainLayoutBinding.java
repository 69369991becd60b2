/*
 * Exposes ten views of the slyz main layout as public final fields: three ImageViews and seven
 * TextViews. SlyzMainLayoutBindingImpl finds them by id and fills them once through the protected
 * constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the slyz_main_layout layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class SlyzMainLayoutBinding extends ViewDataBinding {
  /**
   * ivLiveDone, ivOnlineDone and ivThDone come from slots 1 to 3; the TextViews follow in slots 4
   * to 10.
   */
  @NonNull
  public final android.widget.ImageView ivLiveDone;

  @NonNull
  public final android.widget.ImageView ivOnlineDone;

  @NonNull
  public final android.widget.ImageView ivThDone;

  @NonNull
  public final android.widget.TextView tvLiveMsg;

  @NonNull
  public final android.widget.TextView tvLiveTime;

  @NonNull
  public final android.widget.TextView tvMainMsg;

  @NonNull
  public final android.widget.TextView tvOnlineMsg;

  @NonNull
  public final android.widget.TextView tvOnlineTime;

  @NonNull
  public final android.widget.TextView tvThMsg;

  @NonNull
  public final android.widget.TextView tvThTime;

  /**
   * Each argument is taken by position from the subclass's bindings array, so this order must
   * match its casts: the three ImageViews first, then the seven TextViews.
   */
  protected SlyzMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLiveDone, android.widget.ImageView ivOnlineDone, android.widget.ImageView ivThDone, android.widget.TextView tvLiveMsg, android.widget.TextView tvLiveTime, android.widget.TextView tvMainMsg, android.widget.TextView tvOnlineMsg, android.widget.TextView tvOnlineTime, android.widget.TextView tvThMsg, android.widget.TextView tvThTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveDone = ivLiveDone;
    this.ivOnlineDone = ivOnlineDone;
    this.ivThDone = ivThDone;
    this.tvLiveMsg = tvLiveMsg;
    this.tvLiveTime = tvLiveTime;
    this.tvMainMsg = tvMainMsg;
    this.tvOnlineMsg = tvOnlineMsg;
    this.tvOnlineTime = tvOnlineTime;
    this.tvThMsg = tvThMsg;
    this.tvThTime = tvThTime;
  }
}
