/*
 * Holds typed references to the conversation list layout: the empty-state TextView and the
 * RecyclerView. The protected constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then assigns both final fields once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The conversation list and its empty text.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
