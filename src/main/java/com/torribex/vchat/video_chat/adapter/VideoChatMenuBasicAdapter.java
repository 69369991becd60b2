/*
 * Binds each basic menu entry to a title and an icon, both given as resource ids in
 * VideoChatBasicMenuBean. No remote loading is involved.
 */
package com.torribex.vchat.video_chat.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.model.VideoChatBasicMenuBean;

public class VideoChatMenuBasicAdapter extends BaseAdapterWrapper<VideoChatBasicMenuBean> {
    public VideoChatMenuBasicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_video_chat_menu_basic;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, VideoChatBasicMenuBean item, int position) {
        // getTitleRes is passed as a string resource id, not as literal text, so the title follows
        // the device's language resources.
        holderWrapper.setText(R.id.tvTitle, item.getTitleRes());
        holderWrapper.setImageResource(R.id.ivIcon, item.getIconRes());
    }
}
