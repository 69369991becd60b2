package com.torribex.vchat.dynamic.presenter;

import android.graphics.Color;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;

/**
 * Topic detail screen: the list below the header is a DynamicListFragment, so this only works out
 * the title colour as the header scrolls away.
 */
public class DynamicTopicDetailPresenter extends BasePresenter<BaseView> {

    /**
     * The colour with its alpha set to the scrolled fraction: 0 is transparent, 1 fully opaque.
     */
    public int getAlphaColor(int color, float fraction) {
        return Color.argb((int) (fraction * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
