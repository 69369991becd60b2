/*
 * Pager adapter over a caller-supplied fragment list; a null list gives zero pages, and saveState
 * blanks the "states" entry of any Bundle the superclass returns.
 */
package com.torribex.common.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so the page count follows later changes to it.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * A position outside a non-null list throws from List.get.
     */
    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Overwrites "states" with null, so no array is stored under that key.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
