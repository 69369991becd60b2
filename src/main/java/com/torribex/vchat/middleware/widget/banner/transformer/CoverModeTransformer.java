/*
 * Scales and shifts ViewPager pages so the centre page shows at full size and its neighbours
 * shrink and slide in beside it, a cover-flow look. It is built with the ViewPager it serves and
 * reads that pager's padding and width the first time it runs. On the first calls it caches two
 * values: paddingRatio from the pager's padding, and translationDistance from the page width. It
 * then uses them on every page change to work out the scale and horizontal offset from the page's
 * position.
 */
package com.torribex.vchat.middleware.widget.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer implements ViewPager.PageTransformer {
    private float translationDistance = 0;
    private float pageWidth = 0;
    private float paddingRatio = 0;//左右padding 占ViewPager宽度的比例
    private float maxScale = 1;//中心大小占比例的大小
    private float minScale =0.9f;//两边图像占是的大小
    private int pageMargin;
    private ViewPager viewPager;
    public CoverModeTransformer(ViewPager viewPager){
        this.viewPager = viewPager;
    }
    @Override
    public void transformPage(View page, float position) {
        //首次调用时计算 paddingRatio
        if (paddingRatio == 0){
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            // Left padding as a fraction of the pager's content width: with 100 px padding on each
            // side and a 1200 px width, the ratio is 100/1000 = 0.1. It is worked out again on
            // each call while it is still 0, such as when the left padding is 0.
            paddingRatio = paddingLeft/(viewPager.getMeasuredWidth()-paddingLeft-paddingRight);
        }
        // Shifts position so that the page framed by the padding reads as 0, not as paddingRatio.
        position -= paddingRatio;

        if (pageWidth == 0){
            pageWidth = page.getWidth();
            // The gap that a shrunken page leaves on each side: with a 1000 px page and scales of
            // 1 and 0.9, this is 1000*0.1/2 = 50 px. The neighbours move in by that much so they
            // sit next to the centre page.
            translationDistance = pageWidth*(2-maxScale-minScale)/2;
        }

        if (position<=-1f)
        {
            page.setTranslationX(translationDistance+pageMargin);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }else if (position<=1f){
            // The extra scale grows as the page nears the centre: at position 0 it adds 0.1, for a
            // scale of 1.0, and at ±0.5 it adds 0.05, for 0.95.
            float drawScale = (maxScale-minScale)*Math.abs(1-Math.abs(position));
            float translationX = -(translationDistance *position);
            if (position<=-0.5)//向右滑动
            {
                //设置左边的页具有偏移量，是其后面显示页时进入。pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f 是动画效果（pager在滑动时）
                page.setTranslationX(translationX + pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            }else if (position<=0){
                //展示此页时以及其右边的页(即此页还是中间页，或者此页已到最右边)，偏移量都是translationX
                page.setTranslationX(translationX);
            }else if (position>=0.5)//向左滑动
            {
                //向左滑动pager效果
                page.setTranslationX(translationX- pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            }else {
                //向左滑动滑到最右边的效果
                page.setTranslationX(translationX);
            }
            page.setScaleX(minScale+drawScale);
            page.setScaleY(minScale+drawScale);
        }else {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-translationDistance-pageMargin);
        }
    }
}
