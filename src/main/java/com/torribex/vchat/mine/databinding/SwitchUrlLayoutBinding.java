/*
 * Abstract data-binding base for a URL-switching form. It holds the tip text, URL input, encode
 * checkbox and save button as public final fields that the subclass constructor assigns once.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchUrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbEncode;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView urlTip;

  /**
   * The parameter order (button, checkbox, input, tip) must match the order the subclass passes
   * its array slots in.
   */
  protected SwitchUrlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CheckBox cbEncode, EditText etUrl, TextView urlTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbEncode = cbEncode;
    this.etUrl = etUrl;
    this.urlTip = urlTip;
  }
}
