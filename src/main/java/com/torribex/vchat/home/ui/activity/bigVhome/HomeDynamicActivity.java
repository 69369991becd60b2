/*
 * Shows a profile header for the user in newVHomeBean above a fragment routed from
 * "/dynamic/HomeDynamicFragment" for bigvId. Scrolling the app bar fades the toolbar title in.
 * EventBus events update a message-count badge, clear it, or show gift pushes of type 11 in a
 * GiftRollingView. initViews ends by calling presenter.loadNewMoment, and onNewMoment serves both
 * as the view callback and as an event subscriber.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.MomentPresenter;
import com.torribex.vchat.home.view.HomeDynamicView;
import com.torribex.vchat.home.databinding.ActivityHomeDynamicBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/HomeVideoActivity")
public class HomeDynamicActivity extends BaseMvpActivity<ActivityHomeDynamicBinding, MomentPresenter> implements HomeDynamicView {

    @Autowired
    int bigvId;

    /**
     * Filled by injection in createPresenter. initViews dereferences it without a null check, so
     * the route must supply it.
     */
    @Autowired
    NewVHomeBean newVHomeBean;
    private GiftRollingView giftPushView;

    /**
     * Only the iv_back and img_tv_block ids do anything. Clicking img_tv_block hides the badge
     * before opening the message list.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.img_tv_block) {
                binding.vhToolbar.tvMsgCount.setVisibility(View.GONE);
                ARouter.getInstance()
                        .build("/dynamic/DynamicMessageActivity")
                        .navigation();
            }
        }
    };

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearDynamicMsg(EmptyEvent.ClearDynamicMsg event) {
        binding.vhToolbar.tvMsgCount.setVisibility(View.GONE);
    }

    /**
     * Puts the given fragment into flContent, replacing any fragment already there. commit
     * schedules the transaction to run asynchronously rather than immediately.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //替换
        transaction.replace(R.id.flContent, fragment);
        //提交事务
        transaction.commit();

    }

    @Override
    protected MomentPresenter createPresenter() {
        // Sets bigvId and newVHomeBean from the intent before the presenter is created.
        ARouter.getInstance().inject(this);
        return new MomentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_dynamic;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);

        // Uses the same value 11 that pushGiftEvent filters on.
        giftPushView = new GiftRollingView(this, 11);

        binding.vhToolbar.statusBarView.getLayoutParams().height = DensityUtils.getStatusBarHeight(this);

        // The header height is 287dp (343 minus 56), converted to pixels, plus the status bar
        // height. The background and the head use the same height.
        binding.ivBg.getLayoutParams().height = DensityUtils.dp2px(this, 343 - 56) + DensityUtils.getStatusBarHeight(this);
        binding.clHead.getLayoutParams().height = DensityUtils.dp2px(this, 343 - 56) + DensityUtils.getStatusBarHeight(this);


        // The title starts fully transparent and only becomes visible through updateTitleAlpha as
        // the user scrolls.
        binding.vhToolbar.tvTitle.setTextColor(presenter.adjustAlpha(getResources().getColor(R.color.white), 0));
        binding.vhToolbar.tvTitle.setText(newVHomeBean.getNickname());

        binding.vhToolbar.ivNotice.setImageResource(R.mipmap.dynamic_notice);
        binding.vhToolbar.ivNotice.setVisibility(View.GONE);

        GlideImageLoader.loadWithThumbnail(this, R.mipmap.default_image, newVHomeBean.getAvatar(), binding.ivBg);
        binding.dcaivAvatar.setAvatar(newVHomeBean);
        binding.tvName.setText(newVHomeBean.getNickname());
        ViewUtils.setLeftDrawable(this, binding.tvName, IconUtils.getUserBadgeIcon(1, newVHomeBean), 0, DensityUtils.dp2px(this, 21), DensityUtils.dp2px(this, 5));
        ViewUtils.setRightDrawable(this, binding.tvCityAndConstellation, IconUtils.getBigVStatusIcon(newVHomeBean.getOnline()), 0,0, 11);

        binding.tvCityAndConstellation.setText(getString(R.string.str_city_and_constellation, newVHomeBean.getCity(), newVHomeBean.getConstellation()));

        // The fragment is passed the id under the key "bigVId", which is spelled differently from
        // this activity's own "bigvId" extra.
        replaceFragment((Fragment) ARouter.getInstance()
                .build("/dynamic/HomeDynamicFragment")
                .withInt("bigVId", bigvId)
                .navigation(this));

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade distance is the app bar height minus 45dp and the status bar height.
                updateTitleAlpha(verticalOffset, binding.appbar.getHeight() - DensityUtils.dp2px(HomeDynamicActivity.this, 45) - DensityUtils.getStatusBarHeight(HomeDynamicActivity.this));
            }
        });

        binding.vhToolbar.ivNotice.setOnClickListener(clickListener);
        binding.vhToolbar.ivBack.setOnClickListener(clickListener);

        presenter.loadNewMoment();
    }

    /**
     * The title stays transparent for the first 82% of headHeight. Its alpha then rises linearly,
     * reaching 1 at headHeight, and it is fully opaque beyond that. With headHeight 1000, offsets
     * of 820, 910 and 1000 give 0, 0.5 and 1. A headHeight of 0 is skipped, which avoids dividing
     * by zero.
     */
    private void updateTitleAlpha(float yLocation, float headHeight) {
        float yOffset = Math.abs(yLocation);
        LogUtils.logError("yLocation : " + yOffset + " headHeight : " + headHeight);
        if (headHeight != 0) {
            if (yOffset <= headHeight) {
                float per = 0.82f;
                float perHeight = headHeight * per;
                if (yOffset >= perHeight) {
                    float alphaPer = (yOffset - perHeight) / (headHeight - perHeight);
                    binding.vhToolbar.tvTitle.setTextColor(presenter.adjustAlpha(getResources().getColor(R.color.white), alphaPer));
                } else {
                    binding.vhToolbar.tvTitle.setTextColor(presenter.adjustAlpha(getResources().getColor(R.color.white), 0));
                }
            } else {
                binding.vhToolbar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMoment(NewMomentEvent event) {
        if (event != null && event.getCount() > 0) {
            binding.vhToolbar.tvMsgCount.setVisibility(View.VISIBLE);
            binding.vhToolbar.tvMsgCount.setText(String.valueOf(event.getCount() > 99 ? "99+" : event.getCount()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent pushGiftEvent) {
        // Only pushType 11 is shown; other push types are ignored.
        if (pushGiftEvent.getPushGiftResponse().getPushType() == 11) {
            giftPushView.showGift(pushGiftEvent.getPushGiftResponse());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any gifts still queued or showing in the rolling view.
        if (null != giftPushView) {
            giftPushView.clearGifts();
        }
    }
}
