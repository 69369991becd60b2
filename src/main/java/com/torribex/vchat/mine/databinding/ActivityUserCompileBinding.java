/*
 * Holds final references to ten views of one inflated layout. A subclass locates them and passes
 * them to the constructor in parameter order, and the constructor first hands the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_user_compile.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityUserCompileBinding extends ViewDataBinding {
  /**
   * One of four fields typed only as View, with boyLayout, girlLayout and submitView; calling
   * widget methods on them needs a cast.
   */
  @NonNull
  public final android.view.View auditTag;

  @NonNull
  public final android.widget.ImageView avatarView;

  @NonNull
  public final android.widget.ImageView boyIcon;

  @NonNull
  public final android.view.View boyLayout;

  @NonNull
  public final android.widget.TextView boyText;

  @NonNull
  public final android.widget.ImageView girlIcon;

  @NonNull
  public final android.view.View girlLayout;

  @NonNull
  public final android.widget.TextView girlText;

  /**
   * The only editable view among the ten fields.
   */
  @NonNull
  public final android.widget.EditText nicknameEdit;

  @NonNull
  public final android.view.View submitView;

  /**
   * Parameters follow the same alphabetical order as the fields. boyIcon and girlIcon share a
   * type, as do boyText and girlText, so swapping them compiles but binds the wrong view.
   */
  protected ActivityUserCompileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View auditTag, android.widget.ImageView avatarView, android.widget.ImageView boyIcon, android.view.View boyLayout, android.widget.TextView boyText, android.widget.ImageView girlIcon, android.view.View girlLayout, android.widget.TextView girlText, android.widget.EditText nicknameEdit, android.view.View submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTag = auditTag;
    this.avatarView = avatarView;
    this.boyIcon = boyIcon;
    this.boyLayout = boyLayout;
    this.boyText = boyText;
    this.girlIcon = girlIcon;
    this.girlLayout = girlLayout;
    this.girlText = girlText;
    this.nicknameEdit = nicknameEdit;
    this.submitView = submitView;
  }
}
