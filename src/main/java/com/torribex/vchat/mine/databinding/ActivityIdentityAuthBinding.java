/*
 * Gives screen code direct handles to three ImageViews and a view named save, which a subclass
 * finds in the layout and passes in.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_identity_auth.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView identityBack;

  @NonNull
  public final android.widget.ImageView identityHold;

  @NonNull
  public final android.widget.ImageView identityPost;

  /**
   * Typed only as View, so any view class in the layout fits, but only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final android.view.View save;

  protected ActivityIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView identityBack, android.widget.ImageView identityHold, android.widget.ImageView identityPost, android.view.View save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityBack = identityBack;
    this.identityHold = identityHold;
    this.identityPost = identityPost;
    this.save = save;
  }
}
