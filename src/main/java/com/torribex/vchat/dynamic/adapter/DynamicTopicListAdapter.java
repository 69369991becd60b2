/*
 * Binds topic cards, each with a title prefixed by "#", a post-count string and a nested
 * four-column grid of the topic's pictures. bindTopicPictures builds a new layout manager and
 * ItemImageDebrisAdapter on every bind. Tapping any picture opens the topic detail screen through
 * ARouter with the card's topicId. Taps on consTopicList are forwarded through addChildClick.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;

public class DynamicTopicListAdapter extends BaseAdapterWrapper<DynamicTopicListBean.ListBean> {
    public DynamicTopicListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_topic_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicTopicListBean.ListBean item, int pos) {
        // A literal "#" is put before the title, so "music" shows as "#music".
        helper.setText(R.id.tvTitle,"#"+item.getTitle());
        helper.setText(R.id.tvMomNum,context.getString(R.string.set_auth_topic_num,item.getMomNum()));
        bindTopicPictures(helper, item);
        addChildClick(helper,R.id.consTopicList);
    }

    /**
     * Each call replaces the layout manager and adapter of the reused RecyclerView, so no picture
     * state from a previous card carries over.
     */
    public void bindTopicPictures(BaseHolderWrapper helper, DynamicTopicListBean.ListBean item) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        RecyclerView picsRecycler = helper.getRecyclerView(R.id.reTopic);
        picsRecycler.setLayoutManager(layoutManager);
        ItemImageDebrisAdapter imgAdapter = new ItemImageDebrisAdapter(context);
        picsRecycler.setAdapter(imgAdapter);
        imgAdapter.setNewData(item.getMomPicture());
        // The flag is true only for a non-empty picture list. getMomPicture must not return null,
        // because size() is called on it.
        helper.setGone(R.id.reTopic, item.getMomPicture().size() != 0);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored and only the captured item's topicId is passed,
                // so every picture in a card opens the same topic.
                ARouter.getInstance().build("/dynamic/DynamicTopicDetailActivity").withInt("topicId",item.getTopicId()).navigation(context);
            }
        });
    }
}
