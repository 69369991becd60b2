/*
 * Lets the user pick topics for a moment and returns the picks to the caller. initViews binds an
 * adapter to the presenter's topics list and asks the presenter to load topics, which come back
 * through showTopics. Tapping a topic makes the presenter toggle it. The banner back button
 * returns presenter.topics under the selectTopicList extra with RESULT_OK.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.AddTopicAdapter;
import com.torribex.vchat.dynamic.presenter.TopicPresenter;
import com.torribex.vchat.dynamic.databinding.ActivityAddTopicLayoutBinding;
import com.torribex.vchat.dynamic.view.TopicsView;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;

import java.util.List;

@Route(path = "/dynamic/AddTopicActivity")
public class AddTopicActivity extends BaseMvpActivity<ActivityAddTopicLayoutBinding, TopicPresenter> implements TopicsView, BaseQuickAdapter.OnItemClickListener {
    private AddTopicAdapter topicAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.banner.activityTitle.setText(R.string.str_add_topic);
        binding.banner.activityBack.setOnClickListener(topicClickListener);

        // Row layout that wraps, so topic items flow onto new lines; vertical scrolling is turned
        // off on the layout manager itself.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.topicList.setLayoutManager(layoutManager);
        // The adapter starts on the presenter's own topics list, the same list that clicks toggle
        // and that back returns.
        topicAdapter = new AddTopicAdapter(this, presenter.topics, 0);
        topicAdapter.setOnItemClickListener(this);
        binding.topicList.setAdapter(topicAdapter);

        presenter.loadTopics();
    }

    @Override
    protected TopicPresenter createPresenter() {
        return new TopicPresenter();
    }

    @Override
    public void showTopics(List<DynamicTopicBean> topics) {
        topicAdapter.setNewData(topics);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AddTopicAdapter) {
            // notifyDataSetChanged rebinds every row, so any row whose state the toggle changed is
            // redrawn.
            presenter.toggleTopic(topicAdapter.getItem(position));
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the banner back view is handled here; it ends the screen and passes the current
     * selection back as the result.
     */
    private SingleClickListener topicClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                Intent intent = new Intent();
                // putParcelableArrayListExtra takes an ArrayList of Parcelable items, so
                // presenter.topics must stay that type.
                intent.putParcelableArrayListExtra("selectTopicList",presenter.topics);

                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        }
    };
}
