/*
 * Base view for the header and footer of a SmoothRefreshLayout. The constructor reads the style
 * attribute, loads the shared rotate animation, and inflates a layout that holds a title, a date
 * and a spinning image. Subclasses set the texts and start or stop the spin from the layout's
 * refresh callbacks. This class clears the spin on reset, on return to the start position, and
 * when the view is detached.
 */
package com.torribex.vchat.middleware.widget.smooth;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.torribex.vchat.middleware.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;
import me.dkzwm.widget.srl.util.PixelUtl;

public abstract class AbsCustomRefreshView<T extends IIndicator> extends RelativeLayout implements IRefreshView<T> {
  private static final Interpolator linearInterpolator = new LinearInterpolator();
  protected int                     style              = 0;
  /**
   * Given in dp; getCustomHeight converts it to pixels with PixelUtl.dp2px on every call.
   */
  protected int                     customHeight       = 64;
  /**
   * One animation instance, which subclasses start on loadingView in onRefreshBegin; it is
   * cancelled in onDetachedFromWindow.
   */
  protected RotateAnimation         rotateAnimation;

  protected TextView  titleView;
  protected TextView  dateView;
  protected ImageView loadingView;

  public AbsCustomRefreshView(Context context) {
    this(context, null);
  }

  public AbsCustomRefreshView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The style is read only when attrs is non-null; otherwise it stays 0. The three views must be
   * looked up after the inflate, which attaches the layout to this view, or findViewById would
   * return null.
   */
  public AbsCustomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, me.dkzwm.widget.srl.ext.classic.R.styleable.AbsClassicRefreshView, 0, 0);
      style = array.getInt(me.dkzwm.widget.srl.ext.classic.R.styleable.AbsClassicRefreshView_sr_style, style);
      array.recycle();
    }
    rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.loading_rotate_anim);
    LayoutInflater.from(context).inflate(R.layout.custom_header_layout, this, true);
    titleView = findViewById(R.id.tvTitle);
    dateView = findViewById(R.id.tvDate);
    loadingView = findViewById(R.id.imgLoading);
    // Hidden but still taking space; CustomHeaderLayout makes it visible again right after this
    // constructor returns.
    dateView.setVisibility(INVISIBLE);
  }

  @Override
  public void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, T indicator) {
    // Only when the view has just come back to its start position, this stops the spin and hides both texts.
    if (indicator.hasJustBackToStartPosition()) {
      loadingView.clearAnimation();
      titleView.setVisibility(GONE);
      dateView.setVisibility(GONE);
    }
  }

  @Override
  public abstract int getType();

  @Override
  public int getCustomHeight() {
    return PixelUtl.dp2px(getContext(), customHeight);
  }

  @Override
  public int getStyle() {
    return style;
  }

  @Override
  @NonNull
  public View getView() {
    return this;
  }

  @Override
  public void onReset(SmoothRefreshLayout layout) {
    // Only the spin is stopped; the title and date keep their current text and visibility.
    loadingView.clearAnimation();
  }

  @Override
  public void onFingerUp(SmoothRefreshLayout layout, T indicator) {
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    rotateAnimation.cancel();
  }

  public void setLastUpdateTextColor(@ColorInt int color) {
    dateView.setTextColor(color);
  }

  public void setStyle(int style) {
    this.style = style;
    // The new value is read through getStyle, and the layout request lets it take effect on the
    // next pass.
    requestLayout();
  }

  public void setTitleTextColor(@ColorInt int color) {
    titleView.setTextColor(color);
  }
}
