/*
 * Holds the views of a detail screen: a comment RecyclerView inside a refresh layout, a text
 * field, a gift icon, a send button, divider views, a background layout, a frame and an included
 * loading-view binding. The constructor only stores them.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.LoadingViewLayoutBinding;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public abstract class ActivityDynamicDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText et;

  @NonNull
  public final View ivEt;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final LoadingViewLayoutBinding loadingView;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SmoothRefreshLayout srl;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineCenter;

  /**
   * Parameters come in a different order from the fields and each is assigned by name, so callers
   * must follow this order. The three plain View parameters, ivEt, viewLineBottom and
   * viewLineCenter, would swap silently if passed out of order, since their types allow it.
   */
  protected ActivityDynamicDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, LoadingViewLayoutBinding loadingView, EditText et,
      View ivEt, ImageView ivSendGift, RecyclerView rcvComment, RelativeLayout rlBg,
      FrameLayout contentFrame, SmoothRefreshLayout srl, View viewLineBottom,
      View viewLineCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.contentFrame = contentFrame;
    this.et = et;
    this.ivEt = ivEt;
    this.ivSendGift = ivSendGift;
    this.loadingView = loadingView;
    this.rcvComment = rcvComment;
    this.rlBg = rlBg;
    this.srl = srl;
    this.viewLineBottom = viewLineBottom;
    this.viewLineCenter = viewLineCenter;
  }
}
