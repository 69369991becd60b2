/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager, and drops the saved
 * per-page fragment states when the pager state is saved.
 */
package com.torribex.vchat.mine.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private List<String> titles;

    public MyCollectionPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments needs at least as many entries as titles or
        // getItem goes out of range.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * 清除保存的Fragment状态
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        // A null result from the superclass is returned unchanged; otherwise the states entry is
        // overwritten with null.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

}
