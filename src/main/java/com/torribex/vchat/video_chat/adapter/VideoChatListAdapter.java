/*
 * Renders video chat room messages in one of three styles: system messages in tvSystemMsg, the
 * signed-in user's own messages in tvRight, and other users' messages in tvLeft. Each row shows
 * one of the three views and hides the other two, so a recycled row keeps no stale text from its
 * earlier message. The text colour comes from the message itself.
 */
package com.torribex.vchat.video_chat.adapter;

import android.content.Context;
import android.graphics.Color;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.liveroom.VideoChatGroupMessageBean;
import com.torribex.vchat.video_chat.R;

public class VideoChatListAdapter extends BaseAdapterWrapper<VideoChatGroupMessageBean> {
    public VideoChatListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        // The row layout follows UserManager.isBigv() each time the base class asks for it, so
        // signed-in users of that kind get the alternate item layout.
        return UserManager.isBigv() ? R.layout.item_video_chat_bigv_layout : R.layout.item_video_chat_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, VideoChatGroupMessageBean item, int position) {
        // A type of "systemMsg" picks the system style whatever the sender id is.
        if (item.getType().equals("systemMsg")) {
            // The flag true marks the one view that receives the text; false hides the other two.
            holderWrapper.setGone(R.id.tvLeft, false);
            holderWrapper.setGone(R.id.tvRight, false);
            holderWrapper.setGone(R.id.tvSystemMsg, true);
            holderWrapper.setText(R.id.tvSystemMsg, item.getMsg());
            // getColor must return a string Color.parseColor accepts, such as "#RRGGBB" or a named
            // colour. Otherwise it throws IllegalArgumentException.
            holderWrapper.setTextColor(R.id.tvSystemMsg, Color.parseColor(item.getColor()));
        } else {
            // Messages whose sender id equals the signed-in user's id go to the right-hand view,
            // all others to the left.
            if (item.getUserId() == UserManager.getUserId()) {
                holderWrapper.setGone(R.id.tvLeft, false);
                holderWrapper.setGone(R.id.tvRight, true);
                holderWrapper.setGone(R.id.tvSystemMsg, false);
                holderWrapper.setText(R.id.tvRight, item.getMsg());
                holderWrapper.setTextColor(R.id.tvRight, Color.parseColor(item.getColor()));
            } else {
                holderWrapper.setGone(R.id.tvLeft, true);
                holderWrapper.setGone(R.id.tvRight, false);
                holderWrapper.setGone(R.id.tvSystemMsg, false);
                holderWrapper.setText(R.id.tvLeft, item.getMsg());
                holderWrapper.setTextColor(R.id.tvLeft, Color.parseColor(item.getColor()));
            }
        }
    }
}
