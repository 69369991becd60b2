/*
 * Extends FragmentStatePagerAdapter so each page key is a PageItem that pairs the fragment with
 * the data item it was built for. getItemPosition compares that item with the data now at the
 * page's position. items tracks pages by position: instantiateItem fills a slot and destroyItem
 * nulls it. Every overridden callback unwraps the fragment before passing it to the superclass.
 * Subclasses supply the data lookup through getItemAt, isSameItem and findItemPosition.
 */
package com.torribex.vchat.middleware.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决fragment adpater 复用fragment 导致的fragment更新错乱的问题
 */
public abstract class FixedPagerAdapter<T> extends FragmentStatePagerAdapter {
    /**
     * Indexed by page position; null marks a slot whose page was destroyed or not yet created.
     */
    private List<PageItem> items = new ArrayList<>();

    public abstract boolean isSameItem(T oldItem, T newItem);

    public abstract int findItemPosition(T item);

    public abstract T getItemAt(int position);

    public class PageItem {
        public Fragment fragment;
        public T item;

        public PageItem(Fragment fragment, T item) {
            this.fragment = fragment;
            this.item = item;
        }
    }

    public FixedPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Nulls the slot before handing the bare fragment to the superclass, so getItemPosition no
        // longer finds this PageItem.
        items.set(position, null);
        super.destroyItem(container, position, ((PageItem) object).fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        PageItem pageItem = (PageItem) object;
        if (!items.contains(pageItem))
            return POSITION_UNCHANGED;

        // Example: a page built at position 2 for A, while the data now has B at 2 and A at 4.
        // isSameItem(A, B) is false and findItemPosition(A) returns 4, so the page moves to 4. If
        // A is gone and the lookup returns -1, the page is dropped with POSITION_NONE.
        int oldPosition = items.indexOf(pageItem);
        T newItem = getItemAt(oldPosition);
        if (isSameItem(pageItem.item, newItem))
            return POSITION_UNCHANGED;

        int newPosition = findItemPosition(pageItem.item);
        return newPosition < 0 ? POSITION_NONE : newPosition;
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Pads the list with nulls so set(position) stays in range. With size 1 and position 3,
        // three nulls are added.
        while (items.size() <= position)
            items.add(null);
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        PageItem item = new PageItem(fragment, getItemAt(position));
        items.set(position, item);
        return item;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return super.isViewFromObject(view, ((PageItem) object).fragment);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try{
            super.restoreState(state, loader);
        }catch (Exception e){
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, ((PageItem) object).fragment);
    }
}
