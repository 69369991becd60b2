// Stands for com.youth.banner.Banner (youth banner 1.4): an endless, auto-playing pager of pictures, each page's
// view made and filled by the ImageLoader, with an optional row of dots.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final WeakHandler mHandler = new WeakHandler();
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private int mStyle = BannerConfig.CIRCLE_INDICATOR, mGravity = BannerConfig.CENTER, mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1 && mAutoPlay) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() % (mImages.size() + 1) + 1);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The banner's own XML attributes, such as delay time, auto-play and indicator size, are not
     * read from attrs here, whereas the library reads them.
     */
    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mViewPager = createViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The pager the pages scroll in; a subclass may hand a BannerViewPager of its own. */
    protected BannerViewPager createViewPager(Context context) {
        return new BannerViewPager(context);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) mImages.addAll(images);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    /** BannerConfig.LEFT / CENTER / RIGHT, or a Gravity value. */
    public Banner setIndicatorGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    /** Positions passed to the listener are picture indexes (0 .. count-1). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    /** Builds the pages and dots from the settings, then starts playing if auto-play is on. */
    public Banner start() {
        int count = mImages.size();
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < (count > 1 ? count + 2 : count); i++) {
            // With more than one picture, page 0 repeats the last picture and page count+1 the first.
            final int real = count > 1 ? (i - 1 + count) % count : i;
            View v = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (v == null) v = new android.widget.ImageView(getContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) mImageLoader.displayImage(getContext(), mImages.get(real), v);
            v.setOnClickListener(view -> { if (mBannerListener != null) mBannerListener.OnBannerClick(real); });
            views.add(v);
        }
        buildIndicator(count);
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = views.get(position);
                if (v.getParent() == null) container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        mViewPager.setScrollable(count > 1);
        if (mAutoPlay) startAutoPlay();
        return this;
    }

    private void buildIndicator(int count) {
        mIndicator.removeAllViews();
        int g = mGravity == BannerConfig.LEFT ? Gravity.START : mGravity == BannerConfig.RIGHT ? Gravity.END
                : mGravity == BannerConfig.CENTER ? Gravity.CENTER : mGravity;
        mIndicator.setGravity(g | Gravity.CENTER_VERTICAL);
        // Every style except NOT_INDICATOR shows the dot row here; the library's number and title
        // styles are not drawn.
        mIndicator.setVisibility(mStyle == BannerConfig.NOT_INDICATOR || count <= 1 ? GONE : VISIBLE);
        // Dots are white ovals, the current one opaque and the rest at 0.4 alpha, instead of the
        // library's selected and unselected indicator drawables.
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(0xFFFFFFFF);
            dot.setBackground(d);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        selectDot(0);
    }

    private void selectDot(int real) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) mIndicator.getChildAt(i).setAlpha(i == real ? 1f : 0.4f);
    }

    private int toReal(int position) {
        int count = mImages.size();
        return count > 1 ? (position - 1 + count) % count : position;
    }

    /**
     * Touches neither pause nor resume play here, while the library stops on touch-down and
     * restarts on release when auto-play is on.
     */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        mHandler.postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTask);
    }

    public void releaseBanner() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageListener != null) mPageListener.onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(toReal(position));
        if (mPageListener != null) mPageListener.onPageSelected(toReal(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int count = mImages.size();
        if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
            // Jump from a repeated edge page to the picture it repeats.
            int cur = mViewPager.getCurrentItem();
            if (cur == 0) mViewPager.setCurrentItem(count, false);
            else if (cur == count + 1) mViewPager.setCurrentItem(1, false);
        }
        if (mPageListener != null) mPageListener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }
}
