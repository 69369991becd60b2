/*
 * Shows activity entries in the recreation menu. An entry without a unique name becomes a "coming
 * soon" placeholder with a local icon. Any other entry shows its remote icon and its title.
 */
package com.torribex.vchat.video_chat.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.video_chat.R;

public class VideoChatMenuRecreationAdapter extends BaseAdapterWrapper<ActivityBean> {
    public VideoChatMenuRecreationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_video_chat_menu_recreation;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, ActivityBean item, int position) {
        // TextUtils.isEmpty treats null and "" alike, so either one turns the item into the
        // placeholder, even if its icon and title are set.
        if (TextUtils.isEmpty(item.getUniq_name())) {
            holderWrapper.setImageResource(R.id.ivIcon, R.mipmap.video_chat_jingqingqidai);
            holderWrapper.setText(R.id.tvTitle, R.string.str_coming_soon);
        } else {
            // The icon URL is loaded adaptively, with default_image passed as the fallback
            // resource.
            holderWrapper.setImageAdaptive(context,R.id.ivIcon, R.mipmap.default_image, item.getIcon());
            holderWrapper.setText(R.id.tvTitle, item.getTitle());
        }
    }
}
