package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.view.BannerViewPager;

/**
 * The room's activity banner: the youth Banner paging on a NewBannerViewPager, which keeps the
 * parent from taking a swipe while an inner page is shown.
 */
public class NewBanner extends Banner {

    public NewBanner(Context context) {
        super(context);
    }

    public NewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BannerViewPager createViewPager(Context context) {
        return new NewBannerViewPager(context);
    }
}
