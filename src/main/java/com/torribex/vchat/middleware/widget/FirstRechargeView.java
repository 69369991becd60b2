/*
 * Shows a looping Lottie badge with an HH:MM:SS countdown of the remaining first-recharge time
 * inside a MoveView, and opens the first-recharge web dialog on tap. The constructor inflates the
 * layout once, computes the remaining seconds from the login config and starts a one-second RxJava
 * interval. Each tick updates the text, and the interval's completion hides the view. Positions
 * from MoveView's callbacks are stored in locationX and locationY and passed to an optional
 * LocationCallback. Detaching disposes the countdown.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FirstRechargeView extends MoveView {

    private LottieAnimationView animationView;

    private TextView timeText;

    /**
     * Remaining seconds, decreased by one on each tick along with the hour, minute and second
     * fields.
     */
    private long remainingTime;
    private int hours;
    private int minutes;
    private int seconds;
    /**
     * Interval subscription captured in onSubscribe; it is disposed on completion or on detach.
     */
    private Disposable subscription;
    private View rootView;
    /**
     * Starts at the default position from initDefaultLocation, then follows MoveView position
     * updates.
     */
    private int locationX;
    private int locationY;
    private LocationCallback locationCallback;

    public FirstRechargeView(@NonNull Context context) {
        this(context, null);
    }

    public FirstRechargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstRechargeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FirstRechargeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(getContext());
    }

    private void initView(Context context) {
        // Guards against inflating twice; only the constructor calls this method.
        if (rootView == null) {
            initDefaultLocation();
            setMoveMargins(DensityUtils.dip2px(context, 6.2f),DensityUtils.getStatusBarHeight(context)+ DensityUtils.dip2px(context, 32.0f), DensityUtils.dip2px(context, 47.0f));
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_first_recharge_view, null);
            animationView = rootView.findViewById(R.id.firstRecharge);
            timeText = rootView.findViewById(R.id.firstRechargeTV);
            ViewUtils.playLottie(animationView, CommonConstants.EffectZipUrls.firstRecharge2Zip);
            rootView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Casts the top activity to FragmentActivity and the routed target to
                    // DialogFragment; the URL also serves as the fragment tag.
                    FragmentActivity topActivity = (FragmentActivity) ActivityStack.getTopActivity();
                    DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/mine/RechargeWebFragment")
                            .withString("url", AppUrls.getFirstRechargeUrl())
                            .withInt("type", 1)
                            .withInt("pointtype", 0)
                            .navigation(topActivity);
                    fragment.show(topActivity.getSupportFragmentManager(), AppUrls.getFirstRechargeUrl());
                }
            });


            // Loops forever and restarts each time the view is attached again.
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (animationView != null) {
                        animationView.playAnimation();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });

            //首次充值剩余时间
            long remainTime = LoginCache.getConfig().getCanFirstRechargeTime() - (System.currentTimeMillis() / 1000 - LoginCache.getConfig().getShowFirstRechargeFrameStartTime());
            // Remaining time is the allowed window minus the seconds elapsed since the frame start
            // time, all in seconds to match currentTimeMillis()/1000. A 3600 s window started 600
            // s ago leaves 3000. At zero or below, no countdown starts and the text stays as
            // inflated.
            if (remainTime > 0) {
                remainingTime = LoginCache.getConfig().getCanFirstRechargeTime() - (System.currentTimeMillis() / 1000 - LoginCache.getConfig().getShowFirstRechargeFrameStartTime());
                startCountdown(remainingTime);
            }
            addView(rootView);
        }
    }

    private void startCountdown(long time) {
        // Splits the seconds into fields: 3725 gives 1 h, 2 min and 5 s, shown as 01:02:05.
        hours = (int) time / 3600;
        minutes = (int) (time - (hours * 3600)) / 60;
        seconds = (int) (time % 60);
        timeText.setText(padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds));
        // The first tick fires after one second, and take(time) stops after exactly time ticks, so
        // completion, which hides the view, arrives when the countdown reaches zero.
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tick();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        setVisibility(View.GONE);
                        if (subscription != null && !subscription.isDisposed()) {
                            subscription.dispose();
                        }
                    }
                });
    }

    private void tick() {
        // Counts down with borrowing. From 01:00:00, seconds drop to −1, so seconds become 59 and
        // minutes borrow; minutes become 59 and hours drop to 0, giving 00:59:59.
        seconds = seconds - 1;
        if (remainingTime > 0) {
            remainingTime -= 1;
        }
        if (seconds < 0) {
            minutes = minutes - 1;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours = hours - 1;
                // Below zero hours, the display is held at 00:00:00 and the view is hidden.
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    setVisibility(View.GONE);
                }
            }
        }
        timeText.setText(padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds));
    }

    private String padTwoDigits(long value) {
        // Pads single digits: 5 becomes 05, while 12 stays 12.
        return value >= 10 ? value + "" : "0" + value;
    }

    @Override
    protected void onMoveFinished(float finalX) {
        // A finished move changes only x; the stored y is reported with it.
        setLocationX((int) finalX);
        if (locationCallback != null) {
            locationCallback.onLocationChanged(finalX, getLocationY());
        }
    }

    @Override
    protected void setLastPosition(float x, float y) {
        // Setting the last position updates both coordinates before notifying the callback.
        super.setLastPosition(x, y);
        setLocationX((int) x);
        setLocationY((int) y);
        if (locationCallback != null) {
            locationCallback.onLocationChanged(x, y);
        }
    }

    public int getLocationX() {
        return locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the interval so no more ticks reach the detached view.
        cancelCountdown();
    }

    private void cancelCountdown() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void initDefaultLocation() {
        // The default x leaves 6.2 dp plus 64 dp from the screen's right edge, and y is 260 dp
        // above the bottom; both use the context from SdkInitializer.
        locationX = DensityUtils.getScreenWidth(SdkInitializer.getContext()) - DensityUtils.dip2px(SdkInitializer.getContext(), 6.2f) - DensityUtils.dip2px(SdkInitializer.getContext(), 64.0f);
        locationY = DensityUtils.getScreenHeight(SdkInitializer.getContext()) - DensityUtils.dip2px(SdkInitializer.getContext(), 260.0f);
    }

    /**
     * Receives the new position each time a move finishes or the last position is set.
     */
    public interface LocationCallback {
        void onLocationChanged(float x, float y);
    }

    public void setLocationCallBack(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }
}
