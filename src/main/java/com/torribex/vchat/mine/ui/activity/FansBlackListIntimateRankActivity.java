/*
 * Shows one of several user lists (intimacy day and week ranks, blacklists, fans, follows, gift
 * ranking, room administrators, and a type 6 list) chosen by an integer type from the launch
 * intent. createPresenter injects the intent extras into the annotated fields, and initViews may
 * read some of them again. initTabs then builds one FansBlackListIntimateFragnemt per page into a
 * ViewPager and adds a tab indicator only for type 1. launchPage packs extras under the same keys,
 * and the "see all" button uses it to open a type 6 copy of this screen for the same user.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivityNewFansBlacklistIntimateBinding;
import com.torribex.vchat.mine.ui.fragment.FansBlackListIntimateFragnemt;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/mine/FansBlackListIntimateRankActivity")
public class FansBlackListIntimateRankActivity extends BaseMvpActivity<ActivityNewFansBlacklistIntimateBinding, BasePresenter> {

    private ArrayList<String> titles;
    /**
     * Pages in tab order: two for type 1, one for types 2 to 8, none for any other value.
     */
    private ArrayList<Fragment> fragments;
    private FragmentPagerAdapter pagerAdapter;
    @Autowired(name = "mType")
    int type;
    @Autowired
    int toUserId;
    @Autowired
    int videoId;
    @Autowired(name = "name")
    String userName;
    @Autowired(name = "roomID")
    int roomId;
    @Autowired(name = "isHideIntimacy")
    int hideIntimacy;

    /**
     * Signed-in user's id; initViews uses it as the toUserId default when the intent has a nonzero
     * mType but no toUserId.
     */
    private int myUserId;

    @Override
    protected BasePresenter createPresenter() {
        // Injection fills the annotated fields whenever createPresenter is called; the method then
        // returns null instead of a presenter.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_fans_blacklist_intimate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        myUserId = UserManager.getUserId();
        // With a nonzero mType, type, toUserId, videoId and userName are read again using
        // different defaults: toUserId falls back to the signed-in user's id instead of 0, and
        // userName to null, while roomId and hideIntimacy keep their injected values. Example: an
        // intent with mType 3 and no toUserId gives toUserId = myUserId.
        if (getIntent().getIntExtra("mType", 0) != 0) {
            type = getIntent().getIntExtra("mType", 0);
            toUserId = getIntent().getIntExtra("toUserId", myUserId);
            videoId = getIntent().getIntExtra("videoId", 0);
            userName = getIntent().getStringExtra("name");
        }
        initTabs();
    }

    //添加指示器需要的数据源
    private void initMagicIndicator() {
        binding.imageviewLeftIntimacy.setVisibility(View.VISIBLE);
        binding.imageviewLeftIntimacy2.setVisibility(View.GONE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles while tab clicks are bounded by fragments, so
                // the two lists need the same length.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 13 dp width set below rather than the
                // title width; the accelerating start and decelerating end interpolators move its
                // two ends at different speeds while paging.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 13));
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                indicator.setYOffset(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setGradient(true);
                indicator.setColors(ContextCompat.getColor(context, R.color.color_fd5b98), ContextCompat.getColor(context, R.color.color_f678f8));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context, 4);
                // Selected and normal colors are the same, so the active tab differs only by its
                // larger 23.2 dip text.
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_202020));
                scaleTransitionPagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2f); // 选中的字体大小
                scaleTransitionPagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2f);
                scaleTransitionPagerTitleView.setBoldText(true);
                scaleTransitionPagerTitleView.setText(titles.get(position));
                scaleTransitionPagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Keeps a tab whose index has no page from asking the pager for a missing
                        // item.
                        if (position < fragments.size()) {
                            binding.fansBlacklistIntimateVp.setCurrentItem(position);
                        }
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        binding.ranktopMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A ColorDrawable made with no color is transparent, so with a 16 dp intrinsic width it
        // acts as a spacer; SHOW_DIVIDER_MIDDLE places it only between titles, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(FansBlackListIntimateRankActivity.this, 16);
            }
        });
        // Ties the indicator's position and scroll offset to the pager, so swipes move the line
        // and the selected title.
        ViewPagerHelper.bind(binding.ranktopMagicIndicator, binding.fansBlacklistIntimateVp);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.lin_intimacy_goback) {
                finish();
            } else if (id == R.id.see_alllist_ll) {
                Bundle bundle = new Bundle();
                bundle.putInt("mType", 6);
                bundle.putInt("toUserId", toUserId);
                bundle.putString("name", userName);
                // Opens a new type 6 activity on top of this one for the same toUserId and
                // userName, with videoId 0, instead of changing type in place.
                FansBlackListIntimateRankActivity.launchPage(FansBlackListIntimateRankActivity.this, 6, toUserId, 0, userName);
            }
        }
    };


    /**
     * 初始化tabs
     */
    private void initTabs() {
        binding.linIntimacyGoback.setOnClickListener(clickListener);
        binding.seeAlllistLl.setOnClickListener(clickListener);
        binding.searchFl.setOnClickListener(clickListener);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        //处理跳转
        switch (type) {
            case 1:  //亲密日榜、周榜
                titles.add(getString(R.string.str_affectionate_day_rank));
                titles.add(getString(R.string.str_affectionate_week_rank));
                // The last argument is passed through to each fragment: 1 and 2 for the two rank
                // pages, 0 for the single-list types, and 3 for type 6.
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 1));
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 2));
                initMagicIndicator();
                break;
            case 2://黑名单
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0));
                binding.titleTv.setText(getString(R.string.room_blacklist_str));
                break;
            case 3: //粉丝
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0));
                binding.searchFl.setVisibility(View.VISIBLE);
                binding.titleTv.setText(getString(R.string.mine_fans));
                break;
            case 4: //关注
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0));
                binding.titleTv.setText(getString(R.string.mine_focus));
                break;
            case 5: //礼物排行
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0));
                binding.titleTv.setText(getString(R.string.str_str_video_gift_rank_list));
                break;
            case 6:
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 3));
                // The header names the signed-in user's own list when toUserId is their id;
                // otherwise it shows the passed name, which is null if no "name" extra was sent.
                if (UserManager.getUserId() == toUserId) {
                    binding.titleTv.setText(getString(R.string.str_mine));
                } else {
                    binding.titleTv.setText(userName);
                }
                binding.tvTitleName.setVisibility(View.VISIBLE);
                break;
            case 7: //直播间管理员
                FansBlackListIntimateFragnemt fragnemt = FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0);
                // Only the administrator page receives roomId, which comes solely from the
                // "roomID" extra; launchPage never sets it, so the value is 0 on that path.
                fragnemt.setRemoveType(roomId);
                fragments.add(fragnemt);
                binding.titleTv.setText(getString(R.string.room_administrator_str));
                break;
            case 8://直播间黑名单
                fragments.add(FansBlackListIntimateFragnemt.newInstance(type, toUserId, videoId, 0));
                binding.titleTv.setText(getString(R.string.room_blacklist_str));
                break;
        }
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        binding.fansBlacklistIntimateVp.setAdapter(pagerAdapter);
        // Index 1 exists only in type 1, the single branch with two pages, and selecting it must
        // follow setAdapter.
        if (type == 1) {
            binding.fansBlacklistIntimateVp.setCurrentItem(1); //默认显示本周
        }

    }


    /**
     * 跳转页面的类型
     * 参数
     */
    public static void launchPage(Context context, int type, int toUserId, int videoId, String userName) {
        // Extras use the keys that the injection and initViews read back; roomID and
        // isHideIntimacy are not set here, so those fields stay 0.
        Intent intent = new Intent(context, FansBlackListIntimateRankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        bundle.putInt("toUserId", toUserId);
        bundle.putInt("videoId", videoId);
        bundle.putString("name", userName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
