/*
 * Footer view that shows a load-more prompt, a spinner and the last load time. The spinner turns
 * with the pull distance and spins while loading. The title switches between its pull and release
 * texts as the position crosses the load-more offset. When the layout has no more data, only the
 * no-more text shows. Setting empty hides all three views, and every callback then returns early
 * so nothing shows them again.
 */
package com.torribex.vchat.middleware.widget.smooth;

import android.content.Context;
import android.util.AttributeSet;

import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.R;

import java.util.Date;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class CustomFooterLayout<T extends IIndicator> extends AbsCustomRefreshView<T> {
  private String pullUpText    = "上拉加载";
  private String releaseText   = "释放加载";
  private String loadingText   = "正在加载";
  private String noMoreText    = "我是有底线的";
  /**
   * When true, every refresh callback returns at once, so the views hidden by setEmpty stay
   * hidden.
   */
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
    // This footer reports 1, and CustomHeaderLayout reports 0.
    return 1;
  }

  @Override
  public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator) {
    if (empty){
      return;
    }
    // With no more data, the no-more text replaces the spinner and the date.
    if (!layout.isEnabledNoMoreData()) {
      loadingView.setVisibility(VISIBLE);
      // Angle is the current position over the footer height times 360, so 32 over 64 gives 180 degrees.
      float rotation = indicator.getCurrentPos() * 1.0f / indicator.getFooterHeight() * 360;
      loadingView.setRotation(rotation);
      int mOffsetToLoadMore = indicator.getOffsetToLoadMore();
      int currentPos = indicator.getCurrentPos();
      int lastPos = indicator.getLastPos();
      // The title changes only when the position crosses mOffsetToLoadMore between lastPos and
      // currentPos, while touched and status 2. Landing exactly on the offset changes
      // nothing.
      if (currentPos < mOffsetToLoadMore && lastPos >= mOffsetToLoadMore) {
        if (indicator.hasTouched() && status == 2) {
          titleView.setText(pullUpText);
        }
      } else if (currentPos > mOffsetToLoadMore && lastPos <= mOffsetToLoadMore) {
        if (indicator.hasTouched() && status == 2) {
          titleView.setText(releaseText);
        }
      }
    } else {
      // The date is made invisible so it keeps its space, while the spinner is removed from the
      // layout altogether.
      dateView.setVisibility(INVISIBLE);
      titleView.setText(noMoreText);
      loadingView.setVisibility(GONE);
    }
  }


  @Override
  public void onRefreshBegin(SmoothRefreshLayout layout, T indicator) {
    if (empty){
      return;
    }
    // Starts the shared rotateAnimation; onRefreshPrepare, onRefreshComplete or onReset stop it.
    loadingView.startAnimation(rotateAnimation);
    titleView.setText(loadingText);
  }

  @Override
  public void onRefreshPrepare(SmoothRefreshLayout layout) {
    if (empty){
      return;
    }
    // Skipped with no more data so the no-more text stays.
    if (!layout.isEnabledNoMoreData()) {
      loadingView.clearAnimation();
      titleView.setText(pullUpText);
    }
  }

  @Override
  public void onRefreshComplete(SmoothRefreshLayout layout, boolean isComplete) {
    if (empty){
      return;
    }
    loadingView.clearAnimation();
    dateView.setVisibility(VISIBLE);
    // Stamps the current time, formatted with DateUtils.hourMinuteFormat, into the refreshing_time
    // string. The date is then visible until no-more data hides it.
    dateView.setText(String.format(getContext().getResources().getString(R.string.refreshing_time), DateUtils.formatDate(new Date(), DateUtils.hourMinuteFormat)));
  }

  /**
   * All three views are switched together. Turning empty off makes the date visible even if it had
   * been invisible before.
   */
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
