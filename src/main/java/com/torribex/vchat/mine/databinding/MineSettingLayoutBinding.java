/*
 * Abstract data-binding base for the settings layout, exposing its RecyclerView as a public final
 * field that the subclass constructor assigns once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSetting;

  protected MineSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetting = rvSetting;
  }
}
