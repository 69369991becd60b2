/*
 * Holds four views of activity_young_module_web.xml, ending with the WebView, each assigned once
 * from array slots 1 to 4.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_young_module_web.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityYoungModuleWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.RelativeLayout rlKefu;

  @NonNull
  public final android.widget.TextView tvQuiet;

  /**
   * Set from bindings[4], the last parameter. The binding only holds the reference and does not
   * configure the web view.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityYoungModuleWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuestion, android.widget.RelativeLayout rlKefu, android.widget.TextView tvQuiet, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.rlKefu = rlKefu;
    this.tvQuiet = tvQuiet;
    this.webView = webView;
  }
}
