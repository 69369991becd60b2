package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_decoration_center.xml, one field a bound view (set once by the constructor).
 */
public abstract class ActivityDecorationCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View b;

  @NonNull
  public final com.torribex.vchat.mine.databinding.DecorationStatusbarBinding c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView d;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView f;

  protected ActivityDecorationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View b, com.torribex.vchat.mine.databinding.DecorationStatusbarBinding c, androidx.recyclerview.widget.RecyclerView d, androidx.recyclerview.widget.RecyclerView e, androidx.recyclerview.widget.RecyclerView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
