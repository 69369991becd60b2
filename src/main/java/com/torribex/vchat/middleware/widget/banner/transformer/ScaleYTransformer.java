/*
 * Squeezes ViewPager pages vertically as they move off-centre, with a floor of 0.9 on the scale.
 */
package com.torribex.vchat.middleware.widget.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleY(0.9f);
        } else if (position <= 1) {
            // The scale reaches the 0.9 floor once the page is a tenth of a page from the centre,
            // so at position 0.05 it is 0.95.
            float scaleFactor = Math.max(0.9f, 1 - Math.abs(position));
            page.setScaleY(scaleFactor);

        } else {
            page.setScaleY(0.9f);
        }
    }
}
