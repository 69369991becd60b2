/*
 * Holds public final references to fourteen parts of a decoration screen, so callers reach them
 * without findViewById. A subclass finds them, and the protected constructor only stores them.
 * Thirteen fields are views; decorationTop is a nested binding whose own fields give its views.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout FragmentMeDecorationTypeBindingImpl binds, one field a view (set once by the constructor).
 */
public abstract class FragmentMeDecorationTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bottom;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutive;

  /**
   * A binding object, not a view; reach the included views through its fields.
   */
  @NonNull
  public final com.torribex.vchat.mine.databinding.ItemDebrisDecorationTopBinding decorationTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerView;

  @NonNull
  public final android.widget.TextView ivNoAdorn;

  /**
   * Typed only as View, so a cast is needed before any subclass-specific call.
   */
  @NonNull
  public final android.view.View middleClearView;

  /**
   * rvHave and rvUsing share a type, so mixing them up in a constructor call still compiles.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsing;

  @NonNull
  public final android.widget.Space space1;

  @NonNull
  public final android.widget.TextView tvBottom;

  @NonNull
  public final android.widget.LinearLayout tvBottomMain;

  @NonNull
  public final android.widget.TextView tvBottomRight;

  @NonNull
  public final android.widget.TextView tvDecorationNull;

  @NonNull
  public final android.widget.TextView tvHave;

  /**
   * Parameters run in a different order from the field declarations, with headerView before
   * decorationTop, so callers must follow this list. Swapping two same-typed arguments, such as
   * rvHave and rvUsing or any of the five TextViews, compiles but wires the wrong view to a field.
   */
  protected FragmentMeDecorationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bottom, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutive, androidx.constraintlayout.widget.ConstraintLayout headerView, com.torribex.vchat.mine.databinding.ItemDebrisDecorationTopBinding decorationTop, android.widget.TextView ivNoAdorn, android.view.View middleClearView, androidx.recyclerview.widget.RecyclerView rvHave, androidx.recyclerview.widget.RecyclerView rvUsing, android.widget.Space space1, android.widget.TextView tvBottom, android.widget.LinearLayout tvBottomMain, android.widget.TextView tvBottomRight, android.widget.TextView tvDecorationNull, android.widget.TextView tvHave) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.consecutive = consecutive;
    this.headerView = headerView;
    this.decorationTop = decorationTop;
    this.ivNoAdorn = ivNoAdorn;
    this.middleClearView = middleClearView;
    this.rvHave = rvHave;
    this.rvUsing = rvUsing;
    this.space1 = space1;
    this.tvBottom = tvBottom;
    this.tvBottomMain = tvBottomMain;
    this.tvBottomRight = tvBottomRight;
    this.tvDecorationNull = tvDecorationNull;
    this.tvHave = tvHave;
  }
}
