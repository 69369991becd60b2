/*
 * State-saving pager adapter over a caller-supplied fragment list that rebuilds all pages on
 * notifyDataSetChanged and keeps no per-page states array when saving. A null list gives zero
 * pages.
 */
package com.torribex.common.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListMoreAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public FragmentListMoreAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // FragmentStatePagerAdapter keeps the fragments' saved states under "states"; nulling
            // it keeps them out of the returned Bundle.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE treats each existing page as removed, so pages are recreated from getItem.
        return POSITION_NONE;
    }
}
