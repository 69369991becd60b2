/*
 * Declares the views of a layout whose root FrameLayout holds an included tab layout, a main
 * frame, a debug text view, a button, a second frame and a LiveSlyzView. Each is a non-null public
 * field set once in the constructor.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.widget.LiveSlyzView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This is the binding of the included tab layout, not a view. ActivityMainBindingImpl forwards
   * invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final MainTabBinding mainTab;

  @NonNull
  public final Button testTimButton;

  @NonNull
  public final TextView debugView;

  @NonNull
  public final FrameLayout heartBeatFrame;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LiveSlyzView slyzView;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainTabBinding mainTab, Button testTimButton, TextView debugView, FrameLayout heartBeatFrame,
      FrameLayout mainFrame, FrameLayout rootFrame, LiveSlyzView slyzView) {
    // The super call comes first, then each final field is assigned once from the matching
    // argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTab = mainTab;
    this.testTimButton = testTimButton;
    this.debugView = debugView;
    this.heartBeatFrame = heartBeatFrame;
    this.mainFrame = mainFrame;
    this.rootFrame = rootFrame;
    this.slyzView = slyzView;
  }
}
