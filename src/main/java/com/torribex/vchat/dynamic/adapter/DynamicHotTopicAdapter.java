/*
 * Binds hot-topic rows, each showing the topic's subtitle with a leading icon and a hot marker.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.util.ViewUtils;

public class DynamicHotTopicAdapter extends BaseAdapterWrapper<DynamicTopicBean> {

    public DynamicHotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_hot_tipic;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicTopicBean item, int pos) {
        // A topic id of -1 selects the video icon. Every other id, 0 included, gets the talk icon.
        ViewUtils.setLeftDrawable(context, helper.getTextView(R.id.tv), item.getTopicId() == -1 ? R.mipmap.dynamic_video : R.mipmap.dynamic_talk2, 0, 0, 4);
        helper.setText(R.id.tv, item.getSubTitle());
        // setGone gets true only when isHot equals exactly 1, so 0, 2 or any other value are all
        // treated alike.
        helper.setGone(R.id.ivTopicHot, item.getIsHot() == 1);
    }
}
