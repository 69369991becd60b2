package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_live_punish layout that the code uses, one final field each, set once by the generated
 * subclass.
 */
public abstract class FragmentLivePunishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentLivePunishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bottomBtn, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.recyclerView = recyclerView;
  }
}
