/*
 * Abstract fragment pager adapter whose pages are rebuilt on every data change and whose state is
 * never saved.
 */
package com.torribex.common.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class FragmentListRefreshAdapter extends FragmentPagerAdapter {
    //自定义时间，唯一标识
    private final long createTime;

    public FragmentListRefreshAdapter(@NonNull FragmentManager fm) {
        super(fm);
        createTime = System.currentTimeMillis();
    }

    @Override
    public long getItemId(int position) {
        // super returns the position, so an instance created at 1000 ms gives position 2 the id
        // 1002; fragments the manager holds under another instance's ids aren't reused.
        return createTime + super.getItemId(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

}
