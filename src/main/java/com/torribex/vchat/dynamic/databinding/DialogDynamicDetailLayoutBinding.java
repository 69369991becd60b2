/*
 * Holds typed references to the detail dialog's views in eleven final fields. These are a loading
 * layout bound as its own binding, a text input with a button and an image, a refreshable list
 * inside a frame, mask and edge views, and a stub that is inflated on demand. A subclass supplies
 * all of them through the protected constructor, which first passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class DialogDynamicDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LoadingViewLayoutBinding loadingView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The proxy itself is never null, but the layout behind it exists only after the stub is
   * inflated. Check isInflated() before using its root or its binding.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  protected DialogDynamicDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, LoadingViewLayoutBinding loadingView,
      EditText commentInput, View maskView, ImageView avatarImage, FrameLayout contentFrame,
      ViewStubProxy emptyStub, RecyclerView commentList, SmoothRefreshLayout refreshLayout,
      View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.loadingView = loadingView;
    this.commentInput = commentInput;
    this.maskView = maskView;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.emptyStub = emptyStub;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.bottomView = bottomView;
  }
}
