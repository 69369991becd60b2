/*
 * Header view for pull-to-refresh with a title, a spinner and a last-refresh time. Unlike the base
 * class, the constructor shows the date at once with the current time. The spinner angle follows
 * the pull distance, and the title switches between the pull and release texts as the refresh
 * offset is crossed. While refreshing, the spinner runs the shared rotate animation. The empty
 * flag hides every view and turns each refresh callback into a no-op.
 */
package com.torribex.vchat.middleware.widget.smooth;

import android.content.Context;
import android.util.AttributeSet;

import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.R;

import java.util.Date;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class CustomHeaderLayout<T extends IIndicator> extends AbsCustomRefreshView<T> {
  private String pullDownText  = "下拉刷新";
  private String releaseText   = "释放刷新";
  private String refreshingText = "正在刷新";
  /**
   * Same role as in CustomFooterLayout: when true, each refresh callback returns before touching
   * any view.
   */
  private boolean                                             empty            = false;

  public CustomHeaderLayout(Context context) {
    this(context, null);
  }

  public CustomHeaderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The base constructor has already inflated the views and hidden the date; here the date is
   * shown again with the construction time.
   */
  public CustomHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    dateView.setVisibility(VISIBLE);
    dateView.setText(String.format(getContext().getResources().getString(R.string.refreshing_time), DateUtils.formatDate(new Date(), DateUtils.hourMinuteFormat)));
  }

  @Override
  public int getType() {
    // Reports 0, while the footer reports 1.
    return 0;
  }

  @Override
  public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator) {
    if (empty){
      return;
    }
    int mOffsetToRefresh = indicator.getOffsetToRefresh();
    int currentPos = indicator.getCurrentPos();
    int lastPos = indicator.getLastPos();
    // Same crossing rule as the footer. The title changes only when the position passes
    // mOffsetToRefresh between lastPos and currentPos, while touched and status 2.
    if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
      if (indicator.hasTouched() && status == 2) {
        titleView.setText(pullDownText);
      }
    } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
      if (indicator.hasTouched() && status == 2) {
        titleView.setText(releaseText);
      }
    }
    // These steps run on every position change, whether or not the offset was crossed. With
    // currentPos 48 and a header height of 64, the angle is 48 / 64 * 360, which is 270 degrees.
    loadingView.setVisibility(VISIBLE);
    float rotation = indicator.getCurrentPos() * 1.0f / indicator.getHeaderHeight() * 360;
    loadingView.setRotation(rotation);
  }

  @Override
  public void onRefreshBegin(SmoothRefreshLayout layout, T indicator) {
    if (empty){
      return;
    }
    loadingView.startAnimation(rotateAnimation);
    titleView.setText(refreshingText);
  }

  @Override
  public void onRefreshPrepare(SmoothRefreshLayout layout) {
    if (empty){
      return;
    }
    // Unlike the footer, there is no no-more-data check, so the title is always reset to the pull
    // text.
    loadingView.clearAnimation();
    titleView.setText(pullDownText);
  }

  @Override
  public void onRefreshComplete(SmoothRefreshLayout layout, boolean isComplete) {
    if (empty){
      return;
    }
    loadingView.clearAnimation();
    dateView.setVisibility(VISIBLE);
    // The same timestamp format as in the constructor, refreshed each time a refresh completes.
    dateView.setText(String.format(getContext().getResources().getString(R.string.refreshing_time), DateUtils.formatDate(new Date(), DateUtils.hourMinuteFormat)));
  }

  /**
   * Views are switched before the flag is stored; clearing empty makes the date visible again.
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

  /**
   * These setters only store the text. A title already on screen keeps its old text until the next
   * callback that sets that text.
   */
  public void setPullDownToRefresh(String pullDownText) {
    this.pullDownText = pullDownText;
  }

  public void setRefreshing(String refreshingText) {
    this.refreshingText = refreshingText;
  }

  public void setReleaseToRefresh(String releaseText) {
    this.releaseText = releaseText;
  }
}
