/*
 * Shows a timer value as this view's text, driven by RxJava interval streams whose ticks arrive on
 * the Android main thread. Each start method first calls stopTimer, and onSubscribe then stores
 * the new subscription in the shared disposable field. Each tick is formatted as plain seconds or,
 * through DateUtils, as minutes and seconds, and is optionally wrapped in a format pattern. The
 * countdown variants end with one extra tick that can hide the view and calls onFinish. The
 * count-up variants run until they are stopped or the view is detached.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;

import java.util.concurrent.TimeUnit;

public class TimeTextView extends MarqueeTextView {
    /**
     * Subscription of the one running timer. Each start method overwrites it, so stopTimer has to
     * run first or the older stream would go on updating this view.
     */
    private Disposable disposable;
    /**
     * When true, which is the default, onDetachedFromWindow disposes the running timer.
     */
    private boolean detachWithStop = true;

    /**
     * onTick receives the raw emitted tick value, not the remaining seconds that are shown.
     */
    public interface CountdownListener {
        void onTick(long second);

        void onFinish();
    }

    /**
     * Counts down from second minus one to zero. intervalRange(1, second + 1, ...) emits 1 through
     * second + 1, the first at once and then one every intervalSecond seconds. For second = 3 the
     * text reads 2, 1, 0, and the fourth tick (4 > 3) hides the view if needGone and calls
     * onFinish.
     */
    public void startCountdown(final long second, int intervalSecond, final String parten, final boolean toMMSS, final boolean needGone, final CountdownListener callback) {
        // stopTimer may hide the view, but the next line shows it again, so only the disposal of
        // the old subscription lasts.
        stopTimer(needGone);

        setVisibility(VISIBLE);
        Observable.intervalRange(1, second + 1, 0, intervalSecond, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long time) {
                if (time > second) {
                    if (needGone) {
                        setVisibility(GONE);
                    }
                    if (null != callback) {
                        callback.onFinish();
                    }
                } else {
                    String s;
                    if (toMMSS) {
                        // Remaining seconds are converted to milliseconds for the
                        // minutes-and-seconds formatter.
                        s = DateUtils.formatMillisAsMinSec((second - time) * 1000);
                    } else {
                        s = String.valueOf(second - time);
                    }
                    // TextUtils.isEmpty treats a null pattern as empty, so the bare value is
                    // shown; otherwise the pattern needs a placeholder for s.
                    setText(TextUtils.isEmpty(parten) ? s : String.format(parten, s));
                    if (null != callback) {
                        callback.onTick(time);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Counts from second down to one. count = second + 1 ticks are emitted (1 through count), and
     * count - time is shown. For second = 3, count = 4 shows 3, 2, 1, and tick 4 finishes. onTick
     * runs before the text update, and s is highlighted in color inside the formatted text.
     */
    public void startCountdownWithOffset(final long second, int intervalSecond, final String parten, final boolean toMMSS, final boolean needGone, final int color, final CountdownListener callback) {
        stopTimer(needGone);
        final long count = second + 1;
        setVisibility(VISIBLE);
        Observable.intervalRange(1, count, 0, intervalSecond, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long time) {
                if (time >= count) {
                    if (needGone) {
                        setVisibility(GONE);
                    }
                    if (null != callback) {
                        callback.onFinish();
                    }
                } else {
                    if (null != callback) {
                        callback.onTick(time);
                    }
                    String s;
                    if (toMMSS) {
                        s = DateUtils.formatMillisAsMinSec((count - time) * 1000);
                    } else {
                        s = String.valueOf(count - time);
                    }
                    String text = TextUtils.isEmpty(parten) ? s : String.format(parten, s);
                    setText(SpanUtils.highlightText(text, s, color));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same range as startCountdownWithOffset, counting second down to one and finishing
     * on tick second + 1, but without highlighting. Each tick is logged, and onTick runs after the
     * text is set.
     */
    public void startRoomCountdown(final long second, int intervalSecond, final String parten, final boolean toMMSS, final boolean needGone, final CountdownListener callback) {
        stopTimer(needGone);
        final long count = second + 1;
        setVisibility(VISIBLE);
        Observable.intervalRange(1, count, 0, intervalSecond, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long time) {
                LogUtils.logError("DailyRoomTas " + time);
                if (time >= count) {
                    if (needGone) {
                        setVisibility(GONE);
                    }
                    if (null != callback) {
                        callback.onFinish();
                    }
                } else {
                    String s;
                    if (toMMSS) {
                        s = DateUtils.formatMillisAsMinSec((count - time) * 1000);

                    } else {
                        s = String.valueOf(count - time);
                    }
                    setText(TextUtils.isEmpty(parten) ? s : String.format(parten, s));
                    if (null != callback) {
                        callback.onTick(time);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Counts up without end from the offset count. Observable.interval emits 0, 1, 2 and so on,
     * the first value at once and then one every second seconds, and time + count is shown. With
     * count = 90 the first text is 90. onFinish is never called, and visibility is left to the
     * caller when stopping.
     */
    public void startCountUp(final int count, int second, final String parten, final boolean toMMSS, final CountdownListener callback) {
        stopTimer(false);
        setVisibility(VISIBLE);
        Observable.interval(0, second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                Log.e("计时", "start");
            }

            @Override
            public void onNext(Long time) {
                Log.e("计时", "time=" + time);
                String s;
                if (toMMSS) {
                    s = DateUtils.formatMillisAsMinSec((time + count) * 1000);
                } else {
                    s = String.valueOf(time + count);
                }
                setText(TextUtils.isEmpty(parten) ? s : String.format(parten, s));
                if (null != callback) {
                    callback.onTick(time);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Works like startCountUp with a starting value of zero and without logging.
     */
    public void startCountUpSimple(int second, final String parten, final boolean toMMSS, final CountdownListener callback) {
        stopTimer(false);
        setVisibility(VISIBLE);
        Observable.interval(0, second, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long time) {
                String s;
                if (toMMSS) {
                    s = DateUtils.formatMillisAsMinSec(time * 1000);
                } else {
                    s = String.valueOf(time);
                }
                setText(TextUtils.isEmpty(parten) ? s : String.format(parten, s));
                if (null != callback) {
                    callback.onTick(time);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Skips a null or already disposed subscription, so repeated calls are harmless. isNeedGone
     * also hides the view. No listener is notified here.
     */
    public void stopTimer(boolean isNeedGone) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (isNeedGone) {
            setVisibility(GONE);
        }
    }

    /**
     * May return null before the first start, or a subscription that is already disposed.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachWithStop) {
            // Stops an interval stream that would otherwise keep updating a view that is off
            // screen.
            stopTimer(false);
        }
    }


    public TimeTextView(Context context) {
        super(context);

    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsDetachWithStop(boolean detachWithStop) {
        this.detachWithStop = detachWithStop;
    }

    /**
     * true selects marquee ellipsizing; false truncates with an ellipsis in the middle of the
     * text.
     */
    public void setMarquee(boolean marquee) {
        if (marquee) {
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
    }
}
