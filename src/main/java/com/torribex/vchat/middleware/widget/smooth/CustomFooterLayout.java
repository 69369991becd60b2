package com.torribex.vchat.middleware.widget.smooth;

import android.content.Context;
import android.util.AttributeSet;

import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.R;

import java.util.Date;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.f.c_2;

/**
 * Footer variant. Every callback returns early while empty is set, so views hidden by setEmpty
 * stay hidden.
 */
public class CustomFooterLayout<T extends c_2> extends AbsCustomRefreshView<T> {
  private String pullUpText    = "上拉加载";
  private String releaseText   = "释放加载";
  private String loadingText   = "正在加载";
  private String noMoreText    = "我是有底线的";
  private boolean                                             empty            = false;

  public CustomFooterLayout(Context context) {
    this(context, null);
  }

  public CustomFooterLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getType() {
    // The header returns 0.
    return 1;
  }

  @Override
  public void a(SmoothRefreshLayout layout, byte status, T indicator) {
    if (empty){
      return;
    }
    // When layout.T() is true, the no-more text replaces the spinner and the date.
    if (!layout.T()) {
      loadingView.setVisibility(VISIBLE);
      // Angle is indicator.m() over indicator.E() times 360, so 32 over 64 gives 180 degrees.
      float rotation = indicator.m() * 1.0f / indicator.E() * 360;
      loadingView.setRotation(rotation);
      int mOffsetToLoadMore = indicator.p();
      int currentPos = indicator.m();
      int lastPos = indicator.V();
      // The title changes only when the position crosses mOffsetToLoadMore between lastPos and
      // currentPos, with indicator.D() true and status 2. Landing exactly on the offset changes
      // nothing.
      if (currentPos < mOffsetToLoadMore && lastPos >= mOffsetToLoadMore) {
        if (indicator.D() && status == 2) {
          titleView.setText(pullUpText);
        }
      } else if (currentPos > mOffsetToLoadMore && lastPos <= mOffsetToLoadMore) {
        if (indicator.D() && status == 2) {
          titleView.setText(releaseText);
        }
      }
    } else {
      dateView.setVisibility(INVISIBLE);
      titleView.setText(noMoreText);
      loadingView.setVisibility(GONE);
    }
  }


  @Override
  public void b(SmoothRefreshLayout layout, T indicator) {
    if (empty){
      return;
    }
    loadingView.startAnimation(rotateAnimation);
    titleView.setText(loadingText);
  }

  @Override
  public void d(SmoothRefreshLayout layout) {
    if (empty){
      return;
    }
    // Skipped when layout.T() is true so the no-more text stays.
    if (!layout.T()) {
      loadingView.clearAnimation();
      titleView.setText(pullUpText);
    }
  }

  @Override
  public void e(SmoothRefreshLayout layout, boolean isComplete) {
    if (empty){
      return;
    }
    loadingView.clearAnimation();
    dateView.setVisibility(VISIBLE);
    dateView.setText(String.format(getContext().getResources().getString(R.string.refreshing_time), DateUtils.formatDate(new Date(), DateUtils.hourMinuteFormat)));
  }

  public void setEmpty(boolean empty) {
    if (empty){
      titleView.setVisibility(GONE);
      dateView.setVisibility(GONE);
      loadingView.setVisibility(GONE);
    }else {
      titleView.setVisibility(VISIBLE);
      dateView.setVisibility(VISIBLE);
      loadingView.setVisibility(VISIBLE);
    }
    this.empty = empty;
  }
}
