/*
 * Countdown text view that uses the same RxJava interval scheme, plus a listener field for
 * startCountdownWithCallback. stopTimer disposes the subscription and, if that stored listener is
 * still set, calls its onFinish and clears it. Stopping early, starting again and detaching
 * therefore each report finish to it once. The natural finish clears the field before calling
 * onFinish, so a later stopTimer does not report it twice. startCountdownWithText keeps its
 * listener local, so stopTimer never notifies that one.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.SpanUtils;

import java.util.concurrent.TimeUnit;

public class TimeTextView2 extends AppCompatTextView {
    private Disposable disposable;
    /**
     * Listener of the current startCountdownWithCallback run; it becomes null once it has been
     * told it finished.
     */
    private CountdownListener callback;


    public interface CountdownListener {
        void onTick(long second);

        void onFinish();
    }

    private boolean detachWithStop = true;

    public TimeTextView2(Context context) {
        super(context);

    }

    /**
     * Stops the previous timer before storing the new listener, so the old listener, not this one,
     * receives onFinish from stopTimer. Ticks 1 through second + 1 are emitted: for second = 3 the
     * text shows 2, 1, 0, and tick 4 finishes.
     */
    public void startCountdownWithCallback(final long second, int intervalSecond, final String parten, final boolean showMinSec, final boolean needGone, CountdownListener callback) {
        stopTimer(needGone);
        this.callback = callback;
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
                    if (null != TimeTextView2.this.callback) {
                        // The field is cleared before the call, so a stopTimer run from inside
                        // onFinish or on detach does not call onFinish a second time.
                        CountdownListener finished = TimeTextView2.this.callback;
                        TimeTextView2.this.callback = null;
                        finished.onFinish();
                    }
                } else {
                    String s;
                    if (showMinSec) {
                        s = DateUtils.formatMillisAsMinSec((second - time) * 1000);
                    } else {
                        s = String.valueOf(second - time);
                    }
                    setText(TextUtils.isEmpty(parten) ? s : String.format(parten, s));
                    if (null != TimeTextView2.this.callback) {
                        TimeTextView2.this.callback.onTick(time);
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
     * Returns at once for second <= 0 and leaves any running timer untouched. Otherwise it counts
     * from second down to one (secondPlus - time over ticks 1 to second + 1) and highlights the
     * number in colorInt. The listener is used directly and never stored.
     */
    public void startCountdownWithText(final long second, int intervalSecond, final boolean isJustParten, final String color, final String parten, final boolean showMinSec, final boolean needGone, final int colorInt, CountdownListener callback) {
        if (second <= 0) {
            return;
        }
        stopTimer(needGone);
        final long secondPlus = second + 1;
        setVisibility(VISIBLE);
        Observable.intervalRange(1, secondPlus, 0, intervalSecond, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long time) {
                if (time >= secondPlus) {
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
                    if (showMinSec) {
                        s = DateUtils.formatMillisAsMinSec((secondPlus - time) * 1000);

                    } else {
                        s = String.valueOf(secondPlus - time);
                    }
                    String str;

                    // With isJustParten set and a non-empty pattern, the pattern receives the
                    // value and then color. With it false the text is parten formatted with color
                    // alone, so the number appears only if that text happens to contain the same
                    // characters.
                    if (isJustParten) {
                        str = s;
                        if (!TextUtils.isEmpty(parten)) {
                            str = TextUtils.isEmpty(parten) ? String.format(parten, s) : String.format(parten, s, color);
                        }
                    } else {
                        str = String.format(parten, color);
                    }
                    // The highlight runs from the first occurrence of s to one character past it.
                    // For str = "Ends in 5s" and s = "5", start = 8 and end = 10, which covers
                    // "5s".
                    int start = str.indexOf(s);
                    int end = start + s.length() + 1;
                    // When the number is not in the text, the text is shown without a span.
                    if (start < 0) {
                        setText(str);
                    } else {
                        setText(SpanUtils.highlightRange(str, start, end, colorInt));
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


    public void stopTimer(boolean isNeedGone) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Each stop reports finish to the stored listener at most once, because the field is
        // cleared right after the call.
        if (null != callback) {
            callback.onFinish();
            callback = null;
        }
        if (isNeedGone) {
            setVisibility(GONE);
        }
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachWithStop) {
            stopTimer(false);
        }
    }

    public void setIsDetachWithStop(boolean detachWithStop) {
        this.detachWithStop = detachWithStop;
    }

    public TimeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TimeTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
