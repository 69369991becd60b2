package com.torribex.vchat.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page a noble tier (NobilityFragment) in the noble centre's pager. The centre sets a new adapter with new
 * fragments after each reload; a state adapter starts empty and removes the old pages, so the new ones show (a
 * FragmentPagerAdapter found the old fragments again by their position's tag).
 */
public class NobilityFragmentListAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public NobilityFragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
