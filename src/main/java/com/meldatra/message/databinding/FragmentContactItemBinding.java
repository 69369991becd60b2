/*
 * Gives typed access to a contacts tab's views: the list, the refresh container around it and the
 * empty-state text. The fields are final and assigned once by the protected constructor, which
 * passes the binding component, root and observed-field count up to ViewDataBinding.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * One contacts tab: the paged list and its empty text.
 */
public abstract class FragmentContactItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmoothRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmoothRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }
}
