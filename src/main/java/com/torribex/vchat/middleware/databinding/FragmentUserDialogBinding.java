/*
 * Holds direct references to seven views of one dialog layout so callers reach them without
 * findViewById. The subclass finds the views and passes them to the constructor in a fixed order.
 * The base ViewDataBinding keeps the root view and the rebind scheduling.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_user_dialog layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class FragmentUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.torribex.vchat.middleware.widget.InterceptTouchConstraintLayout bottomLayout;

  /**
   * Unlike the other fields this is a ViewStubProxy, not a view: the stub's own layout is inflated
   * later, and the proxy is the handle to that content.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy bottomStub;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFocusAndKickOut;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvPrivateLetter;

  /**
   * Each argument goes straight into the final field of the same name, and the local field count
   * goes to the base class unchanged.
   */
  protected FragmentUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.torribex.vchat.middleware.widget.InterceptTouchConstraintLayout bottomLayout, androidx.databinding.ViewStubProxy bottomStub, androidx.constraintlayout.widget.ConstraintLayout clFocusAndKickOut, androidx.recyclerview.widget.RecyclerView menuRecyclerView, android.widget.ProgressBar progressBar, android.widget.TextView tvFocus, android.widget.TextView tvPrivateLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomStub = bottomStub;
    this.clFocusAndKickOut = clFocusAndKickOut;
    this.menuRecyclerView = menuRecyclerView;
    this.progressBar = progressBar;
    this.tvFocus = tvFocus;
    this.tvPrivateLetter = tvPrivateLetter;
  }
}
