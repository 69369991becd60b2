/*
 * Arranges four seat child views inside a FrameLayout by animating each child's layout-param
 * width, height, left margin and top margin. The arrangement depends on how many seats hold a user
 * (non-zero getmUserId) and which seat is selected. One occupied seat fills the view and two sit
 * side by side. With three, four or none occupied plus a selection, the selected seat is large and
 * the others stack on its right. Without a selection all four form a 2x2 grid, and empty seats
 * collapse when anyone is seated. Sizes come from onMeasure, so calls that come before it only
 * store the seat index, and onLayout replays it once.
 */
package com.torribex.vchat.room.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.SimpleUser;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.GroupMessageFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LatticeView extends FrameLayout implements View.OnLongClickListener {

    private float viewHeight;
    private float viewWidth;
    private BigVSeatView firstSeat;
    private BigVSeatView secondSeat;
    private BigVSeatView thirdSeat;
    private BigVSeatView fourthSeat;
    private float trackHeight;
    private float halfWidth;
    private List<BigVSeatView> seatList;
    /**
     * Cleared by the first onLayout so the stored index is replayed only once.
     */
    private boolean firstLayoutPending = true;
    /**
     * Index of the large seat, or -1 when none is selected.
     */
    private int selectedSeatIndex = -1;
    private float seatGap;
    private float thirdWidth;
    /**
     * Index stored by a layoutSeats call made before measurement. It stays 0 if no such call
     * happened.
     */
    private int pendingSeatIndex;
    private float largeSeatWidth;
    private float smallSeatWidth;
    private float halfSeatWidth;
    private float smallSeatHeight;
    private float thirdSeatWidth;
    private SeatClickListener seatClickListener;

    public LatticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    //左列座位不偏移, 右列偏移半宽
    private float offsetXFor(BigVSeatView view) {
        if (view == firstSeat || view == thirdSeat) {
            return 0;
        }
        // Used only for empty seats while others are occupied. They shrink to 0x0 at this offset.
        return halfSeatWidth;
    }

    //上排座位不偏移, 下排偏移半高
    private float offsetYFor(BigVSeatView view) {
        if (view == firstSeat || view == secondSeat) {
            return 0;
        }
        return smallSeatWidth;
    }

    /**
     * Seat user ids from the last layout that passed the early checks. They are compared with the
     * current ids to skip repeat layouts.
     */
    private List<Integer> lastSeatUserIds = new ArrayList<>();

    /**
     * Sends only when the config switch is 1, the seat holds a user other than the current one,
     * and DateUtils.shouldAllowRequest allows this user id with "ACTION_ZOOM". The action (type 1,
     * current user to seat user) is sent as JSON to imGroupId. On success the same action is
     * posted on EventBus so it can be shown locally. Nothing is posted on error.
     */
    private void sendSeatZoomNotice(JoinLiveRes.SeatBean bean) {
        if (LoginCache.getConfig().getRoomSendActionSwith() == 1 && bean.getUserId() > 0 && bean.getUserId() != UserManager.getUserId() && DateUtils.shouldAllowRequest(bean.getUserId(), "ACTION_ZOOM")) {
            NoticeBean noticeBean = new NoticeBean();
            RoomActionMessageBean actionMessage = new RoomActionMessageBean(1, new SimpleUser(UserManager.getUserId(), UserManager.getUserData().getNickname()), new SimpleUser(bean.getUserId(), bean.getNickname()));
            noticeBean.setType("RoomActionMessage");
            noticeBean.setData(actionMessage);
            NimUtils.sendGroupTextMessage(imGroupId, GsonUtils.toJson(noticeBean), new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(actionMessage));
                }

                @Override
                public void onError(int code) {

                }
            });
        }
    }

    public void layoutSeats(boolean isLongPress, boolean needAnimate, int index) {
        // Before measurement all sizes are zero, so only the index is kept. The onLayout replay
        // drops isLongPress and needAnimate.
        if (!measured) {
            pendingSeatIndex = index;
            return;
        }
        List<Integer> curUserIds = new ArrayList<>();
        //带麦人数
        int seatUserCnt = 0;
        for (int i = 0; i < seatList.size(); i++) {
            BigVSeatView seatView = seatList.get(i);
            int userId = seatView.getmUserId();
            if (userId != 0) {
                seatUserCnt++;
            }
            curUserIds.add(userId);
        }
        // && binds tighter than ||. The first group skips a relayout when occupancy is unchanged,
        // 1 to 3 seats are filled and the same seat is asked for again. The second group ignores
        // long presses when 1 or 2 seats are filled.
        if (this.lastSeatUserIds.size() > 0 && this.lastSeatUserIds.equals(curUserIds) && seatUserCnt > 0 && seatUserCnt != 4 && selectedSeatIndex == index || seatUserCnt > 0 && seatUserCnt <= 2 && isLongPress) {
            //原选中人仍存在&&人数大于0且小于等于3情况下(或1,2情况下多人长按)下无需任何操作
            return;
        }
        int sh = DensityUtils.getStatusBarHeight(getContext());
        // Top padding: 0 for one occupant, 108 dp plus the status bar for two, and 51 dp plus the
        // status bar for 0, 3 or 4. It is set before the empty-seat long-press return, so that
        // return still changes padding but not lastSeatUserIds.
        float addedSpace = seatUserCnt == 1 ? 0 : (seatUserCnt == 2 ? 108 : 51);
        setPadding(0, DensityUtils.dp2px(getContext(), addedSpace) + (seatUserCnt == 1 ? 0 : sh), 0, 0);
        if (isLongPress && seatUserCnt > 0) {
            if (seatList.get(index).getmUserId() == 0) {
                return;
            }
        }
        lastSeatUserIds = curUserIds;
        // Only 0, 3 or 4 occupants get here on a long press. With 0 or 4, long-pressing the
        // selected seat again sets index -1, which falls through to the 2x2 grid.
        if (isLongPress) {
            //码麦或3人麦上码麦, 1,2人麦上长按
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(100);
            if (seatUserCnt == 4 || seatUserCnt == 0) {
                if (selectedSeatIndex != -1 && selectedSeatIndex == index) {
                    index = -1;
                }
            }
            selectedSeatIndex = index;
        } else {
            //单击
            if (selectedSeatIndex == -1) {
                //未选中大麦时
                if (seatUserCnt == 4) {
                    //单击点麦满时
                    index = -1;
                } else {
                    //单击带麦或空麦情况
                    selectedSeatIndex = index;
                }
            } else {
                //选中麦存在
                if (seatList.get(selectedSeatIndex).getmUserId() == 0 || seatUserCnt <= 2) {
                    // Reached when the selected seat is empty or at most two seats are filled.
                    if (seatUserCnt == 0) {
                        //全透情况下
                        index = selectedSeatIndex;
                    } else {
                        //点麦有人,且总人数小于等于2, 选中大麦无人
                        selectedSeatIndex = index;
                    }
                } else {
                    // With 3 or 4 occupants and an occupied selected seat, a click keeps the
                    // current large seat. For example, selected 2 and click 0 leaves index 2.
                    index = selectedSeatIndex;
                }
            }
        }
        // An empty chosen seat is swapped for the first occupied one in list order. For ids [0, 7,
        // 0, 9] and index 0, index and selection both become 1.
        if (index >= 0 && index < seatList.size() && seatUserCnt > 0 && seatList.get(index).getmUserId() == 0) {
            for (int i = 0; i < seatList.size(); i++) {
                if (seatList.get(i).getmUserId() != 0) {
                    index = i;
                    selectedSeatIndex = i;
                    break;
                }
            }
        }
        // Seats bound for the right-hand column, in list order.
        List<BigVSeatView> items = new ArrayList<>();
        for (int i = 0; i < seatList.size(); i++) {
            BigVSeatView seatView = seatList.get(i);
            if (index >= 0 && index < seatList.size()) {
                if (seatView.getmUserId() == 0 && seatUserCnt > 0) {
                    animateSeat(seatView, needAnimate, 0, 0,
                            offsetXFor(seatView), offsetYFor(seatView),
                            0, 0, seatUserCnt);
                } else {
                    // One occupant fills viewWidth by viewHeight with no animation. Two get
                    // halfWidth by trackHeight each, with the chosen seat at left 0 and the other
                    // at halfWidth.
                    if (seatUserCnt == 1) {
                        //单人麦
                        animateSeat(seatView, false, viewWidth, viewHeight,
                                0, 0,
                                0, 0, seatUserCnt);
                    } else if (seatUserCnt == 2) {
                        //双人麦
                        animateSeat(seatView, needAnimate, halfWidth, trackHeight,
                                i == index ? 0 : (halfWidth),
                                0,
                                0, 0, seatUserCnt);
                    } else {
                        //多人麦
                        if (index == i) {
                            //大麦位
                            boolean b = seatUserCnt == 3 || seatUserCnt == 0 || seatUserCnt == 4;
                            // The chosen seat takes the top-left large slot, thirdWidth tall. Only
                            // a long press announces it through sendSeatZoomNotice.
                            animateSeat(seatView, needAnimate, b ? largeSeatWidth : largeSeatWidth + thirdSeatWidth, thirdWidth,
                                    0, 0,
                                    0, 0, seatUserCnt);

                            if (isLongPress) {
                                sendSeatZoomNotice(seatView.getSeatBean());
                            }
                        } else {
                            //点麦 移动至一侧
                            items.add(seatView);
                        }
                    }
                }
            } else {
                //全透情况
                float leftMargin = i % 2 == 0 ? 0 : halfSeatWidth + seatGap;
                // i % 2 picks the column and i < 2 the row. With viewWidth 1080 and seatGap 6,
                // seat 3 gets left 537 + 6 = 543 and top 538.5 + 6 = 544.5, which animateSeat
                // truncates to 544.
                float topMargin = i < 2 ? 0 : smallSeatWidth + seatGap;
                animateSeat(seatView, needAnimate, halfSeatWidth, smallSeatWidth,
                        leftMargin,
                        topMargin,
                        0, 0, seatUserCnt);
            }
        }
        int size = items.size();
        if (items.size() > 0) {
            for (int i = 0; i < size; i++) {
                BigVSeatView seatView = items.get(i);
                float width = thirdSeatWidth;
                // Side seats are thirdSeatWidth wide at left largeSeatWidth + seatGap. Even counts
                // (0 or 4, three side seats) use smallSeatHeight; 3 (two side seats) uses
                // smallSeatWidth. At width 1080 with 4 occupants, three 358 px seats stack at top
                // 0, 364 and 728.
                float height = seatUserCnt % 2 == 0 ? smallSeatHeight : smallSeatWidth;
                animateSeat(seatView, needAnimate, width, height,
                        largeSeatWidth + seatGap,
                        i * (height + seatGap),
                        0, 0, seatUserCnt);
            }
        }
    }

    /**
     * Runs all four param animations together, sizes over 15 ms and positions over 300 ms, or all
     * over 0 ms when needAnimate is false. Each update writes the same LayoutParams object back to
     * the seat. Float targets are truncated to int. Every call in this class passes pivot 0, 0.
     */
    public void animateSeat(BigVSeatView seatView, boolean needAnimate, float width, float height, float leftMargin, float topMargin, int pivotX, int pivotY, int seatUserCnt) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) seatView.getLayoutParams();
        int startWidth = layoutParams.width;
        int startHeight = layoutParams.height;
        int startLeftMargin = layoutParams.leftMargin;
        int startTopMargin = layoutParams.topMargin;
        ValueAnimator animatorWidth, animatorHeight, animatorLeftMargin, animatorTopMargin;
        if (pivotX == 0) {
            seatView.setPivotX(0f);
        } else {
            seatView.setPivotX(startWidth);
        }
        if (pivotY == 0) {
            seatView.setPivotY(0f);
        } else {
            seatView.setPivotY(startHeight);
        }
        animatorWidth = ValueAnimator.ofInt(startWidth, (int) width);
        animatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                layoutParams.width = val;
                seatView.setLayoutParams(layoutParams);
            }
        });
        animatorHeight = ValueAnimator.ofInt(startHeight, (int) height);
        animatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                layoutParams.height = val;
                seatView.setLayoutParams(layoutParams);
            }
        });
        animatorLeftMargin = ValueAnimator.ofInt(startLeftMargin, (int) leftMargin);
        animatorLeftMargin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                layoutParams.leftMargin = val;
                seatView.setLayoutParams(layoutParams);
            }
        });
        animatorTopMargin = ValueAnimator.ofInt(startTopMargin, (int) topMargin);
        animatorTopMargin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                layoutParams.topMargin = val;
                seatView.setLayoutParams(layoutParams);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorWidth.setDuration(needAnimate ? 15 : 0);
        animatorHeight.setDuration(needAnimate ? 15 : 0);
        animatorLeftMargin.setDuration(needAnimate ? 300 : 0);
        animatorTopMargin.setDuration(needAnimate ? 300 : 0);
        animatorSet.play(animatorWidth).with(animatorHeight).with(animatorLeftMargin).with(animatorTopMargin);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Picks the seat's size mode by comparing the float targets to the measured sizes,
                // which match exactly because the same fields were passed in. The width check
                // comes first, so any side seat is small whatever its height. Collapsed 0x0 seats
                // match no mode.
                if (width == thirdSeatWidth) {
                    seatView.setSmallSize();
                } else {
                    if (height == thirdWidth) {
                        seatView.setBigSize(seatUserCnt, thirdSeatWidth);
                    } else {
                        if (width == halfSeatWidth) {
                            seatView.setNormalSize();
                        } else if (width == viewWidth) {
                            seatView.setLargeSize();
                        } else if (width == halfWidth) {
                            seatView.setMediumSize(seatUserCnt, thirdSeatWidth);
                        }
                    }
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        // Drops the click listener so taps after detach are not forwarded.
        seatClickListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must supply at least four children, the first four being BigVSeatView. Their
        // child order sets the seat indices 0 to 3 used by layoutSeats and onLongClick.
        firstSeat = (BigVSeatView) getChildAt(0);
        secondSeat = (BigVSeatView) getChildAt(1);
        thirdSeat = (BigVSeatView) getChildAt(2);
        fourthSeat = (BigVSeatView) getChildAt(3);
        seatList = new ArrayList<>();
        seatList.add(firstSeat);
        seatList.add(secondSeat);
        seatList.add(thirdSeat);
        seatList.add(fourthSeat);
        firstSeat.setOnLongClickListener(this);
        secondSeat.setOnLongClickListener(this);
        thirdSeat.setOnLongClickListener(this);
        fourthSeat.setOnLongClickListener(this);
        firstSeat.setOnClickListener(seatClick);
        secondSeat.setOnClickListener(seatClick);
        thirdSeat.setOnClickListener(seatClick);
        fourthSeat.setOnClickListener(seatClick);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //保证只在首次布局时排列座位
        if (firstLayoutPending) {
            firstLayoutPending = false;
            // Replays the stored index with no long press and no animation.
            layoutSeats(false, false, pendingSeatIndex);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view == firstSeat) {
            layoutSeats(true, true, 0);
        } else if (view == secondSeat) {
            layoutSeats(true, true, 1);
        } else if (view == thirdSeat) {
            layoutSeats(true, true, 2);
        } else if (view == fourthSeat) {
            layoutSeats(true, true, 3);
        } else {
            return false;
        }
        // Returning true consumes the long press, so the seat's click listener does not also fire.
        return true;
    }

    /**
     * Group that receives zoom notices. It stays empty until setImGroupId.
     */
    private String imGroupId = "";

    private boolean measured;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set on the first measure and never cleared, so later layoutSeats calls run at once.
        measured = true;
        seatGap = DensityUtils.dp2px(getContext(), 2);
        float space = seatGap / 2;
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        halfWidth = viewWidth / 2;
        // Example with width 1080 and seatGap 6 (space 3): halfWidth 540, trackHeight 885,
        // thirdWidth 1083, largeSeatWidth 719, smallSeatWidth 538.5, halfSeatWidth 537,
        // smallSeatHeight 358 and thirdSeatWidth 357.
        trackHeight = halfWidth / 180 * 295;
        thirdWidth = viewWidth / 360 * 361;
        largeSeatWidth = (viewWidth / 360 * 361) * 2 / 3 - space;
        smallSeatWidth = (viewWidth / 360 * 361) / 2 - space;
        halfSeatWidth = viewWidth / 2 - space;
        smallSeatHeight = (viewWidth / 360 * 361) / 3 - space;
        thirdSeatWidth = viewWidth / 3 - space;
    }

    public void setImGroupId(String id) {
        imGroupId = id;
    }

    public interface SeatClickListener {
        void onSeatClick(BigVSeatView bigVSeatView);
    }

    public void setSeatClickLisenter(SeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    /**
     * Only forwards seat taps to the host and does not relayout.
     */
    private SingleClickListener seatClick = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (seatClickListener != null) {
                BigVSeatView seatView = (BigVSeatView) v;
                seatClickListener.onSeatClick(seatView);
            }
        }
    };

}
