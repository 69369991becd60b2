/*
 * Hosts a one-tab pager of discover content and a create-room button backed by
 * CreateRoomPresenter. VersionManager.isAosOn picks the tab title, the button's visibility and the
 * page fragment. When it is on, the tab holds HomeItemFragment and the button is hidden; otherwise
 * the tab holds LiveFragment. Tapping create first lets VideoChatManager close any video chat. It
 * then either requests audio and camera permission and asks the presenter to create a room, or,
 * when a live room is minimized, rejoins that room as owner or offers to close it. The presenter
 * answers through onCreateRoomSuccess, which opens CreateRoomActivity, or through
 * onCreateRoomFail.
 */
package com.torribex.vchat.room.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.adapter.FragmentListRefreshAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.RoomReconnectHelper;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.CreateRoomPresenter;
import com.torribex.vchat.room.databinding.FragmentDiscoverBinding;
import com.torribex.vchat.room.model.CreateRoomRes;
import com.torribex.vchat.room.view.CreateRoomView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

@Route(path = "/live/DiscoverFragment")
public class DiscoverFragment extends BaseMvpFragment<FragmentDiscoverBinding, CreateRoomPresenter> implements CreateRoomView {
    /**
     * The navigator and pager adapters both use its size as their count, so it must be filled
     * before initTabs runs.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Created lazily by showLoading and reused for later calls.
     */
    private LoadingDialog loadingDialog;

    public SingleClickListener createRoomClickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.create_room) {
                // A true result ends the tap here, so the create path runs only when
                // confirmCloseVideoChat returns false.
                if (VideoChatManager.getInstance().confirmCloseVideoChat()) {
                    return;
                }
                if (!LiveRoomManager.getInstance().isMiniVisible()) {
                    // The loading dialog and the create request happen only once permission is
                    // granted. A denial does nothing further.
                    new PermissionHelper().requestAudioCameraPermission(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onResult(Permission permission) {
                            if (permission.granted) {
                                showLoading();
                                presenter.createRoom();
                            }
                        }
                    }, DiscoverFragment.this, true);

                } else {
                    // While a mini room is showing, its owner rejoins it using its stored id and
                    // type, and anyone else is asked to close it first.
                    if (LiveRoomManager.getInstance().isOwnerCheck(true)) {
                        new LiveRoomJoiner(context).joinRoom(LiveRoomManager.getInstance().getRoomId(), UserManager.getUserId(), LiveRoomManager.getInstance().getRoomType());
                    } else {
                        showCloseRoomDialog();
                    }
                }
            }
        }
    };

    private void initTabs() {
        CommonNavigator mCommonNavigator = new CommonNavigator(context);
        mCommonNavigator.setmHaveAnim(false);
        mCommonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the selected tab shows only through its title's
                // color and size.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_202020));
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_505050));
                // As the pager moves, the title text scales between 14.2 dip when unselected and
                // 23.2 dip when selected.
                scaleTransitionPagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.2F);
                scaleTransitionPagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.2F);
                scaleTransitionPagerTitleView.setBoldText(true);
                scaleTransitionPagerTitleView.setText(tabTitles.get(position));
                scaleTransitionPagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Checks the position captured when the view was built against the current
                        // list before switching pages.
                        if (position < tabTitles.size()) {
                            binding.viewPager.setCurrentItem(position);
                        }
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        binding.indicator.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider has no color, only a 16 dip intrinsic width, so it works as spacing between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(context, 16);
            }
        });
        // Binding after setNavigator keeps the indicator in step with pager scrolling and page
        // selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }


    private void showCloseRoomDialog() {
        new ConfirmPopup(context, getString(R.string.create_free_room_sure_close),
                getString(com.torribex.vchat.middleware.R.string.str_cancel),
                getString(com.torribex.vchat.middleware.R.string.create_free_room_sure),
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Only the confirm button leaves the room; any other click closes nothing.
                        if (v.getId() == R.id.tv_right) {
                            //结束当前房间
                            LiveRoomFacade.leaveLiveRoom();
                        }
                    }
                }).showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected CreateRoomPresenter createPresenter() {
        return new CreateRoomPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.createRoom.setOnClickListener(createRoomClickListener);
        // Rebuilt on each initViews call, so a recreated view never ends up with the title added
        // twice.
        tabTitles = new ArrayList<>();
        if (VersionManager.getInstance().isAosOn()) {
            tabTitles.add(getString(R.string.mine_little_video));
            binding.createRoom.setVisibility(View.GONE);
        } else {
            tabTitles.add(getString(R.string.live_room_title_more));
            binding.ivRight.setImageResource(R.mipmap.create_room);
        }
        initTabs();
        binding.viewPager.setAdapter(new FragmentListRefreshAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (VersionManager.getInstance().isAosOn()) {
                    // Each page is fetched from ARouter by path, and the result is cast to
                    // Fragment.
                    return (Fragment) ARouter.getInstance().build("/mine/HomeItemFragment").withInt("mType", 0).navigation();
                } else {
                    return (Fragment) ARouter.getInstance().build("/live/LiveFragment").navigation();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the create icon and any other page shows the upload icon. With a
                // single tab, only page 0 is ever selected.
                if (position == 0) {
                    binding.ivRight.setImageResource(R.mipmap.create_room);
                } else {
                    binding.ivRight.setImageResource(R.mipmap.discover_upload);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Kept in a field so the same task can be removed and posted again, which restarts its delay.
     */
    private Runnable hideFreeRoomInfoTask = new Runnable() {
        @Override
        public void run() {
            binding.freeRoomInfoLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreateRoomFail(int code, String errorStr) {
        // The loading dialog is dismissed before any error handling.
        dismissLoading();
        // Code 801 hands control to RoomReconnectHelper, and the server error is shown as a toast
        // only if the user does not rejoin.
        if (code == 801) {
            new RoomReconnectHelper(context).queryReconnect(new RoomReconnectHelper.ReconnectCallback() {
                @Override
                public void onResult(boolean rejoin) {
                    if (!rejoin) {
                        ToastUtils.showTextToast(errorStr);
                    }
                }
            });
        } else if (TextUtils.isEmpty(errorStr)) {
            // An empty error string is shown as a generic network error.
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            // Big-V users get a toast. Others see the message in a banner for 3000 ms, and
            // removing the pending hide first means repeated failures restart the timer instead of
            // hiding the banner early.
            if (UserManager.isBigv()) {
                ToastUtils.showTextToast(errorStr);
            } else {
                binding.freeRoomInfoLayout.setVisibility(View.VISIBLE);
                binding.freeRoomInfoText.setText(errorStr);
                ThreadUtils.removeCallbacks(hideFreeRoomInfoTask);
                ThreadUtils.postDelayed(hideFreeRoomInfoTask, 3000);
            }
        }
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            // Built once: the back button can cancel it, but a touch outside cannot.
            loadingDialog = new LoadingDialog.Builder(getHostActivity())
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false).build();
        }
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreateRoomSuccess(ApiResult<CreateRoomRes> apiResult) {
        dismissLoading();
        // Navigation happens only when the result carries data. A null result just closes the
        // loading dialog.
        if (apiResult != null && apiResult.getData() != null) {
            ARouter.getInstance().build("/live/CreateRoomActivity")
                    .withParcelable("createRoomRes", apiResult.getData())
                    .navigation(getHostActivity());
        }
    }
}
