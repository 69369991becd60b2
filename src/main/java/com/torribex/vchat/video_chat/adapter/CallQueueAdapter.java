/*
 * Shows the queue of incoming calls as rows with an avatar and a nickname, one row per
 * NewCallMessageEvent. When a row attaches while the queue holds exactly one entry, that row
 * slides in.
 */
package com.torribex.vchat.video_chat.adapter;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.event.NewCallMessageEvent;
import com.torribex.vchat.video_chat.R;

public class CallQueueAdapter extends BaseAdapterWrapper<NewCallMessageEvent> {
    public CallQueueAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_call_queue_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, NewCallMessageEvent item, int position) {
        // The avatar URL is loaded with default_avatar passed as the fallback image resource.
        holderWrapper.setImageUrlNoPlaceholder(context, R.id.ivAvatar, R.mipmap.default_avatar, item.getAvatar());
        holderWrapper.setText(R.id.tvName, item.getNickname());
    }

    @Override
    public void onViewAttachedToWindow(BaseHolderWrapper holder) {
        super.onViewAttachedToWindow(holder);
        // The animation runs only when the data holds exactly one item. Rows attached while the
        // queue is longer appear without it. makeInAnimation with false slides the row in from the
        // right over 300 ms.
        if (getData().size() == 1) {
            Animation inAnim = AnimationUtils.makeInAnimation(context, false);
            inAnim.setDuration(300);
            holder.itemView.startAnimation(inAnim);
        }
    }
}
