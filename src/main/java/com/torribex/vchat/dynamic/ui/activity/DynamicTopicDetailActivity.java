/*
 * Shows one topic's detail page: ARouter injects a topic id, a list fragment for that topic is
 * placed in the content frame, and the header is filled only when a DynamicTopicEvent arrives on
 * the EventBus. The offset of a tagged RecyclerView inside the coordinator layout sets the title's
 * text alpha relative to the toolbar height. A gift rolling view shows gift pushes of type 11
 * while the activity lives and is cleared in onDestroy.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.presenter.DynamicTopicDetailPresenter;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicTopicDetailLayoutBinding;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.DynamicTopicEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/DynamicTopicDetailActivity")
public class DynamicTopicDetailActivity extends BaseMvpActivity<ActivityDynamicTopicDetailLayoutBinding, DynamicTopicDetailPresenter> implements BaseView {
    /**
     * ARouter.inject in createPresenter fills this from the "topicId" extra; if the extra is
     * absent it stays 0, and initViews then sends 1 to the fragment instead.
     */
    @Autowired
    int topicId;
    /**
     * Set only by onDynamicListScrollEvent and read by the join click, which passes it to the
     * editor.
     */
    private DynamicTopicBean topicBean;
    private GiftRollingView giftWidget;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int vId = view.getId();
            // Join opens the editor with this topic preselected, as a one-element parcelable list
            // under "selectTopicList".
            if (vId == R.id.tvInvolvedNow) {
                ArrayList<DynamicTopicBean> list = new ArrayList<>();
                list.add(topicBean);
                ARouter.getInstance().build("/dynamic/EditDynamicActivity").withParcelableArrayList("selectTopicList", list).navigation(DynamicTopicDetailActivity.this);
            } else if (vId == R.id.activityBack) {
                finish();
            }
        }
    };

    /**
     * replace removes any fragment already in flContent; commit only schedules the transaction, so
     * the fragment attaches later, not during this call.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flContent, fragment);
        transaction.commit();
    }

    /**
     * The fraction is abs(y)/all; for example, an offset of 150 with a toolbar height of 600 gives
     * 0.25, which presenter.getAlphaColor applies to white. Any offset beyond the toolbar height
     * gives plain white.
     */
    private void updateTitleAlpha(float y, float all) {
        float abs = Math.abs(y);
        // The toolbar height is 0 before layout, for example when the event arrives early;
        // returning here avoids dividing by zero and leaves the colour unchanged.
        if (all == 0) {
            return;
        }
        if (abs <= all) {
            float f = abs / all;
            binding.banner.activityTitle.setTextColor(presenter.getAlphaColor(getResources().getColor(R.color.white), f));
        } else {
            binding.banner.activityTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_topic_detail_layout;
    }

    @Override
    protected DynamicTopicDetailPresenter createPresenter() {
        // Fills the @Autowired topicId from the launching intent's extras.
        ARouter.getInstance().inject(this);
        return new DynamicTopicDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        // The 11 passed here is the same push type that pushGiftEvent filters on.
        giftWidget = new GiftRollingView(this, 11);
        // The header is 219dp plus the status bar height, so it covers the status bar area as
        // well.
        binding.flImage.getLayoutParams().height = DensityUtils.dp2px(this, 219f) + DensityUtils.getStatusBarHeight(this);
        binding.banner.activityTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.banner.ivBack.setImageResource(R.mipmap.back_w);
        binding.tvInvolvedNow.setOnClickListener(clickListener);
        binding.banner.activityBack.setOnClickListener(clickListener);
        // The list fragment gets type 0, the topic id, and isTopicDetail true; with no extra,
        // topicId 0 becomes 1.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dynamic/DynamicListFragment").withInt("type", 0)
                .withInt("topicId", topicId == 0 ? 1 : topicId).withBoolean("isTopicDetail", true).navigation(this);
        showFragment(fragment);
        //取出带标记的recyclerView
        binding.coordinatorLayout.post(() -> {
            // post moves the tag lookup past this method; if no view carries the tag, no listener
            // is added and the title never fades.
            RecyclerView mView = binding.coordinatorLayout.findViewWithTag(SdkInitializer.getContext().getString(com.torribex.vchat.middleware.R.string.str_scale_behavior_recycle_tag));
            if (mView != null) {
                mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // computeVerticalScrollOffset is the total distance scrolled from the top,
                        // not this step's dy, so the alpha follows absolute position.
                        float mOffset = recyclerView.computeVerticalScrollOffset();
                        updateTitleAlpha(mOffset, binding.toolbarLayout.getHeight());
                        LogUtils.logError("onScrolled" + mOffset);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the clear, and stops the widget's gift display along with the page.
        if (giftWidget != null) {
            giftWidget.clearGifts();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it updates views. The picture loads only when non-empty,
     * with default_image as placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicListScrollEvent(DynamicTopicEvent event) {
        topicBean = event.getTopicDetailBean();
        if (topicBean != null) {
            String photo = topicBean.getPicture();
            if (!TextUtils.isEmpty(photo)) {
                GlideImageLoader.loadImage(this, R.mipmap.default_image, photo, binding.ivImage);
            }
            // The join button shows only for a big-V user and a topic whose status is 1.
            ViewUtils.setViewVisible(binding.tvInvolvedNow, UserManager.isBigv() && topicBean.getStatus() == 1, true);
            binding.banner.activityTitle.setText(getString(R.string.sharp, topicBean.getTitle()));
            // A zero offset makes the alpha fraction 0 once the toolbar has a height.
            updateTitleAlpha(0, binding.toolbarLayout.getHeight());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent pushGiftEvent) {
        // Pushes of any other type are ignored.
        if (pushGiftEvent.getPushGiftResponse().getPushType() == 11) {
            giftWidget.showGift(pushGiftEvent.getPushGiftResponse());
        }
    }
}
