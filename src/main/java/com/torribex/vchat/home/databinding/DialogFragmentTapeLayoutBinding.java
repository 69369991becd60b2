/*
 * Holds the five id-bearing views of dialog_fragment_tape_layout.xml, among them the app's
 * RecordProgressView. All are final fields filled once from slots 1 to 5 by the subclass.
 */
package com.torribex.vchat.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_fragment_tape_layout.xml, one field a bound view (set once by the constructor).
 */
public abstract class DialogFragmentTapeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnVoiceStart;

  @NonNull
  public final android.widget.ImageView ivStatus;

  /**
   * The declared type is the project's own RecordProgressView, so the cast in the subclass fails
   * if the layout puts another view under R.id.progress.
   */
  @NonNull
  public final com.torribex.vchat.home.widget.RecordProgressView progress;

  @NonNull
  public final android.widget.TextView tvVoiceTime;

  @NonNull
  public final android.widget.TextView tvVoiceTip;

  /**
   * The parameter order matches bindings[1] to bindings[5] in DialogFragmentTapeLayoutBindingImpl.
   */
  protected DialogFragmentTapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnVoiceStart, android.widget.ImageView ivStatus, com.torribex.vchat.home.widget.RecordProgressView progress, android.widget.TextView tvVoiceTime, android.widget.TextView tvVoiceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoiceStart = btnVoiceStart;
    this.ivStatus = ivStatus;
    this.progress = progress;
    this.tvVoiceTime = tvVoiceTime;
    this.tvVoiceTip = tvVoiceTip;
  }
}
