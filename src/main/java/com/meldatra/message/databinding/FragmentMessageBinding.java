/*
 * Holds typed references to the chat-list tab: the title TextView, the contacts ImageView and a
 * nested MessageFragmentBinding for the list. The protected constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and assigns each final field once.
 */
package com.meldatra.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.meldatra.message.databinding.MessageFragmentBinding;

/**
 * The chat-list tab: the title with the contacts button over the included conversation list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView contactView;

  /**
   * A child binding from this module, whose list and empty text are reached through it.
   */
  @NonNull
  public final MessageFragmentBinding listLayout;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView contactView,
      MessageFragmentBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contactView = contactView;
    this.listLayout = listLayout;
  }
}
