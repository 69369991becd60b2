/*
 * A ViewPager adapter that, like a fragment state pager, keeps one fragment per visible page but
 * also tracks each page's data so pages can move, appear or disappear after notifyDataSetChanged.
 * instantiateItem returns an ItemInfo (fragment, data, position) as the page key. destroyItem
 * saves the fragment's state together with the data it showed, and that state is restored only
 * when equal data returns to the same position. getItemPosition records new positions and marks
 * the list stale, reorganizeItems re-indexes it, and all adds and removes queue on one transaction
 * committed in finishUpdate. Subclasses supply getItem, getItemData, isSameItem and
 * findItemPosition.
 */
package com.torribex.vchat.room.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class OpenFragmentStatePagerAdapter<T> extends PagerAdapter {
    /**
     * savedStates and savedDatas are parallel lists indexed by page position and padded with
     * nulls; a slot holds the state and data of the last fragment destroyed there.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    private ArrayList<T> savedDatas = new ArrayList<>();
    private Fragment currentPrimary;
    /**
     * Indexed by page position; a null slot means no live fragment is currently attached for that
     * page.
     */
    private ArrayList<ItemInfo<T>> itemInfos = new ArrayList<>();
    private FragmentManager fragmentManager;
    private FragmentTransaction curTransaction = null;
    private boolean needsUpdate;

    public OpenFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemInfo itemInfo = (ItemInfo) object;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        // Pads both lists so the index exists, e.g. destroying position 3 while the lists hold one
        // entry adds three nulls to each.
        while (this.savedStates.size() <= position) {
            this.savedStates.add(null);
            this.savedDatas.add(null);
        }

        // A fragment that was never added has no state to save, so null is stored and nothing is
        // restored later.
        this.savedStates.set(position, itemInfo.fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(itemInfo.fragment) : null);
        this.savedDatas.set(position, (T) itemInfo.data);
        this.itemInfos.set(position, null);
        this.curTransaction.remove(itemInfo.fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.curTransaction != null) {
            // commitNow runs the queued adds and removes before returning, so the fragments' views
            // exist when the ViewPager next checks them; the state-loss variant still commits
            // after the host has saved its state.
            this.curTransaction.commitNowAllowingStateLoss();
            this.curTransaction = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every call marks itemInfos as stale, so the next reorganizeItems call rebuilds the
        // index.
        needsUpdate = true;
        ItemInfo<T> itemInfo = (ItemInfo<T>) object;
        // ItemInfo does not override equals, so this lookup matches the exact object returned by
        // instantiateItem.
        int itemPosition = itemInfos.indexOf(itemInfo);
        if (itemPosition >= 0) {
            if (isSameItem(itemInfo.data, getItemData(itemPosition))) {
                return POSITION_UNCHANGED;
            }
            // The page's data no longer sits at its slot, so its new index is looked up; data no
            // longer present maps to POSITION_NONE, which makes the ViewPager destroy the page.
            int newPos = findItemPosition(itemInfo.data);
            if (newPos < 0) {
                newPos = POSITION_NONE;
            }
            ItemInfo<T> reInfo = itemInfos.get(itemPosition);
            if (reInfo != null) {
                // Stores the new position so reorganizeItems moves the entry; POSITION_NONE is
                // negative, so the entry is dropped in the rebuild.
                reInfo.position = newPos;
            }
            return newPos;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (itemInfos.size() > position) {
            ItemInfo itemInfo = itemInfos.get(position);
            if (itemInfo != null) {
                // An existing page is reused only when its recorded position still matches;
                // otherwise positions are stale and the list is rebuilt before a new fragment is
                // created.
                if (itemInfo.position == position) {
                    return itemInfo;
                }
                reorganizeItems();
            }
        }
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        Fragment fragment = this.getItem(position);
        if (savedStates.size() > position) {
            Fragment.SavedState savedState = savedStates.get(position);
            // Saved state is applied only if the data saved with it matches the current data at
            // that position, so one page's state is not restored into a different page.
            if (savedState != null && isSameItem(savedDatas.get(position), getItemData(position))) {
                fragment.setInitialSavedState(savedState);
            }
        }
        while (itemInfos.size() <= position) {
            itemInfos.add(null);
        }
        // New fragments start with menu and user-visible hint off; setPrimaryItem turns them on
        // for the current page only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        ItemInfo<T> info = new ItemInfo<>(fragment, getItemData(position), position);
        itemInfos.set(position, info);
        this.curTransaction.add(container.getId(), fragment);
        return info;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemInfo) object).fragment.getView() == view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        reorganizeItems();
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = ((ItemInfo) object).fragment;
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                this.currentPrimary.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimary = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // A container id is required because fragments are added to the container by its id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public abstract Fragment getItem(int position);

    /**
     * 重新构建 itemInfos 重新排序
     */
    private void reorganizeItems() {
        // The rebuild only runs after getItemPosition has been called since the last rebuild.
        if (!needsUpdate) {
            return;
        }
        needsUpdate = false;
        int itemSize = itemInfos.size();
        ArrayList<ItemInfo<T>> reInfos = new ArrayList<>(itemSize);
        for (int i = 0; i < itemSize; i++) {
            reInfos.add(null);
        }
        // Each entry moves to the index in its position field and negative positions are dropped,
        // e.g. an entry moved from 1 to 3 lands at index 3 and the list grows if needed.
        for (ItemInfo<T> info : itemInfos) {
            if (info != null && info.position >= 0) {
                while (reInfos.size() <= info.position) {
                    reInfos.add(null);
                }
                reInfos.set(info.position, info);
            }
        }
        itemInfos = reInfos;
    }

    static class ItemInfo<D> {
        Fragment fragment;
        D data;
        int position;

        public ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }

    /**
     * Returns whether two data items stand for the same page; used both for unchanged checks and
     * for matching saved state.
     */
    abstract boolean isSameItem(T oldItem, T newItem);

    /**
     * Returns the item's index in the current data, or a negative value when it is absent.
     */
    abstract int findItemPosition(T item);

    abstract T getItemData(int position);
}
