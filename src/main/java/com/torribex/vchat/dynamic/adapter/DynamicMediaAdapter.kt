/*
 * Pages preview fragments, one per content item, and passes true as the second newInstance
 * argument to items before limit. Callers set currentFragment and limit, then notify the adapter.
 */
package com.torribex.vchat.dynamic.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torribex.vchat.dynamic.ui.fragment.DynamicMediaPreviewFragment
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean

class DynamicMediaAdapter(
    fm: FragmentManager,
    private val mediaList: List<DynamicContentBean>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var currentFragment: Fragment? = null
    private var limit = 0

    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    override fun getCount() = mediaList.size

    /**
     * With limit 2, positions 0 and 1 pass true and every later position passes false.
     */
    override fun getItem(i: Int): Fragment = DynamicMediaPreviewFragment.newInstance(mediaList[i], i < limit)

    /**
     * Only the fragment set as current keeps its page on notifyDataSetChanged; every other page
     * reports POSITION_NONE and is rebuilt through getItem.
     */
    override fun getItemPosition(obj: Any) = if (obj == currentFragment) {
        POSITION_UNCHANGED
    } else POSITION_NONE

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        //不保存子Fragment的状态
        bundle?.putParcelableArray("states", null)
        return bundle
    }
}
