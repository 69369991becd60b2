/*
 * Text view for API 24 and up that shows a live frames-per-second figure for the Activity that
 * creates it. A frame-metrics listener on the Activity's window adds one to frameCount for each
 * frame reported. An RxJava interval on the main thread writes the count into the text once a
 * second and resets it. The context must be an Activity, because both init and
 * onDetachedFromWindow cast it to reach the window. Detaching removes the listener and disposes
 * the interval.
 */
package com.torribex.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.FrameMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.torribex.common.R;

import java.util.concurrent.TimeUnit;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FpsTextView extends AppCompatTextView {

    private Disposable frameSubscription;
    private int frameCount = 0;
    private Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
        @Override
        public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
            frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION);
            ++frameCount;
        }
    };

    public FpsTextView(Context context) {
        this(context, null);
    }

    public FpsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FpsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        setTextSize(20);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(10, 10, 10, 10);
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_99000000));
        Activity act = (Activity) context;

        // 每秒刷新一次帧数
        Observable.intervalRange(0L, 100000L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept so onDetachedFromWindow can stop the ticks.
                        frameSubscription = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // The first tick fires right away, then one tick each second for up to
                        // 100000 ticks; each tick shows the frames counted since the previous one
                        // and starts a new count.
                        setText(frameCount + "");
                        frameCount = 0;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // new Handler() uses the looper of the constructing thread, normally the main thread, so
        // the increments and the resets in onNext run on the same thread.
        act.getWindow().addOnFrameMetricsAvailableListener(frameListener, new Handler());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal needs the same listener instance that was added, so it has to happen before the
        // field is set to null below.
        if (frameListener != null) {
            ((Activity) getContext()).getWindow().removeOnFrameMetricsAvailableListener(frameListener);
        }
        if (frameSubscription != null) {
            frameSubscription.dispose();
        }
        if (frameListener != null) {
            frameListener = null;
        }
    }
}
