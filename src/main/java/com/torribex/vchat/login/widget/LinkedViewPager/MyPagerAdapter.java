/*
 * Serves a fixed list of ready-made views to a ViewPager, with one page for each list entry.
 * instantiateItem adds the entry to the pager and returns the view itself as the page key, so
 * isViewFromObject can match pages by identity. destroyItem removes the entry at the same
 * position. The list is held by reference, so its order sets the page order.
 */
package com.torribex.vchat.login.widget.LinkedViewPager;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {

    private ArrayList<View> views;

    public MyPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * The default PagerAdapter result reports every page as unchanged, so notifyDataSetChanged
     * keeps the pages already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public void finishUpdate(View container) {

    }

}
