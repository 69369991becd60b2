package com.meldatra.message.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row above the conversations: the record entries (calls, gifts, coins, reservations, evaluations).
 */
public abstract class MessageHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headRecyclerView;

  protected MessageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRecyclerView = headRecyclerView;
  }
}
