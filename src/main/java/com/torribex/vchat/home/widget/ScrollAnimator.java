/*
 * Scrolls a target view back and forth by animating its scrollX and scrollY properties along a
 * path chosen in configure. Each leg's duration comes from the leg's length and a speed in pixels
 * per second. configure rebuilds the AnimatorSet and reapplies speed, delay, repeat and
 * interpolator to it. start plays the set, and an end listener restarts it, either endlessly or
 * until the repeat count runs out. stop ends the set and detaches that listener. Until configure
 * is called, the set has no child animators.
 */
package com.torribex.vchat.home.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动滚动控件的封装
 *
 */
public class ScrollAnimator {

    private AnimatorSet animatorSet;

    /**
     * 速度，单位px/sec
     */
    private int speed;

    /**
     * When not infinite, repeatLeft counts the plays still allowed; start resets it from
     * repeatCount.
     */
    private int repeatCount;
    private int repeatLeft;
    private boolean infinite;
    /**
     * 循环等待时间。
     */
    private long startDelay;

    /**
     * Read by the posted restart. stop clears it, so a restart already queued does nothing.
     */
    private boolean running;

    private int mode;

    private float distX;
    private float distY;

    /**
     * Holds one length per child animator, in creation order. setSpeed matches lengths to
     * getChildAnimations by index, so the two lists must stay aligned.
     */
    private ArrayList<Float> distances;

    private View target;
    private Interpolator interpolator;
    private State state;

    public enum State {
        stop, moving, pause
    }

    public ScrollAnimator(View target) {
        speed = 50;
        infinite = true;
        repeatCount = -1;
        startDelay = 0;
        state = State.stop;

        this.target = target;
        running = false;

        animatorSet = new AnimatorSet();

        distances = new ArrayList<Float>();
        interpolator = new AccelerateDecelerateInterpolator();

    }

    public State getState() {
        return state;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        animatorSet.setInterpolator(interpolator);
    }

    /**
     * A negative value only sets infinite and keeps the previous repeatCount.
     */
    public void setRepeatCount(int repeatCount) {
        if (repeatCount < 0) {
            infinite = true;
        } else {
            this.repeatCount = repeatCount;
            this.repeatLeft = repeatCount;
            infinite = false;
        }
    }

    /**
     * Recomputes each child's duration. For example, a 200 px leg at speed 50 lasts 4000 ms.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
        List<Animator> list = animatorSet.getChildAnimations();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDuration(distanceToDuration(distances.get(i)));
        }
    }

    public void setStartDelay(long delay) {
        this.startDelay = delay;
        animatorSet.setStartDelay(delay);
    }

    /**
     * 指定循环的滚动模式与滚动距离。
     *
     * @param mode  0为组合路径，1为水平，2为垂直，3为对角线
     * @param distX 水平滚动距离
     * @param distY 垂直滚动距离
     */
    public void configure(int mode, float distX, float distY) {
        this.mode = mode;
        this.distX = distX;
        this.distY = distY;
        refresh();
    }

    /**
     * 开始滚动。
     */
    public void start() {

        // When mode is -1, start returns without playing.
        if (mode == -1) {
            return;
        }

        running = true;
        if (!infinite) {
            repeatLeft = repeatCount;
        }

        // Removing before adding keeps endListener registered once, even if start is called
        // repeatedly.
        animatorSet.removeListener(endListener);
        addEndListener();
        animatorSet.start();

        state = State.moving;
    }

    /**
     * 停止滚动
     */
    public void stop() {

        running = false;
        // Detaching the listener before end() keeps the end callback from queuing a restart.
        animatorSet.removeListener(endListener);
        animatorSet.end();
        target.clearAnimation();

        state = State.stop;
    }

    // ---------------- private method ------------------

    /**
     * 重新设置modder，distX,distY之后，要调用此函数去应用参数改变后的效果。
     */
    private void refresh() {
        rebuildAnimator();
        applySettings();
    }

    /**
     * Pushes the current settings onto the freshly built set. Passing -1 when infinite keeps the
     * loop endless.
     */
    private void applySettings() {
        setSpeed(speed);
        setStartDelay(startDelay);
        setRepeatCount(infinite ? -1 : repeatCount);
        setInterpolator(interpolator);
    }

    private void rebuildAnimator() {

        AnimatorSet set = new AnimatorSet();

        distances.clear();

        // Mode 0 goes down to distY, diagonally to (distX, 0), back to x 0, diagonally to (distX,
        // distY), back to x 0, then up to y 0. Any other mode leaves the set empty.
        switch (mode) {
            case 0:
                set.playSequentially(
                        createVerticalAnimator(0, distY),
                        createDiagonalAnimator(0, distX, distY, 0),
                        createHorizontalAnimator(distX, 0),
                        createDiagonalAnimator(0, distX, 0, distY),
                        createHorizontalAnimator(distX, 0),
                        createVerticalAnimator(distY, 0)
                );
                break;
            case 1:
                set.playSequentially(
                        createHorizontalAnimator(0, distX),
                        createHorizontalAnimator(distX, 0)
                );
                break;
            case 2:
                set.playSequentially(
                        createVerticalAnimator(0, distY),
                        createVerticalAnimator(distY, 0)
                );
                break;
            case 3:

                set.playSequentially(
                        createDiagonalAnimator(0, distX, 0, distY),
                        createDiagonalAnimator(distX, 0, distY, 0)
                );
                break;
        }

        if (animatorSet != null) {
            // Dropping every listener from the old set before stopping it means the old set can no
            // longer schedule restarts once it is replaced.
            animatorSet.removeAllListeners();
            // 在重新创建animatorSet的时候，如果原来的animatorSet在播放，就停止
            stop();
        }

        animatorSet = set;
    }

    private long distanceToDuration(float distance) {
        // For example, a 100 px leg at the default speed of 50 gives 1000 * 2 = 2000 ms.
        return (long) (1000 * (distance / speed));
    }

    private ObjectAnimator createHorizontalAnimator(float start, float end) {

        // Java evaluates the playSequentially arguments left to right, so lengths are recorded in
        // the same order as the children.
        distances.add(Math.abs(start - end));

        return createIntAnimator("scrollX", start, end);

    }

    private ObjectAnimator createVerticalAnimator(float start, float end) {

        distances.add(Math.abs(start - end));

        return createIntAnimator("scrollY", start, end);

    }

    private ObjectAnimator createDiagonalAnimator(float startX, float endX,
                                                  float startY, float endY) {
        float xDis = Math.abs(startX - endX);
        float yDis = Math.abs(startY - endY);
        // A leg of 30 px by 40 px has a length of 50 px, which takes 1000 ms at speed 50.
        float distance = hypot(xDis, yDis);

        distances.add(distance);

        PropertyValuesHolder xValuesHolder = createIntValuesHolder("scrollX",
                startX, endX);

        PropertyValuesHolder yValuesHolder = createIntValuesHolder("scrollY",
                startY, endY);

        // Both holders share one animator, so x and y change together over a single duration.
        return ObjectAnimator.ofPropertyValuesHolder(target, xValuesHolder,
                yValuesHolder);

    }

    /**
     * x与y平方和的平方根。
     *
     * @return c= sqr(x*x + y*y)
     */
    private static float hypot(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    private PropertyValuesHolder createIntValuesHolder(String propName, float start,
                                                       float end) {
        // The float ends are truncated for the int scroll properties, so 12.7 becomes 12.
        return PropertyValuesHolder.ofInt(propName, (int) start, (int) end);
    }

    private ObjectAnimator createIntAnimator(String propName, float start,
                                             float end) {

        return ObjectAnimator.ofInt(target, propName, (int) start, (int) end);
    }

    private Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {

            // The restart is posted to the view's queue rather than called inside the end
            // callback.
            target.post(new Runnable() {

                @Override
                public void run() {
                    if (running) {
                        if (infinite) {
                            animatorSet.start();
                        } else {
                            // With a repeat count of 3, start sets repeatLeft to 3. The first two
                            // ends drop it to 2 and 1 and restart, and the third drops it to 0 and
                            // stops, so the set plays three times.
                            repeatLeft--;
                            if (repeatLeft > 0)
                                animatorSet.start();
                        }
                    }
                }
            });
        }
    };

    /**
     * 添加循环播放监听器
     */
    private void addEndListener() {
        animatorSet.addListener(endListener);
    }

}
