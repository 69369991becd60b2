/*
 * Holds the views of the add-topic screen, an included banner binding and a topic RecyclerView;
 * the constructor only stores them, so a subclass must pass the views it found in the layout.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.vchat.middleware.databinding.ActivityBannerBinding;

public abstract class ActivityAddTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBannerBinding banner;

  @NonNull
  public final RecyclerView topicList;

  protected ActivityAddTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBannerBinding banner, RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.topicList = topicList;
  }
}
