/*
 * Screen where a user previews their camera and then opens a multi-person video live room or a
 * chat room, depending on the open type carried in createRoomRes. initViews builds one or two
 * setup pages in a ViewPager with a tab strip and wires its buttons to the shared clickListener.
 * Pressing start locks the pager, shows a blocking loading dialog and asks JoinLivePresenter to
 * join, which answers through the MultiPersonJoinView callbacks. Success finishes this screen and
 * hands off to LiveRoomJoiner. Failure goes through onRoomStartFailed, which restores the setup UI
 * and reports the error.
 */
package com.torribex.vchat.room.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.adapter.FragmentListAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoCallActivity;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.RoomReconnectHelper;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.databinding.ActivityCreateRoomBinding;
import com.torribex.vchat.room.model.CreateRoomRes;
import com.torribex.vchat.room.presenter.JoinLivePresenter;
import com.torribex.vchat.room.ui.fragment.CreateChatRoomFragment;
import com.torribex.vchat.room.ui.fragment.CreateLiveRoomFragment;
import com.torribex.vchat.room.view.MultiPersonJoinView;
import com.torribex.vchat.room.widget.BlackListAndAdministratorsDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;

@Route(path = "/live/CreateRoomActivity")
public class CreateRoomActivity extends BaseVideoCallActivity<ViewDataBinding, JoinLivePresenter> implements MultiPersonJoinView {
    /**
     * Filled by ARouter.inject in initViews from the "createRoomRes" extra; its open type becomes
     * roomType.
     */
    @Autowired
    CreateRoomRes createRoomRes;
    private ActivityCreateRoomBinding binding;
    /**
     * Only ever cancelled, on failure and on finish; the null checks cover it being unset.
     */
    ObjectAnimator animator;

    /**
     * Set when the chat-room join succeeds; together with chatRoomReady it gates finishIfReady.
     */
    boolean roomCreated = false;
    /**
     * While true, both the back arrow and the system back press are ignored; onRoomStartFailed
     * resets it to false.
     */
    boolean liveStarting = false;

    boolean extraFlag = false;

    /**
     * Set just before a chat-room join request is sent, so finishIfReady only proceeds for a join
     * started from this screen.
     */
    boolean chatRoomReady = false;
    /**
     * Passed as is to LiveRoomJoiner.openLiveRoom alongside the chat-room result.
     */
    JoinLiveRes joinLiveRes;
    JoinMultiPersonLiveBean joinMultiPersonLiveBean;

    /**
     * Index of the visible page, kept by the page-change listener; only roomType 3 has a second
     * page, so only there does it decide which join startRoom sends.
     */
    int selectedPage = 0;

    /**
     * Titles and fragments are filled in parallel in initViews, so title i labels fragment i;
     * startRoom and onRoomStartFailed cast by position, relying on index 0 being the live page for
     * types 1 and 3 and the chat page for type 2.
     */
    private List<String> pageTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();

    /**
     * 1 gives only the video room page, 2 only the chat room page, 3 both pages with a tab
     * indicator; any other value creates no pages.
     */
    int roomType;
    private LoadingDialog loadingDialog;

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // One listener dispatches on the clicked view id, so adding a button means wiring it
            // in initViews and adding a branch here.
            int i = v.getId();

            if (i == R.id.back) {
                // Same guard as onBackPressed: a join in progress is not abandoned from the back
                // arrow.
                if (liveStarting) {
                    return;
                }
                finish();
            } else if (i == R.id.administrator) {
                BlackListAndAdministratorsDialog.newInstance(getSupportFragmentManager(), 1, 0);
            } else if (i == R.id.ivBeauty) {
                // Beauty mode shows the controls overlay and hides the setup pages and control
                // layout; a tap on the video area reverses this.
                setControlsShown(true);

                binding.viewPager.setVisibility(View.GONE);
                binding.controlLayout.setVisibility(View.GONE);
            } else if (i == R.id.ivCameraChange) {
                restartPreview();
            } else if (i == R.id.fl_video) {
                // Beauty mode is undone only when its controls are visible, so an ordinary tap on
                // the preview just hides the keyboard.
                if (controlView.getVisibility() == View.VISIBLE) {
                    setControlsShown(false);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.controlLayout.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.hideSoftInput(CreateRoomActivity.this, getWindow().getDecorView(), 0);
            } else if (i == R.id.right_icon) {
                // Each tap flips the menu between visible and gone.
                binding.menuLayout.setVisibility(binding.menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (i == R.id.tvOpenPermisssion) {
                showPermissionDialog();
            } else if (i == R.id.layout_agreement) {
                ARouter.getInstance().build("/mine/CommonWebActivity")
                        .withString("url", AppUrls.getLiveProtocolUrl())
                        .withString("title", getString(R.string.bearing_green_book))
                        .withInt("incomeType", 0).navigation(CreateRoomActivity.this);
            } else if (i == R.id.start_live) {
                // Audio is switched on before starting; onRoomStartFailed and finish switch it off
                // again, so a failed or abandoned start does not leave it on.
                AgoraManager.getInstance().setAudioEnabled(true);
                applyBeautyParams();
                startRoom();
            }
        }
    };

    /**
     * Chooses the join call from roomType and, for type 3, the selected page. Live-room starts
     * hide the control and menu layouts and the title; chat-room starts first need checkPassword
     * to pass, otherwise nothing happens and no dialog appears. Each started path shows the
     * loading dialog and disables pager swiping, so the page cannot change while the request is
     * pending.
     */
    private void startRoom() {

        if (roomType == 1) {
            CreateLiveRoomFragment moreFragment = (CreateLiveRoomFragment) pageFragments.get(0);
            if (moreFragment != null) {
                showLoading(this, "");
                binding.viewPager.setScrollAble(false);

                binding.controlLayout.setVisibility(View.GONE);
                binding.menuLayout.setVisibility(View.GONE);

                moreFragment.setTitleVisibility(View.GONE);
                presenter.joinLive(moreFragment.getRoomName());
            }
        } else if (roomType == 2) {
            CreateChatRoomFragment chatRoomFragment = (CreateChatRoomFragment) pageFragments.get(0);
            if (chatRoomFragment != null && chatRoomFragment.checkPassword()) {
                showLoading(this, "");
                binding.viewPager.setScrollAble(false);
                // Set before the request so finishIfReady already sees it when onMultiJoinSuccess
                // arrives.
                chatRoomReady = true;

                presenter.joinMultiPersonLive(chatRoomFragment.getRoomName(), chatRoomFragment.getFreeMicFlag(), chatRoomFragment.getPassword(), chatRoomFragment.getRoomType());
            }
        } else if (roomType == 3) {
            // Example: with roomType 3 and the user on the second tab, selectedPage is 1, so the
            // chat fragment at index 1 is validated and joinMultiPersonLive is sent.
            if (selectedPage == 0) {
                showLoading(this, "");
                binding.viewPager.setScrollAble(false);

                binding.controlLayout.setVisibility(View.GONE);
                binding.menuLayout.setVisibility(View.GONE);

                CreateLiveRoomFragment chatRoomFragment = (CreateLiveRoomFragment) pageFragments.get(0);
                chatRoomFragment.setTitleVisibility(View.GONE);

                presenter.joinLive(chatRoomFragment.getRoomName());
            } else if (selectedPage == 1) {
                CreateChatRoomFragment chatRoomFragment = (CreateChatRoomFragment) pageFragments.get(1);
                if (chatRoomFragment.checkPassword()) {
                    showLoading(this, "");
                    binding.viewPager.setScrollAble(false);
                    chatRoomReady = true;

                    presenter.joinMultiPersonLive(chatRoomFragment.getRoomName(), chatRoomFragment.getFreeMicFlag(), chatRoomFragment.getPassword(), chatRoomFragment.getRoomType());
                }
            }
        }
    }

    /**
     * Undoes startRoom for the same roomType and page: dismisses the dialog, turns audio off,
     * shows the controls, re-enables swiping and restores the title or password field, then
     * cancels the animator and the pending join before reporting the error.
     */
    private void onRoomStartFailed(int errorCode, String errorDate) {
        dismissLoading();

        AgoraManager.getInstance().setAudioEnabled(false);

        binding.controlLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setScrollAble(true);

        if (roomType == 1) {
            CreateLiveRoomFragment moreFragment = (CreateLiveRoomFragment) pageFragments.get(0);
            if (moreFragment != null) {
                moreFragment.setTitleVisibility(View.VISIBLE);
            }
        } else if (roomType == 2) {
            CreateChatRoomFragment chatRoomFragment = (CreateChatRoomFragment) pageFragments.get(0);
            if (chatRoomFragment != null) {
                chatRoomFragment.setPasswordVisibility(View.VISIBLE);
            }
        } else if (roomType == 3) {
            if (selectedPage == 0) {
                CreateLiveRoomFragment chatRoomFragment = (CreateLiveRoomFragment) pageFragments.get(0);
                chatRoomFragment.setTitleVisibility(View.VISIBLE);
            } else if (selectedPage == 1) {
                CreateChatRoomFragment chatRoomFragment = (CreateChatRoomFragment) pageFragments.get(1);
                chatRoomFragment.setPasswordVisibility(View.VISIBLE);
            }
        }

        if (animator != null) {
            animator.cancel();
        }
        liveStarting = false;
        presenter.cancelJoin();
        binding.animLayout.setVisibility(View.GONE);
        // 801: the account needs to be reconnected
        if (801 == errorCode) {
            new RoomReconnectHelper(this).checkReconnect();
        } else {
            // Without a server message a generic network-unavailable string is shown; otherwise
            // the message itself.
            if (TextUtils.isEmpty(errorDate)) {
                ToastUtils.showResToast(R.string.err_network_not_available);
            } else {
                ToastUtils.showTextToast(errorDate);
            }
        }


    }


    /**
     * Does nothing when no dialog exists or it is already hidden, so the failure path and
     * onDestroy can both call it.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the tab strip from pageTitles and binds it to the ViewPager so swipes and tab taps
     * move together.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setmHaveAnim(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pageTitles == null ? 0 : pageTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Only the two-page layout gets an underline; with one page null is returned and
                // just the title is drawn.
                if (roomType == 3) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 12));
                    linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                    linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));

                    linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                    linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                    linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_ffffff));
                    return linePagerIndicator;
                } else {
                    return null;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Selected and normal colours are both white, so the selected tab stands out only
                // by its 19dp size against 13dp.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ffffff));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ffffff));
                simplePagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                simplePagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setText(pageTitles.get(index));
                simplePagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Ignores a title that has no matching fragment.
                        if (index < pageFragments.size()) {
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // ColorDrawable defaults to transparent, so this divider draws nothing and only its 16dp
        // intrinsic width spaces the titles apart.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CreateRoomActivity.this, 16);
            }
        });

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_room;
    }

    @Override
    protected JoinLivePresenter createPresenter() {
        return new JoinLivePresenter();
    }

    /**
     * Order matters: the preview starts first, injection then fills createRoomRes, and the binding
     * is taken from the first child of contentContainer before any view is used. A null
     * createRoomRes returns early, leaving the preview running but no pages, tabs or click
     * listeners.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        startPreview();
        ARouter.getInstance().inject(this);
        binding = ActivityCreateRoomBinding.bind(contentContainer.getChildAt(0));


        if (createRoomRes == null) {
            return;
        }

        roomType = createRoomRes.getOpenType();

        // Example: open type 3 yields titles [video room, chat room] and fragments
        // [CreateLiveRoomFragment, CreateChatRoomFragment], matching the indexes startRoom casts;
        // the live fragment gets createRoomRes.getMaxVcoin().
        if (roomType == 1) {
            pageTitles.add(getString(R.string.str_more_video_room));
            pageFragments.add(CreateLiveRoomFragment.newInstance(createRoomRes.getMaxVcoin()));

        } else if (roomType == 2) {
            pageTitles.add(getString(R.string.str_chat_room));
            pageFragments.add(new CreateChatRoomFragment());
        } else if (roomType == 3) {
            pageTitles.add(getString(R.string.str_more_video_room));
            pageTitles.add(getString(R.string.str_chat_room));

            pageFragments.add(CreateLiveRoomFragment.newInstance(createRoomRes.getMaxVcoin()));
            pageFragments.add(new CreateChatRoomFragment());
        }

        // The indicator's tab count comes from pageTitles, so the lists are filled before it is
        // built.
        initIndicator();

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), pageFragments);

        binding.viewPager.setAdapter(adapter);


        binding.back.setOnClickListener(clickListener);
        binding.flVideo.setOnClickListener(clickListener);
        binding.rightIcon.setOnClickListener(clickListener);
        binding.administrator.setOnClickListener(clickListener);
        binding.ivBeauty.setOnClickListener(clickListener);

        binding.ivCameraChange.setOnClickListener(clickListener);
        binding.startLive.setOnClickListener(clickListener);
        binding.tvOpenPermisssion.setOnClickListener(clickListener);
        binding.layoutAgreement.setOnClickListener(clickListener);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept so startRoom and onRoomStartFailed act on the page currently shown.
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Every exit, including both success paths, passes through here, so audio is disabled, any
     * pending join cancelled and the animator stopped after super.finish; the presenter check
     * covers a finish before it exists.
     */
    @Override
    public void finish() {
        super.finish();
        AgoraManager.getInstance().setAudioEnabled(false);
        if (presenter != null) {
            presenter.cancelJoin();
        }

        if (animator != null) {
            animator.cancel();
        }
    }


    /**
     * Both join failures share onRoomStartFailed, so the UI reset and error reporting stay the
     * same.
     */
    @Override
    public void onJoinFail(int errorCode, String errorDate) {
        onRoomStartFailed(errorCode, errorDate);
    }

    /**
     * Live-room success: the preview stops and this screen finishes, then the room id from the
     * result is joined for the current user with live audio muted, using the activity
     * ActivityStack reports as previous rather than this finishing one.
     */
    @Override
    public void onJoinSuccess(JoinLiveRes res, String password) {
        stopPreview();
        finish();
        LiveRoomJoiner liveRoomJoiner = new LiveRoomJoiner(ActivityStack.getPreviousActivity())
                .setLiveMuted(true);
        liveRoomJoiner.joinRoom(res.getRoomId(), UserManager.getUserId(), 2);
    }

    @Override
    protected int getVideoContainerId() {
        return R.id.fl_video;
    }

    /**
     * Ignored while liveStarting is true, like the back arrow.
     */
    @Override
    public void onBackPressed() {
        if (liveStarting) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Dismissing here keeps the dialog from outliving the activity's window if it is destroyed
     * mid-request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Chat-room success: stores the result, marks the room created and, when a password was used,
     * saves it per user and room; e.g. user 42 and room 1001 store it at "CREATE_ROOM_PASSWORD_42"
     * under "1001".
     */
    @Override
    public void onMultiJoinSuccess(JoinMultiPersonLiveBean res, String password) {
        joinMultiPersonLiveBean = res;
        roomCreated = true;
        if (!TextUtils.isEmpty(password))
            PrefsHelper.putString(this, "CREATE_ROOM_PASSWORD_" + UserManager.getUserId(), "" + res.getRoomId(), password, true);
        finishIfReady(2);
    }

    @Override
    public void onMultiJoinFail(int errorCode, String error) {
        onRoomStartFailed(errorCode, error);
    }


    /**
     * Proceeds only when both roomCreated and chatRoomReady are true; it then stops the preview,
     * finishes, and opens the room with joinMultiPersonLiveBean and joinLiveRes.
     */
    private void finishIfReady(int type) {
        if (roomCreated && chatRoomReady) {
            stopPreview();
            finish();

            LiveRoomJoiner.openLiveRoom(this, joinMultiPersonLiveBean, joinLiveRes);

        }
    }

    private void showPermissionDialog() {
        new PermissionGuideDialog(CreateRoomActivity.this, 0).showCameraPermissionCheck();
    }

    @Override
    protected boolean isLocalVideoEnabled() {
        return false;
    }

    /**
     * Creates a new non-cancelable dialog only when none is showing, so repeated starts do not
     * stack dialogs; the field is replaced each time, so dismissLoading reaches only the latest
     * one.
     */
    private void showLoading(Context context, String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            LogUtils.logError("showLoading : " + msg);
            loadingDialog = new LoadingDialog.Builder(context)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
            loadingDialog.setContentText(msg);
            loadingDialog.show();
        }
    }
}
