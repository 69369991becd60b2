package com.torribex.vchat.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page a noble tier (NobilityFragment) in the noble centre's pager.
 */
public class NobilityFragmentListAdapter extends FragmentPagerAdapter {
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
