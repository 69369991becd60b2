/*
 * Fixes LoopViewPager's type arguments to a list of GiftBean and RecyclerView, giving a looping
 * gift pager.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.torribex.vchat.middleware.model.gift.GiftBean
import java.util.ArrayList

class GiftLoopViewPager constructor(context: Context, attrs: AttributeSet?) :
    LoopViewPager<ArrayList<GiftBean>, RecyclerView>(context, attrs)
