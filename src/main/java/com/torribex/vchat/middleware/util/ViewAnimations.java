/*
 * Static helpers that play entrance, exit, emphasis and movement effects on Android views. They
 * mix two animation systems: tween Animations, which are attached with startAnimation or
 * setAnimation and removed with clearAnimation, and property animators (ObjectAnimator,
 * ValueAnimator), which write real view properties and are not stopped by clearAnimation.
 * Completion is reported either through AnimationCallback with a progress value or through
 * Callback<Boolean> with true on end and false on cancel. fadeInThenFadeOutLater chains
 * fadeInWithRepeat, DelayedFadeOutCallback, a delayed DelayedFadeOutTask and fadeOutAndHide.
 * Because they touch views, callers must invoke them on the main thread.
 */
package com.torribex.vchat.middleware.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.R;

import java.util.List;

/**
 * View动画助手
 */
public class ViewAnimations {
    /**
     * 循环播放送礼物的 Lottie 动画
     *
     * @param lottieAnimationView lav
     */
    public static void playLoopingLottie(LottieAnimationView lottieAnimationView) {
        // Stops whatever this view was playing before the new effect is loaded.
        lottieAnimationView.cancelAnimation();
        ViewUtils.playLottie(lottieAnimationView, CommonConstants.EffectZipUrls.sendGiftZip);
        // INFINITE is set after the effect is loaded, so the loop runs until this view's animation
        // is cancelled, as the cancelAnimation call at the start of the next playLoopingLottie
        // does.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * Over 1000ms, title and slogan both shrink to 70% and drop 30dp. Title is anchored at its
     * bottom-left and shifted left, slogan at its bottom-right and shifted right, and both offsets
     * use the title's width. fillAfter holds the end state until the tweens are cleared, so the
     * clearAnimation calls let a repeat call start from the laid-out positions.
     */
    public static void slideApart(Context context, View title, View slogan) {
        title.clearAnimation();
        slogan.clearAnimation();
        final int width = title.getWidth();
        final int screenWidth = DensityUtils.getScreenWidth(context);
        final int screenCenterWidth = (screenWidth / 2);

        // Example: a 1080px screen and a 300px title give a center of 540 and deltaOffset (540 -
        // 300) / 2 = 120. With an 8dp margin of m px, title moves by m - 120 and slogan by 1080 -
        // 300 - m - 660 = 120 - m, which are mirror-image distances.
        final int deltaOffset = (screenCenterWidth - width) / 2;

        final int margin = DensityUtils.dp2px(context, 8);

        // AnimationSet(true) shares one interpolator across the scale and translate, and
        // setDuration gives both children the same 1000ms.
        final AnimationSet animationSet1 = new AnimationSet(true);
        animationSet1.setFillAfter(true);
        animationSet1.setDuration(1000);
        animationSet1.addAnimation(new ScaleAnimation(1, 0.7f, 1, 0.7f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.f));
        animationSet1.addAnimation(new TranslateAnimation(0, margin - deltaOffset, 0, DensityUtils.dp2px(context, 30)));

        final AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.setFillAfter(true);
        animationSet2.setDuration(1000);
        animationSet2.addAnimation(new ScaleAnimation(1, 0.7f, 1, 0.7f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1.f));
        animationSet2.addAnimation(new TranslateAnimation(0, screenWidth - width - margin - (screenCenterWidth + deltaOffset),0,
                DensityUtils.dp2px(context, 30)));

        title.startAnimation(animationSet1);
        slogan.startAnimation(animationSet2);
    }

    /**
     * Rocks the view to -10 and +10 degrees three times per 2000ms cycle and repeats forever; the
     * animator is not kept, so this method gives callers no handle to stop it.
     */
    public static void wobble(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofFloat(view, "rotation", 0, -10, 0, 10, 0, -10, 0, 10, 0, -10, 0, 10, 0);
        pulse.setDuration(2000);
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.setInterpolator(new AccelerateDecelerateInterpolator());
        pulse.start();
    }

    /**
     * from bottom
     */
    public static void showBottomView(Context context, final View control, final View preview) {
        // Clears any tween already on control so the loaded bottom_view_in animation replaces it.
        control.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Preview is hidden as the slide-in begins, and a null preview is allowed.
                if (preview != null && preview.getVisibility() == View.VISIBLE) {
                    preview.setVisibility(View.GONE);
                }
                //播放过程中设置显示
                control.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation only attaches the animation. It begins when control is next drawn, whereas
        // startAnimation would also invalidate the view.
        control.setAnimation(animation);
    }

    /**
     * Reverse of showBottomView: control slides out with bottom_view_out and becomes GONE only
     * when the animation ends. Preview reappears at that point, but only when notifyAble is true
     * and preview is non-null.
     */
    public static void hideBottomView(Context context, final View control, final View preview, final boolean notifyAble) {
        control.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                control.setVisibility(View.GONE);

                if (preview != null && notifyAble) {

                    preview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        control.setAnimation(animation);
    }

    /**
     * Flips preview out edge-on and then flips notifyView in, each over duration. Preview turns
     * from 0 to 90 degrees about Y, then is hidden and reset, and only after that does notifyView
     * turn from -90 to 0. When that second turn ends, notifyView gets a 500ms fade and is set
     * GONE.
     */
    public static void flipViews(final View preview, final View notifyView, final long duration) {
        final ObjectAnimator obj_out = ObjectAnimator.ofFloat(preview, "rotationY", 0.f, 90.f);
        final ObjectAnimator obj_in = ObjectAnimator.ofFloat(notifyView, "rotationY", -90.f, 0.f);
        final AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);

        obj_out.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                preview.setVisibility(View.GONE);
                // Resetting rotationY means a preview shown again later is not left edge-on and
                // therefore invisible.
                preview.setRotationY(0);

                // Starting obj_in here, rather than together with obj_out, makes the two halves
                // run one after the other, for a total of 2 × duration.
                obj_in.setDuration(duration).start();

                notifyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        obj_in.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                notifyView.startAnimation(animation);
                notifyView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        obj_out.setDuration(duration).start();
    }

    /**
     * Adds flyView to container and animates it from (originX, originY) onto targetView's
     * center. It grows toward target size × 40/23 and fades to 0.1. Nothing here removes flyView
     * from container.
     */
    public static void flyToTarget(final View flyView, View targetView, ViewGroup container, float originX, float originY,  final AnimatorListenerAdapter onEnd) {
        container.addView(flyView);
        flyView.setTranslationX(originX);
        flyView.setTranslationY(originY);

        int[] vibrateLoc = new int[2];
        targetView.getLocationInWindow(vibrateLoc);
        // The fallback of 1 keeps the later divisions off zero; MATCH_PARENT (-1), WRAP_CONTENT
        // (-2) and missing LayoutParams all end up as 1.
        int width = 1;
        int height = 1;
        if (flyView.getLayoutParams() != null) {
            width = Math.max(flyView.getLayoutParams().width, width);
            height = Math.max(flyView.getLayoutParams().height, height);
        }
        // The end point centers flyView's box on targetView. A target at window x 100 with
        // measured width 46 and a 40px flyView give dx = 100 + 6 / 2 = 103. The window coordinates
        // are used directly as translation values.
        float dx = vibrateLoc[0] + (targetView.getMeasuredWidth() - width) / 2f;
        float dy = vibrateLoc[1] + (targetView.getMeasuredHeight() - height) / 2f;
        PropertyValuesHolder pvhDx = PropertyValuesHolder.ofFloat("translationX", originX, dx);
        PropertyValuesHolder pvhDy = PropertyValuesHolder.ofFloat("translationY", originY, dy);

        ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(flyView, pvhDx, pvhDy).setDuration(1000);

        // Alpha waits 500ms, then fades to 0.1 over the second half of the 1000ms move.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(flyView, "alpha", 1f, 0.1f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setStartDelay(500);

        // Scale reaches 40/23 of the target's size relative to flyView's size: a 46px target and a
        // 40px flyView give 46 × 40 / 23 / 40 = 2. The pivot is left at its default, the view's
        // center.
        float scaleX = (targetView.getMeasuredWidth() * 40f / 23f / width);
        float scaleY = (targetView.getMeasuredHeight() * 40f / 23f / height);
        PropertyValuesHolder pvhSx = PropertyValuesHolder.ofFloat("scaleX", 1f, scaleX);
        PropertyValuesHolder pvhSy = PropertyValuesHolder.ofFloat("scaleY", 1f, scaleY);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(flyView, pvhSx, pvhSy).setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        // onEnd receives the set's events, so its onAnimationEnd runs once, after move, alpha and
        // scale have all finished.
        set.addListener(onEnd);
        set.play(moveAnimator).with(alphaAnimator).with(scaleAnimator);
        set.start();
    }

    /**
     * 从底部进场的动画
     */
    public static TranslateAnimation createSlideUpAnimation() {
        // Moves from one own height below the layout position up into place over 250ms; the
        // returned animation is not started here.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(250);
        return  mShowAction;
    }

    /**
     * Tweens a ConstraintLayout child's width, height, left margin and top margin from the current
     * LayoutParams to the given values. Size runs for durationSize and margins for durationMargin,
     * all started together, so the set ends when the longer of the two ends. The cast throws
     * ClassCastException if the view's params are not ConstraintLayout.LayoutParams.
     */
    public static void animateLayoutBounds(final View view, final float finalW, final float finalH, final float finalLM, final float finalTM,
                         final int finalPivotX, final int finalPivotY, final long durationSize, final long durationMargin) {

        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Start values are the raw params, so a MATCH_PARENT or WRAP_CONTENT width starts from -1
        // or -2 rather than from a measured size.
        int startW = params.width;
        int startH = params.height;
        int startLM = params.leftMargin;
        int startTM = params.topMargin;

        view.setPivotX(finalPivotX);
        view.setPivotY(finalPivotY);
        // 属性动画，实现宽度渐变
        ValueAnimator widthAnim = ValueAnimator.ofInt(startW, (int) finalW);
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                params.width = w;
                // The same params object is changed on every frame; passing it to setLayoutParams
                // again is what requests the new layout.
                view.setLayoutParams(params);
            }
        });
        // 属性动画，高度实现渐变
        ValueAnimator heightAnim = ValueAnimator.ofInt(startH, (int) finalH);
        heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                params.height = h;
                view.setLayoutParams(params);
            }
        });
        // 属性动画，实现左边距渐变
        ValueAnimator leftAnim = ValueAnimator.ofInt(startLM, (int) finalLM);
        leftAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int lm = (Integer) animation.getAnimatedValue();
                params.leftMargin = lm;
                view.setLayoutParams(params);
            }
        });
        // 属性动画 实现上边距渐变
        ValueAnimator topAnim = ValueAnimator.ofInt(startTM, (int) finalTM);
        topAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int tm = (Integer) animation.getAnimatedValue();
                params.topMargin = tm;
                view.setLayoutParams(params);
            }
        });
        AnimatorSet set = new AnimatorSet();
        widthAnim.setDuration(durationSize);
        heightAnim.setDuration(durationSize);

        leftAnim.setDuration(durationMargin);
        topAnim.setDuration(durationMargin);
        set.play(widthAnim).with(heightAnim).with(leftAnim).with(topAnim);

        set.start();
    }

    /**
     * Fade to 0.
     */
    public static void scaleFadeOut(final View cardView) {
        // The card grows to twice its size about its center while fading from 1 to 0 in 400ms. It
        // is set VISIBLE when the animation starts and INVISIBLE when it ends, so it keeps its
        // layout space.
        final AnimationSet set = new AnimationSet(true);
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.setDuration(400);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardView.setVisibility(View.INVISIBLE);
                set.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        cardView.startAnimation(set);
    }

    /**
     * 改变背景图片并伴有一点弹性
     */
    public static void bounceAndSetBackground(final int backgroundResource, final View view, final boolean changeNewResource, final long durationMillis) {
        // Pops the view through scale keyframes 1 → 1.3 → 0.9 → 1.1 → 1 over durationMillis, and
        // changes the background only at the end, and only when changeNewResource is true.
        // clearAnimation removes tween Animations, not this ObjectAnimator, so these calls do not
        // stop an earlier bounce.
        view.clearAnimation();
        ObjectAnimator tensionAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 0.9f, 1.1f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 0.9f, 1.1f, 1.0f)).setDuration(durationMillis);
        tensionAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                if (changeNewResource) {
                view.setBackgroundResource(backgroundResource);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        tensionAnim.start();
    }

    /**
     * Flies targetView from originView's position to its own place while growing from 0 to 1.3,
     * then rebounds 1.3 → 1 → 1.3 → 1 over 880ms. Flight time depends on position: 0 and 1 take
     * 300ms, 2 takes 500, 3 takes 600, 4 takes 800, 5 takes 1000, and any other value keeps the
     * 300ms default.
     */
    public static void playFlyToPosition(int position, final View originView, final View targetView, final Callback<Boolean> callback) {
        int duration = 300;
        switch (position) {
            case 0:
                duration = 300;
                break;
            case 1:
                duration = 300;
                break;
            case 2:
                duration = 500;
                break;
            case 3:
                duration = 600;
                break;
            case 4:
                duration = 800;
                break;
            case 5:
                duration = 1000;
                break;
        }
        // Index 0 is used as x and index 1 as y. The start translation is origin minus target:
        // origin x 50 and target x 250 start targetView at -200, which then animates to 0.
        int[] location1 = DensityUtils.getLocation(originView, false);
        int[] location2 = DensityUtils.getLocation(targetView, false);
        // 飞到目标
        ObjectAnimator slidePenguin = ObjectAnimator.ofPropertyValuesHolder(targetView,
                PropertyValuesHolder.ofFloat("translationX", -(location2[0] - location1[0]), 0f),
                PropertyValuesHolder.ofFloat("translationY", location1[1] - location2[1], 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.f, 1.3f),
                PropertyValuesHolder.ofFloat("scaleY", 0.f, 1.3f)).setDuration(duration);
        // 在目标位置下回弹抖动
        ObjectAnimator rebounceAnimation = ObjectAnimator.ofPropertyValuesHolder(
                targetView,
                PropertyValuesHolder.ofFloat("scaleX", 1.3f, 1.f, 1.3f, 1.f),
                PropertyValuesHolder.ofFloat("scaleY", 1.3f, 1.f, 1.3f, 1.f)
        ).setDuration(880);

        final AnimatorSet animatorSet = new AnimatorSet();

        // The rebound starts only after the flight ends, so the whole set lasts duration + 880ms.
        animatorSet.play(slidePenguin).before(rebounceAnimation);

        // targetView is made visible just before start, and its scale starts at 0.
        targetView.setVisibility(View.VISIBLE);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) callback.accept(true);
            }

            // AnimatorSet.cancel calls onAnimationCancel and then onAnimationEnd, so a cancelled
            // run reports false and then true.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (callback != null) callback.accept(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animatorSet.start();
    }

    /**
     * 依次弹出各个 View；single 为 true 时与上一个同时播放，否则在上一个之后播放
     */
    public static void staggerBounceIn(List<View> note, boolean single, final Callback<Boolean> callback) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator previousAnimation = null;
        // Each view gets an 880ms scale rebound plus a 100ms fade from 0 to 1. With single false,
        // each view waits for the previous view's rebound: three views start at 0, 880 and 1760ms,
        // and the set ends at 2640ms. With single true, all views start together.
        for (int i = 0; i < note.size(); i++) {
            View targetView = note.get(i);
            PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.3f, 1.f, 1.3f, 1.f);
            PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.3f, 1.f, 1.3f, 1.f);
            PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("alpha", 0f, 1.f);
            // 在目标位置下回弹抖动
            ObjectAnimator rebounceAnimation = ObjectAnimator.ofPropertyValuesHolder(
                    targetView, propertyValuesHolder1, propertyValuesHolder2).setDuration(880);
            ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(
                    targetView,
                    propertyValuesHolder3).setDuration(100);
            if (i == 0) {
                animatorSet.play(rebounceAnimation).with(alphaAnimation);
            } else {
                // previousAnimation is the rebound rather than the fade, so chaining waits the
                // full 880ms.
                if (single) animatorSet.play(rebounceAnimation).with(alphaAnimation).with(previousAnimation);
                else animatorSet.play(rebounceAnimation).with(alphaAnimation).after(previousAnimation);
            }
            // Views are shown at alpha 0 up front, so views still waiting for their turn stay
            // invisible but keep their layout place.
            targetView.setVisibility(View.VISIBLE);
            targetView.setAlpha(0);
            previousAnimation = rebounceAnimation;
        }

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) callback.accept(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // As in playFlyToPosition, a cancel reports false and then true.
                if (callback != null) callback.accept(false);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * 脉冲水平放大
     */
    public static void pulseScaleIn(final View pulseView) {
        // Stretches the view horizontally from 0 to full width, growing from its left edge, every
        // 1000ms forever; a null view is ignored. Because it stays attached through setAnimation,
        // the slideIn and slideOut helpers return early on this view until it is cleared.
        if (pulseView == null) return;
        pulseView.clearAnimation();
        ScaleAnimation sa = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.f, Animation.RELATIVE_TO_SELF, 0.f);
        sa.setRepeatCount(Animation.INFINITE);
        sa.setDuration(1000);
        sa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                pulseView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

        });
        pulseView.setAnimation(sa);
        sa.start();
    }

    /**
     * 向下退出的动画
     */
    public static TranslateAnimation createSlideDownAnimation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(250);
        return mHiddenAction;
    }

    /**
     * Pops from 0.5 through 1.3, 0.8, 1.2 and 0.9 to 1.1, then holds 1.1 for the last four of nine
     * keyframe intervals. That hold is about 889ms of the 2000ms before the decelerate
     * interpolator reshapes the timing. Each repeat jumps back to 0.5.
     */
    public static void startBreathing(final View view) {
        if (view == null) return;
        view.clearAnimation();
        view.setScaleX(1.f);
        view.setScaleY(1.f);
        ObjectAnimator tensionAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.3f, 0.8f, 1.2f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.3f, 0.8f, 1.2f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f)).setDuration(2000);
        tensionAnim.setInterpolator(new DecelerateInterpolator());
        tensionAnim.setRepeatCount(ObjectAnimator.INFINITE);
        tensionAnim.start();
    }

    /**
     * 拉 跳
     */
    public static void bounceScale(final View view) {
        // One-shot springy entrance through 0.2 → 1.5 → 0.8 → 1.2 → 0.9 → 1 in 500ms, ending at
        // normal size.
        if (view == null) return;
        view.clearAnimation();
        view.setScaleX(1.f);
        view.setScaleY(1.f);
        ObjectAnimator tensionAnim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1.5f, 0.8f, 1.2f, 0.9f, 1.f),
                PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1.5f, 0.8f, 1.2f, 0.9f, 1.f)).setDuration(500);
        tensionAnim.start();
        tensionAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * 闪烁动画
     */
    public static void startBlinking(final View view, final long remainMillis, final long eachMillis, Animation.AnimationListener animationListener) {
        // Each pass of eachMillis fades alpha from 0.1 to 1, and REVERSE makes every other pass
        // fade back down. A positive remainMillis is turned into a pass count: 3000 and 500 give
        // 3000 / 500 - 1 = 5 repeats, which is 6 passes filling 3000ms. Zero or a negative value
        // repeats forever.
        view.clearAnimation();
        final AlphaAnimation animation = new AlphaAnimation(0.1f, 1f);
        animation.setDuration(eachMillis);
        animation.setRepeatCount(remainMillis > 0 ? (int) (remainMillis / (eachMillis) - 1) : Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        // No fillAfter is set, so after the last pass the view is drawn with its own alpha again.
        view.setAnimation(animation);
        animation.setAnimationListener(animationListener);
        animation.start();
    }

    public static void blink(View view) {
        // Blinks forever in 500ms passes; clearAnimation on the view stops it.
        startBlinking(view, 0, 500, null);
    }

    public static void collapseHorizontal(final View view, final long durationMillis, final AnimationCallback callback) {
        if (view == null) return;
        view.clearAnimation();
        // Squeezes the width to 0 around the horizontal center. With fill disabled, the view
        // returns to full width at the end unless callback hides it.
        ScaleAnimation sa = new ScaleAnimation(1.f, 0.f, 1.f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        sa.setDuration(durationMillis);
        sa.setFillEnabled(false);
        sa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made visible as the squeeze starts, so a hidden view is collapsed
                // from full width.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) callback.onProgress(100);
            }

        });
        view.setAnimation(sa);
        sa.start();
    }


    /**
     * 脉冲（闪烁）动画
     */
    public static void pulseAlpha(final View view, final long durationMillis) {
        // Each durationMillis cycle fades from 0 to 1 and back to 0, then restarts, forever. The
        // ObjectAnimator writes the real alpha property, and clearAnimation does not stop it.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        ObjectAnimator tensionAnim = ObjectAnimator.ofFloat(view, "alpha", 0, 1 , 0);
        tensionAnim.setRepeatCount(ObjectAnimator.INFINITE);
        tensionAnim.setRepeatMode(ObjectAnimator.RESTART);
        tensionAnim.setDuration(durationMillis);
        tensionAnim.start();
    }

    /**
     * Progress values are coarse. Every helper in this class reports 100 on completion, and
     * slideInFromLeft, slideOutToLeft and slideInFromRight also report 0 at start.
     */
    public interface AnimationCallback {
        void onProgress(int currentProgress);
    }

    public static void fadeOut(final View view, final long durationMillis) {
        fadeOutAndHide(view, durationMillis, null);
    }

    /**
     * The tween is cleared before the visibility check. A view that is INVISIBLE or GONE therefore
     * only loses its current tween, and callback is never called. For a visible view, alpha goes
     * from 1 to 0 and is held there by fillAfter. At the end the tween is cleared and the view set
     * GONE, so a later VISIBLE shows it at full alpha.
     */
    public static void fadeOutAndHide(final View view, final long durationMillis, final AnimationCallback callback) {
        view.clearAnimation();
        if (view.getVisibility() != View.VISIBLE) return;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.f, 0.f);
        alphaAnimation.setDuration(durationMillis);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.GONE);
                if (callback != null) callback.onProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }

    public static void fadeIn(final View view, final long durationMillis, final int repeatCount) {
        fadeInWithRepeat(view, durationMillis, repeatCount, null);
    }

    /**
     * Fades from 0 to 1 over durationMillis, then replays repeatCount more times, each restarting
     * at 0. The view is made visible when the animation starts. At the end, callback gets 100
     * before the fill-held tween is cleared, leaving the view at its own alpha.
     */
    public static void fadeInWithRepeat(final View view, final long durationMillis, final int repeatCount, final AnimationCallback callback) {
        view.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.f, 1.f);
        alphaAnimation.setDuration(durationMillis);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatCount(repeatCount);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) callback.onProgress(100);
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }
    /**
     * With fadeInDuration 300 and delayMillis 2000, the view is opaque at 300ms, starts fading at
     * 2300ms and is GONE at 2600ms, when endCallback gets 100. The fade-out reuses fadeInDuration.
     * endCallback is skipped if the view is no longer VISIBLE when the delayed task runs.
     */
    public static void fadeInThenFadeOutLater(final View view, final long fadeInDuration, final long delayMillis, AnimationCallback endCallback) {
        view.clearAnimation();
        fadeInWithRepeat(view, fadeInDuration, 0, new DelayedFadeOutCallback(view, fadeInDuration, endCallback, delayMillis));
    }

    public static void slideInFromLeft(View view, final long durationMillis, AnimationCallback callback) {
        // Returns without calling callback when the view is null or still has any tween attached,
        // including an endless one from blink or pulseScaleIn; a slide that is already running is
        // therefore never restarted.
        if (view == null || view.getAnimation() != null) return;
        // Starts one own width to the left of its layout place and ends exactly there, so clearing
        // the tween at the end causes no jump.
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideAnimation.setDuration(durationMillis);
        slideAnimation.setFillAfter(true);
        slideAnimation.setFillEnabled(true);
        view.startAnimation(slideAnimation);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) callback.onProgress(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                if (callback != null) callback.onProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void slideOutToLeft(View view, final long durationMillis, AnimationCallback callback) {
        // Ends one own width to the left. fillAfter holds it there only until the end listener
        // clears the tween; after that, the view is drawn at its layout place again unless
        // callback hides it.
        if (view == null || view.getAnimation() != null) return;
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) callback.onProgress(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                if (callback != null) callback.onProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Mirror of slideInFromLeft, entering from one own width to the right, with the same early
     * return and the same 0 and 100 reports.
     */
    public static void slideInFromRight(View view, final long durationMillis, AnimationCallback callback) {
        if (view == null || view.getAnimation() != null) return;
        Animation slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideAnimation.setDuration(durationMillis);
        slideAnimation.setFillAfter(true);
        slideAnimation.setFillEnabled(true);
        view.startAnimation(slideAnimation);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (callback != null) callback.onProgress(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                if (callback != null) callback.onProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirror of slideOutToLeft toward the right, except that callback hears only 100 at the end
     * and no 0 at the start.
     */
    public static void slideOutToRight(View view, final long durationMillis, AnimationCallback callback) {
        if (view == null || view.getAnimation() != null) return;
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                if (callback != null) callback.onProgress(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rises from one own height below its place while fading in over durationMillis. Then, 5000ms
     * after the animation ends, it posts fadeOut(view, 500) on the main thread. That later call
     * acts only if the view is still VISIBLE, and each call to this method posts its own delayed
     * fade-out.
     */
    public static void slideAndFadeIn(final View view, final long durationMillis) {
        final AnimationSet set = new AnimationSet(true);

        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                0.f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(durationMillis);
        alphaAnimation.setFillAfter(true);


        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ThreadUtils.runOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fadeOut(view, 500);
                    }
                }, 5000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }
}
