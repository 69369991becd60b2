/*
 * Drives the gift banner by hosting a GiftLoopView fed by a GiftRollingManager. Incoming gifts
 * (receiveGift) and the user's own gifts (sendGift) either replace a matching entry or are
 * inserted into the adapter's list, and each accepted gift is also handed to effect playback. A
 * handler runs two self-rescheduling messages. The scroll message advances the banner every
 * scrollDelay ms while content remains. The cleanup message checks every checkDelay ms for entries
 * older than 4000 ms. init runs from the constructor only when isInvalidate is true; otherwise it
 * waits for setGiftViewPagerY.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.event.PlayEffectEvent;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GiftUiView extends RelativeLayout {
  private boolean isInvalidate = true;//是否重新绘制
  private EffectPlayView effectPlayView;
  private int checkDelay = 1000;//检测堆积礼物的间隔
  private int scrollDelay = 3300;//滚动间隔时间
  private GiftRollingManager adapter;
  private GiftLoopView loopView;
  private int scrollMsgType = 1;//滚动handler类型
  private int cleanupMsgType = 2;//清理handler类型
  private Handler handler;
  /**
   * A non-zero marginTop at init places the banner from the top; otherwise marginBottom places it
   * from the bottom.
   */
  private int marginBottom;
  private int marginTop;

  public GiftUiView(Context context) {
    this(context, (AttributeSet) null);
  }

  public GiftUiView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftUiView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public GiftUiView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GiftUiView);
      // The 296.2 dp default applies only when attrs is given. Without attrs, both margins are 0
      // and isInvalidate stays true, so the banner sits at the bottom with no margin.
      marginBottom = (int) typedArray.getDimension(R.styleable.GiftUiView_marginBottom, DensityUtils.dp2px(getContext(), 296.2f));
      marginTop = (int) typedArray.getDimension(R.styleable.GiftUiView_marginTop, marginTop);
      isInvalidate = typedArray.getBoolean(R.styleable.GiftUiView_isInvalidate, true);
      typedArray.recycle();
    }
    if (isInvalidate) {
      init();
    }
  }

  /**
   * removeAllViews drops any earlier loop view, so calling init again replaces the banner. The
   * scroll lasts 400 ms and each slot is at least 60 dp high.
   */
  private void initLoopView() {
    removeAllViews();
    loopView = new GiftLoopView(getContext(), 400, DensityUtils.dp2px(getContext(), 60.0F));
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    if (marginTop != 0) {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      layoutParams.topMargin = marginTop;
    } else {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      layoutParams.bottomMargin = marginBottom;
    }
    loopView.setLayoutParams(layoutParams);
    addView(loopView);
    LogUtils.logError("addGiftScollView");
  }

  /**
   * Entries match when the user id, gift id and nums are equal and the second argument's combo is
   * not 1. For example, an incoming combo of 1 always starts a new entry, while combo 2 from the
   * same user for the same gift replaces the existing one.
   */
  private boolean isSameGift(PushGiftResponse one, PushGiftResponse other) {
    GiftBean giftBeanOne = other.getGiftData();
    GiftBean giftBeanOther = one.getGiftData();

    return other.getUserId() == one.getUserId()
      && giftBeanOne.getId() == giftBeanOther.getId() && giftBeanOne.getNums() == giftBeanOther.getNums() && other.getCombo() != 1;
  }

  /**
   * The handler is created first because initAdapter posts through it, and the loop view before
   * the adapter because setAdtapter needs it.
   */
  private void init() {
    handler = new GiftHandler(this);
    initLoopView();
    initAdapter();
  }

  private void initAdapter() {
    adapter = new GiftRollingManager(getContext());
    loopView.setAdtapter(adapter);
    // Starts the cleanup cycle 1000 ms after init.
    sendMessage(checkDelay, -1, cleanupMsgType, true);
  }

  /**
   * Without an attached EffectPlayView, the gift is posted on the EventBus together with this
   * context's toString.
   */
  private void playEffect(PushGiftResponse bean) {
    if (effectPlayView != null) {
      effectPlayView.enqueueGift(bean);
    } else {
      EventBus.getDefault().post(new PlayEffectEvent(bean, getContext().toString()));
    }
  }

  /**
   * Holds the view weakly so queued messages do not keep it alive; a message arriving after
   * collection is ignored.
   */
  public static class GiftHandler extends Handler {
    private WeakReference<GiftUiView> viewRef;

    public GiftHandler(GiftUiView view) {
      viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      GiftUiView giftView = viewRef.get();
      if (giftView == null) {
        return;
      }

      if (msg.what == giftView.scrollMsgType) {
        LogUtils.logError("滚动调用  SCOLL_TYPE1");
        // With no entries and neither slot showing a view, the banner is cleared and the scroll
        // message is not re-posted. Scrolling then stays stopped until a gift path posts it again.
        if (giftView.adapter.getCount() <= 0 && giftView.adapter.getCurrentView() == null && giftView.adapter.getNextView() == null) {
          giftView.loopView.clearViews();
        } else {
          // msg.obj is whatever the poster passed: -1 for timed scrolls and 200 from addGift.
          giftView.adapter.showItem((Integer) msg.obj);
          LogUtils.logError("滚动调用 typeScoll 4");
          giftView.sendMessage(giftView.scrollDelay, -1, giftView.scrollMsgType, true);
        }
      } else if (msg.what == giftView.cleanupMsgType) {//检测清除堆积礼物
        // Gifts of the user's own (selfPush) and already-stopped entries are skipped.
        List<PushGiftResponse> gifts = new ArrayList<>();
        for (int i = 0; i < giftView.adapter.getCount(); i++) {
          PushGiftResponse response = (PushGiftResponse) giftView.adapter.getGifts().get(i);
          if (response == null || response.isSelfPush() || response.isStop()) {
            continue;
          }
          long timeStampDiff = (System.currentTimeMillis() - response.getSendTime());
          LogUtils.logError("间隔时间" + timeStampDiff + response.getNickname() + "送的" + response.getGiftData().getName());
          // An entry older than 4000 ms is marked stopped. At index 0 or 1 the scan ends there;
          // from index 2 on the entry is removed and collected. Collected entries are handed back
          // through addAllGifts with 2.
          if (timeStampDiff > 4000) {
            response.setStop(true);
            if (i <= 1) break;
            giftView.adapter.removeGiftAt(i);
            gifts.add(response);
          }
        }
        if (gifts.size() > 0) {
          giftView.adapter.addAllGifts(gifts, 2);
        }
        // Checking continues every checkDelay ms, even while no gifts remain.
        giftView.sendMessage(giftView.checkDelay, -1, giftView.cleanupMsgType, true);
      }
    }
  }

  private void removeMessages(int deliverHandlerMsg) {
    if (handler != null) {
      handler.removeMessages(deliverHandlerMsg);
    }
  }

  /**
   * delay -1 posts immediately; any other value posts after that many ms. With isRemove, pending
   * messages of the same kind are dropped first, so repeated calls restart the timer instead of
   * stacking.
   */
  private void sendMessage(int delay, Object obj, int what, boolean isRemove) {
    if (isRemove) {
      removeMessages(what);
    }
    if (delay == -1) {
      handler.sendMessage(handler.obtainMessage(what, obj));
    } else {
      handler.sendMessageDelayed(handler.obtainMessage(what, obj), delay);
    }
  }

  /**
   * Replaces the first entry that matches the merged gift, then restarts the shake on the combo
   * counter in the adapter's current view. pushType 10 selects the single-combo counter id.
   */
  public void mergeGift(PushGiftResponse bean) {
    for (int i = 0; i < adapter.getCount(); i++) {
      PushGiftResponse temp = (PushGiftResponse) adapter.getGifts().get(i);
      if (isSameGift(temp, bean)) {
        bean.setSendTime(SystemClock.currentThreadTimeMillis());
        // The replacement goes to the matched index, whether or not a scroll is running.
        if (loopView.isAnimating()) {
          adapter.replaceGift(i, bean);
        } else {
          adapter.replaceGift(i, bean);
        }
        View currentView = adapter.getCurrentView();
        ContinuityClickNumView ccv = currentView.findViewById(bean.getPushType() == 10 ? R.id.ccvgiftComboSingle : R.id.ccv_gift_rolling);
        ccv.clearAnimation();
        ccv.playShakeAnimation();
        break;
      }
    }
    // Runs whether or not a match was found, pushing the next scroll a full scrollDelay away.
    sendMessage(scrollDelay, -1, scrollMsgType, true);
  }

  /**
   * @param index       插入哪个
   * @param startScroll 是否立即滚动
   */
  public void addGift(int index, PushGiftResponse bean, boolean startScroll) {
    // While a scroll is running, the entry at index is replaced instead of inserted, and no
    // immediate scroll is posted.
    if (loopView.isAnimating()) {
      adapter.replaceGift(index, bean);
    } else {
      adapter.insertGift(index, bean);
    }
    if (!loopView.isAnimating() && startScroll) {
      sendMessage(-1, 200, scrollMsgType, true);
    }
  }

  /**
   * Ignored for the user's own echoes, before init, and for blind-box gift types. A matching entry
   * is replaced in place. A new gift is appended at the end, or put in slot 0 when the list is
   * empty.
   */
  public void receiveGift(PushGiftResponse bean) {
    if (bean.isSelf() || adapter == null || ActivityTypeUtils.isBlindBoxType(bean.getGiftData().getBlindBoxGiftType())) return;
    List<PushGiftResponse> gifts = adapter.getGifts();
    boolean exist = false;
    bean.setSendTime(System.currentTimeMillis());
    LogUtils.logError("收到" + bean.toString());
    if (gifts.size() > 0) {
      for (int i = 0; i < gifts.size(); i++) {
        PushGiftResponse temp = gifts.get(i);
        if (isSameGift(temp, bean)) {
          bean.setSendTime(bean.getSendTime());
          adapter.replaceGift(i, bean);
          // A match at index 0 also restarts the scroll timer and shakes the visible combo
          // counter.
          if (i == 0) {//处理首个滚动
            sendMessage(scrollDelay, -1, scrollMsgType, true);
            View currentView = adapter.getCurrentView();
            ContinuityClickNumView ccv = currentView.findViewById(bean.getPushType() == 10 ? R.id.ccvgiftComboSingle : R.id.ccv_gift_rolling);
            ccv.clearAnimation();
            ccv.playShakeAnimation();
          }
          exist = true;
          break;
        }
      }
      if (!exist) {
        adapter.addGift(adapter.getCount(), bean);
      }
    } else {
      adapter.replaceGift(0, bean);
      sendMessage(scrollDelay, -1, scrollMsgType, true);
    }
    playEffect(bean);
  }

  /**
   * Drops every pending scroll and cleanup message, so both cycles stop once the view is detached.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * Empties the adapter's list directly, removes the banner and stops both message cycles.
   */
  public void clear() {
    if (loopView != null && adapter != null) {
      adapter.getGifts().clear();
    }
    removeAllViews();
    if (handler != null) handler.removeCallbacksAndMessages(null);
  }

  /**
   * The user's own gift cancels any pending scroll first. It is flagged selfPush, which keeps it
   * out of the cleanup sweep.
   */
  public void sendGift(PushGiftResponse bean) {
    if (adapter == null) return;
    removeMessages(scrollMsgType);
    LogUtils.logError("送礼名称   " + bean.getGiftData().getName() + "   " + adapter.getCount() + "   " + bean.getCombo());
    bean.setSendTime(SystemClock.currentThreadTimeMillis());
    bean.setSelfPush(true);
    int combo = bean.getCombo();
    //是否能够合并
    if (adapter.getCount() > 0) {
      // combo above 1 merges into a matching entry. A fresh gift is placed at index 1 with an
      // immediate scroll request; if a scroll is running, the next scroll is rescheduled instead.
      if (combo > 1) {
        mergeGift(bean);
      } else {
        addGift(1, bean, true);
        if (loopView.isAnimating()) {
          sendMessage(scrollDelay, -1, scrollMsgType, true);
        }
      }
    } else {
      adapter.replaceGift(0, bean);
      sendMessage(scrollDelay, -1, scrollMsgType, true);
    }
    playEffect(bean);
  }

  public void setEffectPlayView(EffectPlayView effectPlayView) {
    this.effectPlayView = effectPlayView;
  }

  /**
   * Builds the banner only when the constructor skipped init and y is positive, using y as the top
   * margin. Each such call rebuilds the loop view, adapter and handler.
   */
  public void setGiftViewPagerY(int giftViewPagerY) {
    if (!isInvalidate && giftViewPagerY > 0) {
      marginTop = giftViewPagerY;
      init();
    }
    LogUtils.logError("setGiftViewPagerY  " + giftViewPagerY);
  }

  /**
   * Needs init to have run, because adapter is used without a null check.
   */
  public void setLoadGiftData(List<PushGiftResponse> records) {
    adapter.addAllGifts(records, 0);
  }

  /**
   * Takes dp and converts it to px for the layout, while the field keeps the dp value.
   */
  public void setMarginBottom(int marginBottom) {
    this.marginBottom = marginBottom;
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), marginBottom);
    loopView.setLayoutParams(layoutParams);
  }

  /**
   * Unlike setMarginBottom, the value is applied as px without conversion.
   */
  public void setMarginTop(int marginTop) {
    this.marginTop = marginTop;
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    layoutParams.topMargin = marginTop;
    loopView.setLayoutParams(layoutParams);
  }
}
