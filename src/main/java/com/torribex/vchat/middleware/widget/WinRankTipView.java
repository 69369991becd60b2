/*
 * Shows a banner for win-rank events, hides it after a timer, then shows the next event.
 * rankEvents keeps the event on screen at index 0 and at most one pending event after it. A newer
 * arrival replaces the pending event and cuts the current banner short. toggleDisplay drives the
 * cycle through ViewAnimations callbacks, and scheduleToggle owns the single RxJava timer that
 * later hides the banner. cancelTimer stops that timer on detach or when no events are left.
 * Tapping the avatar posts the shown user on EventBus.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.ViewWinRankLayoutBinding;
import com.torribex.vchat.middleware.event.WinRankEvent;
import com.torribex.vchat.middleware.event.WinRankShowUserEvent;
import com.torribex.vchat.middleware.util.ViewAnimations;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WinRankTipView extends FrameLayout {
    private ViewWinRankLayoutBinding binding;
    private List<WinRankEvent> rankEvents;
    /**
     * The one pending hide timer. A null or disposed value means none is pending, which
     * toggleDisplay checks before scheduling.
     */
    private Disposable timer;
    /**
     * Set when a banner is bound, and cleared when the event is removed after the banner hides.
     */
    private WinRankEvent currentEvent;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v == binding.ivAvatar) {
                EventBus.getDefault().post(new WinRankShowUserEvent(currentEvent.getUser()));
            }
        }
    };

    public WinRankTipView(@NonNull Context context) {
        this(context, null);
    }

    public WinRankTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView always runs and rankEvents is never null
     * after construction.
     */
    public WinRankTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void cancelTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the timer. On re-attach with a visible banner, toggleDisplay(true)
        // finds no active timer and restarts the 8000 ms countdown.
        if (rankEvents.size() > 0 && binding.rootLayout.getVisibility() == View.VISIBLE) {
            toggleDisplay(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    private void bindCurrentRank() {
        // Ranks 1 to 3 each get their own image, and ranks 1 and 3 share a text color. Any other
        // rank keeps the image and colors left from the previous banner.
        if (currentEvent.getRankNum() == 1) {
            binding.imgMain.setImageResource(R.mipmap.winlist_no1);
            binding.ivNickname.setTextColor(getResources().getColor(R.color.color_9a4800));
            binding.ivDesc.setTextColor(getResources().getColor(R.color.color_9a4800));
        } else if (currentEvent.getRankNum() == 2) {
            binding.imgMain.setImageResource(R.mipmap.winlist_no2);
            binding.ivNickname.setTextColor(getResources().getColor(R.color.color_3d405c));
            binding.ivDesc.setTextColor(getResources().getColor(R.color.color_3d405c));
        } else if (currentEvent.getRankNum() == 3) {
            binding.imgMain.setImageResource(R.mipmap.winlist_no3);
            binding.ivNickname.setTextColor(getResources().getColor(R.color.color_9a4800));
            binding.ivDesc.setTextColor(getResources().getColor(R.color.color_9a4800));
        }
        binding.ivAvatar.setAvatar(currentEvent.getUser());
        SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.str_win_rank_nickname), currentEvent.getUser().getNickname()));
        // Bold runs from index 2 to the end, so the first two characters of the formatted text
        // stay regular. For example, a 10-character string gets characters 2 to 9 in bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.ivNickname.setText(spannableString);
        spannableString = new SpannableString(String.format(getResources().getString(R.string.str_win_rank_desc), currentEvent.getRankName(),String.valueOf(currentEvent.getRankNum())));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.ivDesc.setText(spannableString);
        binding.ivAvatar.setOnClickListener(clickListener);
    }

    public void addRankEvent(WinRankEvent rankEvent) {
        LogUtils.logErrorWithTag("1111", rankEvent.toString());
        // Example: with an empty list, A is added and shown. With [A], B is appended to give [A,
        // B], and A is hidden early. If C arrives while B is still pending, B is dropped, giving
        // [A, C].
        if (rankEvents.size() <= 0) {
            rankEvents.add(rankEvent);
            toggleDisplay(true);
        } else {
            // keep only the shown event and the newest pending one
            if (rankEvents.size() > 1) {
                rankEvents.remove(rankEvents.size() - 1);
            }
            rankEvents.add(rankEvent);
            toggleDisplay(false);
        }
    }

    public void initView(Context context) {
        rankEvents = new ArrayList<>();
        binding = (ViewWinRankLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_win_rank_layout, this, true);
    }

    /**
     * Shortens the wait: a visible banner is hidden 1000 ms from now, and this replaces any longer
     * timer.
     */
    public void scheduleHide() {
        if (binding.rootLayout.getVisibility() == View.VISIBLE) {
            scheduleToggle(false, 1000);
        }
    }

    public void toggleDisplay(boolean show) {
        if (show) {
            if (rankEvents.size() > 0) {
                WinRankEvent rankEvent = rankEvents.get(0);
                // If the banner is hidden, it is made visible and animated in. The callback binds
                // the head event at progress 0, and any other progress value schedules the hide
                // 8000 ms later. If the banner is already visible, a timer is scheduled only when
                // none exists, so a running countdown is not reset.
                if (binding.rootLayout.getVisibility() != VISIBLE) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    ViewAnimations.slideInFromRight(binding.rootLayout, 1000, new ViewAnimations.AnimationCallback() {
                        @Override
                        public void onProgress(int progress) {
                            if (progress == 0) {
                                currentEvent = rankEvent;
                                bindCurrentRank();
                            } else {
                                scheduleToggle(false, 8000);
                            }
                        }
                    });
                } else {
                    if (timer == null || timer.isDisposed()) {
                        scheduleToggle(false, 8000);
                    }
                }
            } else {
                // With no events left, only the timer is stopped. The banner's visibility is not
                // changed.
                cancelTimer();
            }
        } else {
            ViewAnimations.slideOutToRight(binding.rootLayout, 1000, new ViewAnimations.AnimationCallback() {
                @Override
                public void onProgress(int progress) {
                    // After hiding, the shown event is removed and the next head, if any, is
                    // displayed. This repeats until the list is empty.
                    binding.rootLayout.setVisibility(View.GONE);
                    if (rankEvents.contains(currentEvent)) {
                        rankEvents.remove(currentEvent);
                        currentEvent = null;
                    }
                    if (rankEvents.size() > 0) {
                        toggleDisplay(true);
                    } else {
                        cancelTimer();
                    }
                }
            });
        }
    }

    public void scheduleToggle(boolean show, int time) {
        // Cancelling first keeps at most one timer alive.
        cancelTimer();
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timer = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Disposing before toggling marks the timer as finished, so
                        // toggleDisplay(true) treats it as absent and can schedule a new one.
                        timer.dispose();
                        toggleDisplay(show);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
