/*
 * Plays a frame animation in an ImageView from an array resource of drawable ids, decoding each
 * frame off the main thread and scaling it down toward screen size. loadInto shows frame 0 and
 * pre-decodes frame 1. On each later timer tick showFrame moves the last decoded bitmap into
 * previousBitmap and decodes the next one into currentBitmap, and the main thread then draws
 * previousBitmap. startWithDelay runs a fixed number of ticks and then notifies the callback,
 * while startWhenAllowed runs without end and draws only while AppLifecycleTracker reports the app
 * in the foreground. The single active timer is held in disposable, replaced by each start call
 * and cancelled by stop.
 */
package com.torribex.vchat.middleware.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.view.View;
import android.widget.ImageView;

import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * @Description 帧动画
 */
public class FrameAnimation {
    private Bitmap previousBitmap;//当前显示的Bitmap对象
    private Bitmap currentBitmap;//最新解码出的下一帧Bitmap对象
    private long intervalMillis;//帧切换间隔时间间隔
    private ViewAnimations.AnimationCallback callback;
    /**
     * Passed to callback.onProgress when a startWithDelay run completes or fails; startWhenAllowed
     * never reports it.
     */
    private int resultCode;//结果回传
    private int[] frameResIds;
    /**
     * Every use checks get() for null, since the view may be collected or cleared by stop(true)
     * while frames are still being decoded.
     */
    private WeakReference<ImageView> imageViewRef;
    // 帧动画定时任务的订阅
    private Disposable disposable;


    public FrameAnimation(long intervalMillis, int frameResIdArrayRes) {
        this.intervalMillis = intervalMillis;
        if (frameResIdArrayRes != 0) {
            // With a 0 resource, frameResIds stays null, so setFrameResIds must be called before
            // loadInto or any start method.
            frameResIds = IconUtils.getResourceIdArray(frameResIdArrayRes);
        }
    }

    // 显示一帧
    private void showFrame(Long along) {

        // Called from a background thread on each tick; the previous decode becomes previousBitmap
        // before the new one is made, so what appears on screen lags the tick by one frame.
        if (currentBitmap != null) {
            //如果已经存在了一个图片
            previousBitmap = currentBitmap;//上一帧的bitmap指向当前显示的bitmap
        }
        // Example: with 10 frames, tick 12 decodes index 2. The modulo lets startWhenAllowed loop
        // forever and lets startWithDelay tick counts exceed the array length.
        int position = (int) (along % frameResIds.length);//当前要显示的位置
        if (imageViewRef != null && imageViewRef.get() != null) {//如果控件还存在
            //解析当前要显示的这一帧图片的所有信息
            Options options = calculateOptions(frameResIds[position]);
            currentBitmap = BitmapFactory.decodeResource(imageViewRef.get().getResources(), frameResIds[position], options);//设置当前要显示的bitmap
        }
    }

    /**
     * Two-pass decode: the first pass reads only the image size, then inSampleSize is chosen to
     * shrink the frame by a whole-number factor toward the screen size.
     */
    private Options calculateOptions(Integer frameResIds) {
        Options options = new Options();
        //先只设置边界
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(imageViewRef.get().getResources(), frameResIds, options);
        //然后取到图片的宽和高
        int width = options.outWidth;
        int height = options.outHeight;
        //再取到屏幕宽度
        int maxWidth = DensityUtils.getScreenWidth(imageViewRef.get().getContext());
        int maxHeight = DensityUtils.getScreenHeight(imageViewRef.get().getContext());
        //计算缩放比例
        int sampleW = width / maxWidth;
        int sampleH = height / maxHeight;
        // Integer division, and the larger ratio wins. A 2160x3840 frame on a 1080x1920 screen
        // gives 2 and 2, so 2. A frame smaller than the screen gives 0, which BitmapFactory treats
        // as 1, meaning no scaling.
        int sampleSize = Math.max(sampleW, sampleH);
        //重新计算
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return options;
    }

    public static FrameAnimation create(long intervalMillis, int frameResIdArrayRes) {
        return new FrameAnimation(intervalMillis, frameResIdArrayRes);
    }

    /**
     * 加载控件
     */
    public FrameAnimation loadInto(ImageView view) {
        // Must run before any start method, because showFrame and the observers draw only through
        // this reference.
        imageViewRef = new WeakReference<>(view);
        // Frame 0 is shown right away; frame 1, if present, is decoded into currentBitmap so the
        // first timer tick already has it to move into previousBitmap.
        Observable.just(frameResIds[0])
                .observeOn(Schedulers.io())
                .map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer integer) throws Exception {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            Options options = calculateOptions(integer);
                            if (frameResIds.length > 1) {
                                currentBitmap = BitmapFactory.decodeResource(imageViewRef.get().getResources(), frameResIds[1], options);//设置当前要显示的bitmap
                            }
                            return BitmapFactory.decodeResource(imageViewRef.get().getResources(), integer, options);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setVisibility(View.VISIBLE);
                            imageViewRef.get().setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return this;
    }

    /***是否在运行**/
    public boolean isRunning() {
        if (disposable != null && !disposable.isDisposed()) {
            return true;
        }
        return false;
    }

    public FrameAnimation setCallback(ViewAnimations.AnimationCallback callback) {
        this.callback = callback;
        return this;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Takes effect on the next decoded frame, since showFrame reads the array on every tick.
     */
    public void setFrameResIds(int[] frameResIds) {
        this.frameResIds = frameResIds;
    }

    /**
     * Only read when a start method builds its timer, so a running animation keeps its old pace
     * until it is restarted.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * delay is the number of ticks, not a wait. intervalRange emits delay values starting at 2,
     * one every intervalMillis after an initial intervalMillis. Values 0 and 1 are skipped because
     * loadInto already covered frames 0 and 1.
     */
    public synchronized void startWithDelay(int delay, final boolean goneWhenCompleted) {
        stop(false);
        Observable.intervalRange(2, delay, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {

                    @Override
                    public Boolean apply(Long along) throws Exception {
                        LogUtils.logError("along= " + along);
                        showFrame(along);//开启帧动画
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setImageBitmap(previousBitmap);//显示当前的bitmap
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides the view and still reports resultCode, just as a normal
                        // finish does.
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setVisibility(View.GONE);//隐藏控件
                        }
                        if (callback != null) {
                            callback.onProgress(resultCode);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            if (goneWhenCompleted) {
                                imageViewRef.get().setVisibility(View.GONE);//隐藏控件
                            }
                        }
                        if (callback != null) {
                            callback.onProgress(resultCode);
                        }
                    }
                });
    }

    public synchronized void start(final boolean goneWhenCompleted) {
        // Example: 29 ticks emit values 2 to 30. With a 30-frame array the view shows frames 1 to
        // 29, and the last decoded frame, index 0, is never displayed.
        startWithDelay(29, goneWhenCompleted);
    }

    public synchronized void startWhenAllowed() {
        stop(false);
        // Ticks begin at 0 and never end, so onComplete is not reached; the timer runs until stop
        // or an error.
        Observable.interval(intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // Ticks in the background are dropped but the counter keeps rising, so on
                        // return the animation resumes at whatever index the count has reached,
                        // not where it paused.
                        return AppLifecycleTracker.getInstance().isForeground();
                    }
                })
                .map(new Function<Long, Boolean>() {

                    @Override
                    public Boolean apply(Long along) {
                        showFrame(along);//开启帧动画
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setImageBitmap(previousBitmap);//显示当前的bitmap
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setVisibility(View.GONE);//隐藏控件
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (imageViewRef != null && imageViewRef.get() != null) {
                            imageViewRef.get().setVisibility(View.GONE);//隐藏控件
                        }
                    }
                });
    }

    /**
     * Disposing ends the timer without calling onComplete or the callback. removeViewRef also
     * empties the weak reference, so any tick already in progress finds no view.
     */
    public void stop(boolean removeViewRef) {
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        if (removeViewRef && imageViewRef != null) {
            imageViewRef.clear();
        }
    }

}
