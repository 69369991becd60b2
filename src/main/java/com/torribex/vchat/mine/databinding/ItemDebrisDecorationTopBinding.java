/*
 * Exposes the eight named views of the decoration top item as public final fields: a
 * welcome-content view, a decorated circle avatar, an SVGA animation view, a preview LinearLayout,
 * two image views and two text views. The generated subclass fills them once from its mapped view
 * array, and they cannot be reassigned.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_debris_decoration_top.xml, one field a bound view (set once by the constructor).
 */
public abstract class ItemDebrisDecorationTopBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.WelcomeContentView arenaView;

  @NonNull
  public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView dynamicView;

  @NonNull
  public final android.widget.LinearLayout headPreview;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivStatic;

  @NonNull
  public final android.widget.TextView tvClassify;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Argument order matches the subclass's slots 1 to 8. ivBackground and ivStatic share a type, as
   * do tvClassify and tvName, so swapping either pair would still compile but bind the wrong
   * views.
   */
  protected ItemDebrisDecorationTopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.WelcomeContentView arenaView, com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView, com.opensource.svgaplayer.SVGAImageView dynamicView, android.widget.LinearLayout headPreview, android.widget.ImageView ivBackground, android.widget.ImageView ivStatic, android.widget.TextView tvClassify, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaView = arenaView;
    this.avatarView = avatarView;
    this.dynamicView = dynamicView;
    this.headPreview = headPreview;
    this.ivBackground = ivBackground;
    this.ivStatic = ivStatic;
    this.tvClassify = tvClassify;
    this.tvName = tvName;
  }
}
