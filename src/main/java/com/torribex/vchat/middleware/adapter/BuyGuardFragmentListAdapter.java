package com.torribex.vchat.middleware.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.adapter.FragmentListAdapter;

import java.util.List;

/**
 * The pages of the buy-guard dialog, one BuyGuardFragment per guard level, in the order of the list.
 */
public class BuyGuardFragmentListAdapter extends FragmentListAdapter {

    public BuyGuardFragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
