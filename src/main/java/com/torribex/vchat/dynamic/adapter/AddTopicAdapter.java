/*
 * Binds topic rows in three modes chosen by type: 0 marks a topic selected when it is in the given
 * list, 1 treats every row as selected, and 2 uses a separate layout that only sets the title.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 添加话题适配器
 */
public class AddTopicAdapter extends BaseAdapterWrapper<DynamicTopicBean> {
    private final List<DynamicTopicBean> topics;
    private final int type;

    public AddTopicAdapter(Context context, List<DynamicTopicBean> topics, int type) {
        super(context);
        // A null list becomes an empty one, so in mode 0 no topic is marked selected.
        this.topics = topics == null ? new ArrayList<>() : topics;
        this.type = type;
    }

    @Override
    protected int getItemLayoutRes() {
        return type == 2 ? R.layout.item_show_topic : R.layout.item_add_topic;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, DynamicTopicBean topic, int position) {
        holderWrapper.setText(R.id.tv, topic.getTitle());
        if (type == 0 || type == 1) {
            // Mode 0 tests membership with contains, so selection depends on DynamicTopicBean
            // equality.
            boolean selected = type == 1 || topics.contains(topic);
            // The close icon is only for mode 1 topics with a positive topicId, and the hot icon
            // follows isHot == 1.
            holderWrapper.setSelectedState(R.id.ivLeft, selected)
                    .setGone(R.id.ivRight, topic.getIsHot() == 1)
                    .setGone(R.id.ivTopicClose, type == 1 && topic.getTopicId() > 0)
                    .itemView.setSelected(selected);
        }
    }
}
