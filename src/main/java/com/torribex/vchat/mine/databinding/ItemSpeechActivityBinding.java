package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_speech_activity.xml, one field a bound view (set once by the constructor).
 */
public abstract class ItemSpeechActivityBinding extends ViewDataBinding {
  protected ItemSpeechActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
