/*
 * Pages through a caller-supplied list of ready fragments with FragmentStatePagerAdapter. It keeps
 * the caller's list reference rather than a copy, and it makes every data-set change rebuild all
 * pages.
 */
package com.torribex.vchat.room.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MultiPersonFragmentListAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public MultiPersonFragmentListAdapter(FragmentManager supportFragmentManager, List<Fragment> fragmentList) {
        super(supportFragmentManager);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Nulling "states" drops the fragment states the base class saves under that key, so a
            // restored pager does not get them back.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys all
        // pages and fetches them again from the list.
        return POSITION_NONE;
    }
}
