/*
 * Binds each content item to a cover image view, loading the first media entry's frame URL with
 * video_default_cover as the fallback resource. Payload updates reach convertPayload, which reads
 * the first payload as an Int.
 */
package com.torribex.vchat.dynamic.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean
import com.torribex.vchat.middleware.model.dynamic.MediaBean

class DynamicVideoListAdapter(context: Context) : BaseAdapterWrapper<DynamicContentBean>(context) {

    override fun getItemLayoutRes() = R.layout.dynamic_video_list_item


    override protected fun convertItem(
        holder: BaseHolderWrapper,
        item: DynamicContentBean,
        position: Int
    ) {
        // Items with no media show the default cover; otherwise the first media's frame is shown
        // with no placeholder.
        if (item.media.isNotEmpty()) {
            holder.setImageUrlNoPlaceholder(
                context,
                R.id.ivCover,
                R.mipmap.video_default_cover,
                item.media[0].frame
            )
        } else {
            // Passes an empty URL with the same default cover resource, so a recycled row without
            // media is rebound and does not keep the cover of an earlier item.
            holder.setImageUrlNoPlaceholder(
                context,
                R.id.ivCover,
                R.mipmap.video_default_cover,
                ""
            )
        }
    }

    override
    fun convertPayload(
        holder: BaseHolderWrapper,
        dynamicContentBean: DynamicContentBean,
        payloads: MutableList<Any>
    ) {
        // The first payload must be an Int, and the payload list must not be empty.
        val payloadOpt = payloads[0] as Int


    }


}
