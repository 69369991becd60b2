/*
 * Static helpers for Android views. They enable and disable edit fields, size compound drawables
 * on TextViews, check whether a RecyclerView shows its last item, load and control Lottie and SVGA
 * animations, and show or hide views. getScaledDrawable is the shared base for setLeftDrawable and
 * setRightDrawable and keeps the aspect ratio when only one side is given. updateLottieState can
 * route its resume flag through setViewVisible, so the same flag shows and plays, or hides and
 * pauses, the animation view.
 */
package com.torribex.vchat.middleware.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;

/**
 * TextView、ImageView等UI组件相关工具类collection
 */
public class ViewUtils {
    public static void setEditTextEnabled(EditText editText, boolean enabled) {
        editText.setEnabled(enabled);
        // The focus flags change too, so a disabled field also can't take focus by touch.
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    /**
     * 等比例构造TextView中的Drawable
     */
    public static Drawable getScaledDrawable(Context context, int resourcesId, int width, int height) {

        Drawable drawable = null;

        if (resourcesId != 0) {

            // Reached only for a nonzero id; an id of 0 returns null.
            drawable = context.getResources().getDrawable(resourcesId);

            int originalWidth = drawable.getMinimumWidth();
            int originalHeight = drawable.getMinimumHeight();

            // Both sizes zero keeps the drawable's own minimum size.
            if (width == 0 && height == 0) {
                drawable.setBounds(0, 0, originalWidth, originalHeight);

            } else {
                if (width == 0) {
                    // Example: original 40x20 with height 10 gives width 10 / 20 * 40 = 20.
                    width = (int) ((double) height / originalHeight * originalWidth);
                    drawable.setBounds(0, 0, width, height);
                } else {
                    // When width is nonzero the height argument is ignored and recomputed;
                    // original 40x20 with width 30 gives height 15.
                    height = (int) ((double) width / originalWidth * originalHeight);
                    drawable.setBounds(0, 0, width, height);
                }
            }
        }

        return drawable;
    }

    public static int getBannerHeight() {
        Context context = SdkInitializer.getContext();
        float screenWidth = DensityUtils.getScreenWidth(context);
        // Scales the screen width by 177.12/165.12 and then adds dp2px of -14; e.g. 1080 px wide
        // gives about 1158 px before the offset.
        int height = (int) (screenWidth * 177.12 / 165.12 + DensityUtils.dp2px(context, -14));
        return height;
    }

    public static boolean isAtLastPosition(RecyclerView recyclerView) {
        try {
            // Child count covers only attached children, so the last child is the last one laid
            // out; its adapter position is compared with the total item count.
            int count = recyclerView.getLayoutManager().getChildCount();
            View view = recyclerView.getLayoutManager().getChildAt(count - 1);
            int position = recyclerView.getLayoutManager().getPosition(view);
            return position == recyclerView.getLayoutManager().getItemCount() - 1;
        } catch (Exception e) {
            LogUtils.logError( e.getMessage());
        }
        // Any exception, such as a missing layout manager, counts as being at the last position.
        return true;
    }

    /**
     * 异步加载lottie
     */
    public static void loadLottieComposition(Context context, String assetName, LottieListener<LottieComposition> listener) {
        // Only a success listener is attached, so a failed parse produces no call.
        LottieCompositionFactory.fromAsset(context, assetName).addListener(listener);
    }

    /** Loads the .svga at url into view; the caller starts it (startAnimation). An empty url leaves the view as it is. */
    public static void loadDynamicUrl(com.opensource.svgaplayer.SVGAImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            // On success the entity is set and playback starts at once; onError does nothing, so a
            // failed load leaves the view unchanged.
            new com.opensource.svgaplayer.SVGAParser(view.getContext()).decodeFromURL(new java.net.URL(url),
                    new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
                            view.setVideoItem(videoItem);
                            view.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    });
        } catch (java.net.MalformedURLException e) {
            // Only a malformed URL string is caught here, e.g. one with no scheme.
            LogUtils.logError("loadDynamicUrl: " + e.getMessage());
        }
    }

    public static void playLottie(LottieAnimationView lottieAnimationView, String url) {
        playLottieWithCallback(lottieAnimationView, url, null);
    }

    /**
     * 动画开始时回调true，加载失败或地址为空时回调false
     */
    public static void playLottieWithCallback(LottieAnimationView lottieAnimationView, String url, Callback<Boolean> beginListener) {
        if (!TextUtils.isEmpty(url)) {
            lottieAnimationView.setSpeed(0.99f);
            // Load failure reports false, the same as an empty url.
            lottieAnimationView.setFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    if (beginListener != null)
                        beginListener.accept(false);
                }
            });
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Each call adds its own listener, which removes itself on the first start so
                    // later restarts don't report true again.
                    lottieAnimationView.removeAnimatorListener(this);
                    if (beginListener != null) {
                        beginListener.accept(true);
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The url also serves as the cache key, so a repeated url can be served from Lottie's
            // cache.
            lottieAnimationView.setAnimationFromUrl(url, url);
        } else {
            if (beginListener != null) {
                beginListener.accept(false);
            }

        }

    }

    /**
     * 替换某一个图层名字对应的图
     */
    public static void setLottieImage(LottieAnimationView animationView, String key, @Nullable Bitmap bitmap) {
        try {
            // Any exception from updateBitmap is only logged, never rethrown.
            animationView.updateBitmap(key, bitmap);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 替换某一个图层名字对应的图
     */
    public static void setLottieImageForDrawable(LottieDrawable drawable, String key, @Nullable Bitmap bitmap) {
        try {
            drawable.updateBitmap(key, bitmap);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }

    }


    /**
     * 设置TextView的LeftDrawable图标
     */
    public static void setLeftDrawable(Context context, TextView tv, int leftDrawableId, int width, int height, float dps) {
        if (leftDrawableId != 0) {
            Drawable leftDrawable = getScaledDrawable(context, leftDrawableId, width, height);
            // setCompoundDrawables uses the bounds getScaledDrawable set and clears the other
            // three sides.
            tv.setCompoundDrawables(leftDrawable, null, null, null);
            tv.setCompoundDrawablePadding(DensityUtils.dp2px(context, dps));
        } else {
            // Id 0 clears every compound drawable, not just the left one.
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置TextView的RightDrawable图标
     */
    public static void setRightDrawable(Context context, TextView tv, int rightDrawableId, int width, int height, float dps) {
        if (rightDrawableId != 0) {
            Drawable rightDrawable = getScaledDrawable(context, rightDrawableId, width, height);
            // Like setLeftDrawable, this replaces all four sides, leaving only the right drawable.
            tv.setCompoundDrawables(null, null, rightDrawable, null);
            tv.setCompoundDrawablePadding(DensityUtils.dp2px(context, dps));
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    public static void setLottieVisible(LottieAnimationView view, boolean resetLottie, boolean hideInvisible) {
        // Passes true for toggleVisible, so resetLottie both shows the view and plays it, or hides
        // it and pauses it.
        updateLottieState(view, true, resetLottie, hideInvisible);
    }

    public static void updateLottieState(LottieAnimationView lvGifts, boolean toggleVisible, boolean resumeLottie, boolean hideInvisible) {
        if (lvGifts != null) {
            if (toggleVisible) {
                // resumeLottie is passed as setViewVisible's show flag: true shows the view, false
                // hides it as GONE or INVISIBLE depending on hideInvisible.
                ViewUtils.setViewVisible(lvGifts, resumeLottie, hideInvisible);
            }
            if (resumeLottie) {
                if (!lvGifts.isAnimating()) {
                    lvGifts.playAnimation();
                }
                // Progress returns to 0 even when the animation was already running, so resuming
                // always restarts from the first frame.
                lvGifts.setProgress(0f);
            } else {
                if (lvGifts.isAnimating()) {
                    lvGifts.pauseAnimation();
                }
            }
        }
    }

    public static void styleTextView(Context context, TextView textView, int strokeBg, int strokeWidth, int strokeHeight, String text, int textColor, int textSize) {
        // The cast requires LinearLayout params; strokeWidth and strokeHeight are in dp and
        // textColor is a color resource id.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(context, strokeWidth);
        layoutParams.height = DensityUtils.dp2px(context, strokeHeight);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(strokeBg);
        textView.setTextColor(ContextCompat.getColor(context, textColor));
        textView.setText(text);

    }

    public static void setCompoundDrawablesWithPadding(Context context, TextView textView, Drawable leftDrawable, Drawable topDrawable, Drawable rightDrawable, Drawable bottomDrawable, float dp) {
        textView.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(context, dp));
    }

    public static void setViewVisible(View view, boolean toggleVisible, boolean hideInvisible) {
        if (view != null) {
            if (toggleVisible) {
                // Visibility is changed only when it differs from the wanted state.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                if (view.getVisibility() == View.VISIBLE) {
                    // true removes the view from layout (GONE); false keeps its space (INVISIBLE).
                    view.setVisibility(hideInvisible ? View.GONE : View.INVISIBLE);
                }
            }
        }
    }
}
