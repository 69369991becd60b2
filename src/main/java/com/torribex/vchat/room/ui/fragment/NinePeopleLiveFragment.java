/*
 * Runs a multi-seat video chat room screen: the room bean passed in as joinRes goes to a
 * presenter, the fragment joins the Agora channel, and a grid of seats shows video frames taken
 * from a map of per-user render views. The presenter holds the room state and calls back through
 * the NinePeopleLiveView methods (onMain, showMain and setMain names) to refresh seats, messages,
 * dialogs and audio or video, while taps from adapters, the bottom menu and the chat input flow
 * back into presenter calls. A ViewPager holds two hand-inflated pages, a chat page and the seat
 * page, which share one message adapter. initData depends on the engine, adapters and layout
 * managers that initViews creates, and onMainRoomClosed tears down the Agora handler, surfaces,
 * push stream and dialogs. A "marquee" light can spin around the outer seats, driven by a
 * ValueAnimator and a MediaPlayer.
 */
package com.torribex.vchat.room.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import common.ui.anim.listener.adapter.SimpleAnimationListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.adapter.LayoutPagerAdapter;
import com.torribex.common.app.ActivityUtil;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.DebouncedPageListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideUtils;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.agora.BaseVideoFragment;
import com.torribex.vchat.agora.util.EncoderConfigUtil;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.arouter.MessageFragmentService;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.event.HideCirclePageIndicatorEvent;
import com.torribex.vchat.middleware.event.PageScrollStateChangedEvent;
import com.torribex.vchat.middleware.event.PageScrolledEvent;
import com.torribex.vchat.middleware.event.PageSelectedEvent;
import com.torribex.vchat.middleware.event.RoomSetToSeatEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowDailyRoomTask;
import com.torribex.vchat.middleware.event.StartLiveGameEvent;
import com.torribex.vchat.middleware.event.StartMarqueeEvent;
import com.torribex.vchat.middleware.event.SwitchFragmentEvent;
import com.torribex.vchat.middleware.event.SwitchMarqueeEvent;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.manager.CameraPermissionUtils;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.KeyboardVisibilityListener;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.ui.MessageDialog;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.model.RoomTaskBean;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.NewBanner;
import com.torribex.vchat.middleware.widget.PageTipVisibleEvent;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.SpaceItemDecoration;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.EffectPlayView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.roomnotice.RoomnoticeDiolg;
import com.torribex.vchat.middleware.widget.roomtask.DailyRoomTaskDialogFragment;
import com.torribex.vchat.middleware.widget.share.ShareDialog;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.user.UserMenuView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.GroupMessageAdapter;
import com.torribex.vchat.room.adapter.LiveHeadValueAdapter;
import com.torribex.vchat.room.adapter.NinePeopleLiveAdapter;
import com.torribex.vchat.room.databinding.FragmentNinePeopleLiveBinding;
import com.torribex.vchat.room.databinding.LayoutNineLiveBottomBinding;
import com.torribex.vchat.room.databinding.MultiPersonLiveroomChatlistLayoutBinding;
import com.torribex.vchat.room.model.FreeRoomAwardBean;
import com.torribex.vchat.room.presenter.LiveRoomPresenter3;
import com.torribex.vchat.room.view.NinePeopleLiveView;
import com.torribex.vchat.room.widget.ChatListInputView;
import com.torribex.vchat.room.widget.EasedIntEvaluator;
import com.torribex.vchat.room.widget.LiveBottomMenuView;
import com.torribex.vchat.room.widget.RoomPasswordDialog;
import com.youth.banner.loader.ImageLoader;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NinePeopleLiveFragment extends BaseVideoFragment<FragmentNinePeopleLiveBinding, LiveRoomPresenter3> implements NinePeopleLiveView,
		NinePeopleLiveAdapter.SeatListener, ViewPager.OnPageChangeListener, ChatListInputView.InputListener,
		BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
		KeyboardVisibilityListener.KeyboardStateCallback, UserMenuView,
		BaseQuickAdapter.OnItemChildClickListener, LiveBottomMenuView.ManagerCallback {
	/**
	 * ARouter.inject in createPresenter fills this from the fragment arguments under the "joinRes"
	 * key that newInstance writes; it is read again later for the room name and the follow and
	 * password flags.
	 */
	@Autowired
	JoinMultiPersonLiveBean joinRes;
	/**
	 * Seat grid adapter; its item positions serve as seat indices for
	 * presenter.findSeatIndexByUserId, for notifyItemChanged payloads and for the getChildAt
	 * lookups in getFavorView and attachMarqueeToSeat.
	 */
	private NinePeopleLiveAdapter seatAdapter;
	//当前用户id
	private int selfUserId;
	//推流地址
	private String pushUrl;
	/**
	 * initRtcEngine takes this engine from AgoraManager, and onMainRoomClosed sets it to null
	 * after leaving the channel, so methods that call it directly must only run while the room is
	 * open.
	 */
	private RtcEngine rtcEngine;
	/**
	 * Stays null until setLocalVideoEnabled(true) first builds it; onMainSeatNumChanged re-applies
	 * an encoder size only when it is non-null, so a viewer who never opened the camera never gets
	 * one from there.
	 */
	private VideoEncoderConfiguration videoEncoderConfig;
	private MultiPersonLiveroomChatlistLayoutBinding chatBinding;
	private LayoutNineLiveBottomBinding bottomBinding;
	private GroupMessageAdapter messageAdapter;
	private LinearLayoutManager messageLayoutManager;
	private LinearLayoutManager chatLayoutManager;

	private LiveHeadValueAdapter headAdapter;
	/**
	 * registerRtcHandler registers this handler with AgoraManager and onMainRoomClosed removes it;
	 * it is kept as a field so the same instance can be removed.
	 */
	private IRtcEngineEventHandler rtcEventHandler;
	private LoadingDialog loadingPopup;
	private ConfirmPopup popupDialog;
	private KeyboardVisibilityListener orientationManager;
	private CommonDialog awardDialog;
	private CommonDialog invitationDialog;
	private CommonDialog nobleDialog;
	private RotationOpenCameraDialog rotationDialog;
	/**
	 * Created in initViews. It only carries delayed messages that clear the beauty style, which
	 * applyDecal schedules.
	 */
	private FragmentHandler handler;
	private GridLayoutManager gridLayoutManager;
	private View marqueeView;
	private MediaPlayer marqueePlayer;
	/**
	 * Holds video availability per Agora uid: an entry means that user's video is currently
	 * usable. A remote entry holds the render view created in onRemoteVideoStateChanged. The entry
	 * for selfUserId is a plain SurfaceView that only marks presence, because getUserSurfaceView
	 * returns glSurfaceView for the local user.
	 */
	private Map<Integer, SurfaceView> surfaceViews = new ConcurrentHashMap<>();
	/**
	 * Has three states: -1 until setMainRemoteAudioMuted first runs, then 1 for muted and 0 for
	 * unmuted. isMuted returns true only for 1.
	 */
	private int remoteAudioMuted = -1;
	/**
	 * Epoch milliseconds of the last daily-task fetch. checkDailyTask fetches again only when this
	 * value's calendar day differs from today.
	 */
	private long lastTaskCheckTime = 0;
	/**
	 * Whether each message list sits on its last row. When it is false, onMainHistory shows that
	 * list's "new messages" tip instead of jumping to the end.
	 */
	private boolean msgListAtBottom = true;
	private boolean chatListAtBottom = true;

	//非主播且不是房主
	private boolean isAudienceNotOwner() {
		// Reads presenter.getRoomInfo(), so it is only valid after initData has called
		// presenter.setRoomInfo.
		return !UserManager.isBigv() && selfUserId != presenter.getRoomInfo().getOwnerId();
	}

	@Override
	public int getLiveMode() {
		return 0;
	}

	//远端音频是否已关闭
	@Override
	public boolean isMuted() {
		return remoteAudioMuted == 1;
	}

	@Override
	public void toggleLiveMode() {

	}

	@Override
	public void setMicEnabled(boolean enabled) {

	}

	@Override
	public void setEffectEnabled(boolean enabled) {
		getEffectView().setCloseSvag(enabled);
	}

	@Override
	public void setMuted(boolean muted) {
		setMainRemoteAudioMuted(muted);
	}

	//加入频道
	private boolean joinChannel(String token, String agoraId) {
		// Leaving first drops any earlier channel before the new join. Agora's joinChannel returns
		// a negative code on failure. The uid passed is selfUserId, the same id that keys the
		// local entry in surfaceViews.
		rtcEngine.leaveChannel();
		if (rtcEngine.joinChannel(token, agoraId, "", selfUserId) < 0) {
			// After a failed join, resetRoomAudio exits the whole live room, and the false result
			// tells initData to skip handler registration and loadRoomState.
			resetRoomAudio();
			return false;
		}
		return true;
	}

	//生成新实例
	public static NinePeopleLiveFragment newInstance(JoinMultiPersonLiveBean bean) {
		Bundle args = new Bundle();
		// The key must match the @Autowired field name so that ARouter.inject, run in
		// createPresenter, can copy the bean into joinRes.
		args.putParcelable("joinRes", bean);
		NinePeopleLiveFragment fragment = new NinePeopleLiveFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//在线列表
	@Override
	public void showMainOnlineList(int roomId) {
		NineOnlineListDialogFragment.newInstance(getChildFragmentManager(), roomId);
	}

	@Override
	public void showSeatSettings() {

	}

	@Override
	protected void initData() {
		// The presenter must hold the room bean before joinChannel reads the Agora token and
		// channel id from getRoomInfo().
		selfUserId = UserManager.getUserId();
		presenter.setRoomInfo(joinRes);
		presenter.checkHostStart();
		boolean joinSuccess = joinChannel(presenter.getRoomInfo().getAgoraToken(), presenter.getRoomInfo().getAgoraId());
		// Only a successful join pushes the first seat state through onMainMultiJoin (with
		// isSDKRefresh true), hooks the Agora callbacks and loads activities, notice and marquee
		// state.
		if (joinSuccess) {
			onMainMultiJoin(true, presenter.getRoomInfo());
			registerRtcHandler();
			loadRoomState();
		}
		// Daily tasks are fetched for viewers who are neither a big-V nor the owner, whether or
		// not the join succeeded.
		if (isAudienceNotOwner()) {
			presenter.getChatTaskList(new ShowDailyRoomTask(false));
		}
		// Stamping the current time here means checkDailyTask, which runs on every
		// onMainMultiJoin, will not fetch again until the calendar day changes.
		lastTaskCheckTime = System.currentTimeMillis();
	}

	//设置座位数，更新视频配置
	@Override
	public void onMainSeatNumChanged(int seatNum) {
		// The marquee light is a child of a seat item view, so it is stopped and detached before
		// setNewData rebinds the seat rows.
		stopMarquee();
		presenter.getRoomInfo().setSeatNum(seatNum);
		// Four seats use a 2x2 grid and any other count uses three columns; for example, 9 seats
		// fill a 3x3 grid.
		gridLayoutManager.setSpanCount(presenter.getSeatNum() == 4? 2 : 3);
		seatAdapter.setNewData(presenter.getRoomInfo().getSeat());
		updateMarqueeVisibility();
		// The size is re-applied only once local video has built an encoder config: four seats use
		// VD_480x480 and others VD_240x240, which differ from the sizes setLocalVideoEnabled
		// picks.
		if (videoEncoderConfig != null && rtcEngine != null) {
			videoEncoderConfig = EncoderConfigUtil.create(getLayoutStyle() == 4? VideoEncoderConfiguration.VD_480x480 : VideoEncoderConfiguration.VD_240x240);
			rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig);
		}
	}

	@Override
	public void onRedPacketClick() {
		RedPackageDialogFragment.newInstanceForRecord(getChildFragmentManager(), 2,
				getRoomId(), presenter.getRoomInfo().getRedPacketId(), false).setUserOperatePanel(this);
	}

	@Override
	public void exitRoom() {
		presenter.leaveRoomOnClose();
	}

	@Override
	public void onMainEmoji(int position, EmojiEvent emojiEvent) {
		// The emoji is stored on the seat bean, and then only that seat row is rebound with
		// payload 1 rather than a full refresh.
		presenter.getSeatAt(position).setEmojiEvent(emojiEvent);
		seatAdapter.notifyItemChanged(position, 1);
	}

	@Override
	public void onKeyboardHidden() {
		chatBinding.chatListInput.hideTips();
		// Undoes onKeyboardShown: stacking from the end is switched off and the chat list jumps to
		// the last index of the shared adapter.
		chatLayoutManager.setStackFromEnd(false);
		chatBinding.chatList.scrollToPosition(messageAdapter.getItemCount()-1);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		handler = new FragmentHandler(this);
		initRtcEngine();
		// Both pages are inflated with no parent and bound by hand, because they live in the
		// ViewPager's pager adapter rather than in the fragment layout.
		chatBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.multi_person_liveroom_chatlist_layout,null));
		bottomBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_nine_live_bottom,null));
		// The message fragment service is looked up by its ARouter path. When it exists, its
		// getFragmentType value is passed to the bottom menu as the message number;
		// setMainUnreadCount sets that number again later.
		MessageFragmentService fragmentService = (MessageFragmentService) ARouter.getInstance()
				.build("/home/GetMessageFragmentServiceImpl")
				.navigation(context);
		if (fragmentService != null) {
			bottomBinding.lbmv.setMsgNum(fragmentService.getFragmentType());
		}
		// Page 0 is the full chat list and page 1 is the seat grid with the floating message list.
		// The pager starts on page 1, which postTipEvent and onItemClick check through
		// getCurrentItem.
		List<View> listView = new ArrayList<>();
		listView.add(chatBinding.getRoot());
		listView.add(bottomBinding.getRoot());
		LayoutPagerAdapter pagerAdapter = new LayoutPagerAdapter(listView);
		binding.viewPager.setAdapter(pagerAdapter);
		binding.viewPager.setCurrentItem(1);
		// Three columns is the starting span; onMainMultiJoin and onMainSeatNumChanged switch to
		// two for a four-seat room.
		gridLayoutManager = new GridLayoutManager(context, 3);
		bottomBinding.rvSeat.setLayoutManager(gridLayoutManager);
		seatAdapter = new NinePeopleLiveAdapter(context, this);
		seatAdapter.closeLoadAnimation();
		seatAdapter.setHasStableIds(true);
		// The seat grid has no item animator, so partial rebinds redraw in place. The payloads
		// used are 0 for speaking, 1 for emoji and 2 for video.
		bottomBinding.rvSeat.setItemAnimator(null);
		bottomBinding.rvSeat.setNestedScrollingEnabled(false);
		bottomBinding.rvSeat.setAdapter(seatAdapter);
		// One GroupMessageAdapter instance is set on both rvMessage and chatList, so a data change
		// shows on both pages. Each list keeps its own layout manager and its own at-bottom flag.
		messageAdapter = new GroupMessageAdapter(context);
		messageLayoutManager = new LinearLayoutManager(context);
		bottomBinding.rvMessage.setLayoutManager(messageLayoutManager);
		int space = DensityUtils.dp2px(context, 3);
		SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space, true);
		bottomBinding.rvMessage.setItemAnimator(null);
		bottomBinding.rvMessage.addItemDecoration(spaceItemDecoration);
		bottomBinding.rvMessage.setAdapter(messageAdapter);
		bottomBinding.ivStartMarquee.setOnClickListener(clickListener);

		chatLayoutManager = new LinearLayoutManager(context);
		chatBinding.chatList.setLayoutManager(chatLayoutManager);
		SpaceItemDecoration chatDecoration = new SpaceItemDecoration(space, true);
		chatBinding.chatList.setItemAnimator(null);
		chatBinding.chatList.addItemDecoration(chatDecoration);
		chatBinding.chatList.setAdapter(messageAdapter);
		headAdapter = new LiveHeadValueAdapter(context);
		LinearLayoutManager pageLayoutManager = new LinearLayoutManager(context);
		pageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.rvHeadValue.setItemAnimator(null);
		binding.rvHeadValue.setLayoutManager(pageLayoutManager);
		binding.rvHeadValue.setAdapter(headAdapter);
		// Sets the shader on the rank-avatar strip: 8 when the strip cannot scroll further left
		// (this branch also wins when it cannot scroll at all), 4 when it cannot scroll right, and
		// 12 in between.
		binding.rvHeadValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (!recyclerView.canScrollHorizontally(-1)) {
					//滑到最左侧
					binding.shaderLayout.setShader(8);
				} else if (!recyclerView.canScrollHorizontally(1)) {
					//滑到最右侧
					binding.shaderLayout.setShader(4);
				} else {
					binding.shaderLayout.setShader(12);
				}
			}
		});
		bindListeners();
	}

	//显示用户资料弹窗
	@Override
	public void onMainUserSelected(DynamicUserBean bean) {
		NewUserDialog.newInstanceDefault(getFragmentManager(), bean, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER,
				bean.getIsBigv() == 1 ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, 6).setListener(this);
	}

	@Override
	public int getOperateType() {
		// getOperateType and getMicLimit both return the local user's seat level from the
		// presenter.
		return presenter.getSeatLevel(UserManager.getUserId());
	}

	@Override
	public void showUserDetail(UserSimpleBean bean) {
		if (bean != null) {
			VideoChatManager.getInstance().startCallWithText(ActivityUtil.getTopActivity(), bean.getBigvType(), bean.getId(), bean.getAvatar(), ChatScene.FREEROOM);
		}
	}

	@Override
	public void changeRoomSeat(int userId) {
		presenter.changeRoom(userId);
	}

	@Override
	public void onSendText(String message) {
		// Empty input is dropped. Non-empty text goes through presenter.checkMessageAndSend, the
		// same path the quick-input popup uses through tipClickListener.
		if (!TextUtils.isEmpty(message)) {
			presenter.checkMessageAndSend(message);
		}
	}

	@Override
	public void onCommentClick() {
		// Dialog fragments open in the parent manager are dismissed first, and then the
		// quick-input popup opens with tipClickListener as its send callback.
		BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
		QuickInputPopup.showInputPopup(context, true, tipClickListener);
	}

	@Override
	public void onMainRotationCamera(RotationRoomOpenCameraBean rotationOpenRecord) {
		boolean isShow = false;
		// The dialog counts as shown only if a RotationOpenCameraDialog is among the child
		// fragments. The field alone is not enough, because closeDialogs dismisses that dialog
		// without clearing the field.
		List<Fragment> fragmentList = getChildFragmentManager().getFragments();
		for (Fragment fragment : fragmentList) {
			if (fragment instanceof RotationOpenCameraDialog) {
				isShow = true;
			}
		}
		if (rotationDialog != null && isShow) {
			rotationDialog.refreshItem(rotationOpenRecord);
		} else {
			rotationDialog = RotationOpenCameraDialog.show(getChildFragmentManager(), rotationOpenRecord, presenter.getRoomInfo().getImGroup());
		}
	}

	@Override
	public boolean isEffectOn() {
		return getEffectView().isEffectEnabled();
	}

	@Override
	public void showOperateResult(UserOperateBean userOperateBean) {
		// With a user, the list holds one preselected seat for that user, and a category above 1
		// becomes role 1, otherwise 0. With no user, every occupied seat except self is added, the
		// seat with index 0 goes to the front, and a "select all" entry with id -1 is put first.
		// Example: seats (index 0, id 15), (index 1, empty), (index 3, id 12) and self give
		// [select all, 15, 12], all unselected.
		DynamicUserBean bean = userOperateBean.getUserSimpleBean();
		List<JoinLiveRes.SeatBean> list = new ArrayList<>();
		if (bean != null) {
			JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean(bean.getId(), bean.getNickname(), bean.getAvatar(),
					bean.getCategoryId() > 1? 1 : 0);
			seatBean.setSelect(true);
			list.add(seatBean);
		} else {
			//选择全部
			List<JoinLiveRes.SeatBean> seat = presenter.getRoomInfo().getSeat();
			for (JoinLiveRes.SeatBean seatBean : seat) {
				if (seatBean.getId() != 0 && seatBean.getId() != selfUserId) {
					seatBean.setRole(1);
					seatBean.setNineLive(true);
					if (seatBean.getIndex() == 0) {
						list.add(0, seatBean);
					} else {
						list.add(seatBean);
					}
				}
			}
			// When no other user is seated, the list stays empty and no "select all" entry is
			// added.
			if (list.size() > 0) {
				list.add(0, new JoinLiveRes.SeatBean(-1, context.getString(R.string.str_select_all), ""));
				for (int i = 0; i < list.size(); i++) {
					list.get(i).setSelect(false);
				}
			}
		}
		presenter.sendGiftToSeats(list, userOperateBean.isCloseAnonymous());
	}

	@Override
	public int getAutoInviteStatus() {
		return presenter.getRoomInfo().getAutoInvite();
	}

	@Override
	public boolean hasPassword() {
		return presenter.getRoomInfo().isHasPassword();
	}

	@Override
	public void openProps() {
		// Flips the setting: a current getNoDisturbing value of 1 sends 0, and any other value
		// sends 1.
		presenter.setRoomOwnerAdmin(UserManager.getNoDisturbing() == 1? 0 : 1);
	}

	@Override
	public void setPassword() {
		// Users with a noble level above 6 can set a room password. Everyone else gets the noble
		// purchase dialog, whose confirm button opens the nobility page at level 7.
		if (UserManager.getUserInfo().getNobleId() > 6) {
			showRoomPasswordDialog();
		} else {
			showBuyNobleDialog();
		}
	}

	@Override
	public void toggleNoDisturb() {
		// A current getOpenNewGift value of 1 sends 0, and anything else sends 1; -1 is passed as
		// the second argument.
		presenter.changeUserStatus(UserManager.getOpenNewGift() == 1? 0 : 1, -1);
	}


	//开启/关闭自动邀请
	@Override
	public void toggleAutoInvite() {
		// Flips 1 to 0 and anything else to 1, so an unset value of 0 turns auto-invite on.
		int autoInvite = presenter.getRoomInfo().getAutoInvite();
		presenter.setAutoInvite(autoInvite == 1? 0 : 1);
	}

	@Override
	public void showMainNewUserDialog(DynamicUserBean bean, int dialogType, boolean isFollow, boolean isBlock,
			NewUserDialog.Role selfRole, NewUserDialog.Role targetRole) {
		NewUserDialog.newInstance(getFragmentManager(), bean, dialogType, isFollow, isBlock, selfRole, targetRole, 4).setListener(this);
	}

	@Override
	public void showMainToast(String message) {
		// An empty message is treated as a network failure and shown as err_network_not_available;
		// showResToast does the same for resource id 0.
		if (!TextUtils.isEmpty(message)) {
			ToastUtils.showTextToast(message);
		} else {
			showResToast(R.string.err_network_not_available);
		}
	}
	public void showResToast(int resId) {
		if (resId != 0) {
			ToastUtils.showResToast(resId);
		} else {
			ToastUtils.showResToast(R.string.err_network_not_available);
		}
	}

	@Override
	public void onSeatVideoChanged(int position, boolean isShow, int currentUserId, FrameLayout flVideo) {
		LogUtils.logError("initSurfaceView : " + position + " getChildCount " + bottomBinding.rvSeat.getLayoutManager()
				.getChildCount() + "   getWidth   " + flVideo.getWidth() + "   getHeight   " + flVideo.getHeight() + "====" + DensityUtils.getScreenWidth(context) / 3);
		// The seat adapter calls this when a seat's video frame should show or hide. A zero user
		// id, or isShow false, always empties the frame.
		if (currentUserId != 0 && isShow) {
			//如果已经有view
			Object childViewId;
			// The first child's tag holds the uid its view renders (set in
			// onRemoteVideoStateChanged and refreshLocalVideo); an empty frame gives null.
			if (flVideo.getChildCount() > 0) {
				childViewId = flVideo.getChildAt(0).getTag();
			} else {
				childViewId = null;
			}
			// While no user has usable video, surfaceViews is empty and the frame is left
			// unchanged, even when isShow is true.
			if (surfaceViews.size() > 0) {
				//已是当前用户的view时，只在其视频不可用时移除
				if (childViewId != null && (Integer) childViewId == currentUserId) {
					if (!surfaceViews.containsKey(currentUserId)) {
						detachSurfaceView(flVideo);
					}
				} else {
					// Otherwise the frame is cleared, which unbinds its old user, and the target
					// user's view is fetched. A null view means that user has no video yet, so the
					// frame stays empty.
					detachSurfaceView(flVideo);
					SurfaceView surfaceView = getUserSurfaceView(currentUserId);
					if (surfaceView != null) {
						// A view can have only one parent. If the view is still mounted in another
						// seat's frame, it is unbound there first (the local preview is released,
						// or the remote video gets a null view), and that parent is emptied before
						// the view is added here.
						ViewParent parent = surfaceView.getParent();
						if (parent != null) {
							int viewId = (Integer) surfaceView.getTag();
							if (viewId == selfUserId) {
								refreshLocalSurface();
							} else {
								AgoraManager.setupRemoteVideo(null, viewId, presenter.isUserCUser(viewId));
							}
							((ViewGroup) parent).removeAllViews();
						}
						attachSurfaceView(flVideo, surfaceView, currentUserId);
					}
				}
			}
		} else {
			//移除视频
			detachSurfaceView(flVideo);
		}
	}

	@Override
	public void onMsgClick() {
		// When no big-V seat is found, an empty SeatBean is used, so the message dialog gets its
		// default field values rather than null.
		DynamicUserBean bean = presenter.getBigVSeat();
		if (bean == null) {
			bean = new JoinLiveRes.SeatBean();
		}
		MessageDialog.newInstance(getChildFragmentManager(), bean.getId(), bean.getNickname(),
				bean.getAvatar(), 3, bean.getIsBigv() == 1, bean.getBigvType(),
				bean.getQueenId(), bean.getNobleId(), bean.getSex());
	}

	@Override
	public void openRoomSetting() {

	}

	//更新锁麦结果
	@Override
	public void onMainSeatLockChanged(int lock) {
		// Closes the loading dialog that onItemLongClick opened before it asked for the lock
		// change; lock 1 means locked.
		hideMainLoading();
		showMainToast(getString(lock == 1? R.string.str_set_seat_lock_success : R.string.str_set_seat_unlock));
	}

	@Override
	public void showRoomTips() {

	}

	@Override
	public int getPkMode() {
		return presenter.getRoomInfo().getIsPKMode();
	}

	@Override
	public boolean canInviteFans() {
		return !UserManager.isBigv();
	}

	@Override
	public void inviteFans() {
		// Only the right-hand button acts, by asking the presenter to apply. The popup is kept in
		// popupDialog so that closeDialogs can dismiss it.
		popupDialog = new ConfirmPopup(context, getString(R.string.str_is_invite_big), getString(R.string.str_no), getString(R.string.str_yes), v -> {
			int resId = v.getId();
			if (resId == R.id.tv_right) {
				presenter.applyIntimate();
			}
		});
		popupDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
	}

	@Override
	public int getRoomType() {
		return 3;
	}

	@Override
	public int getLayoutStyle() {
		// The layout style is the seat count. Other methods check it against 4 to pick the grid
		// span and the encoder sizes.
		return presenter.getSeatNum();
	}

	@Override
	public String getUserNickname() {
		// Returns the room's IM group id, not a nickname.
		return presenter.getRoomInfo().getImGroup();
	}

	@Override
	public int getRoomId() {
		return presenter.getRoomInfo().getRoomId();
	}

	@Override
	public void showMainRetryAfter(long seconds) {
		showMainToast(getString(R.string.str_please_apply_after_time, seconds));
	}

	@Override
	public int getRoleFlag() {
		return presenter.getRoomInfo().getOfficial();
	}

	@Override
	public void setUserLevel(int position) {
		presenter.removeFromSeat(position);
	}

	@Override
	public int getMicLimit() {
		// Returns the local user's seat level. onMainScrollBottom treats 2 as the level that skips
		// the permission request.
		return presenter.getSeatLevel(selfUserId);
	}

	//邀请上麦弹窗
	@Override
	public void onMainSetToSeat(RoomSetToSeatEvent seatEvent) {
		// Open dialogs are closed first, so the invitation replaces them.
		closeDialogs();
		View view = LayoutInflater.from(context).inflate(R.layout.layou_popup_invitation_to_seat, null);
		DecorateCircleAvatarImageView dcaivAvatar = view.findViewById(R.id.dcaivAvatar);
		TextView tvName = view.findViewById(R.id.tvName);
		TextView tvContent = view.findViewById(R.id.tvContent);
		TextView tvInvitationLeft = view.findViewById(R.id.tvInvitationLeft);
		TextView tvInvitationRight = view.findViewById(R.id.tvInvitationRight);
		JoinLiveRes.SeatBean fromUser = seatEvent.getFromUser();
		String name = fromUser.getNickname();
		// The prefix marks the inviter as big-V, owner, or otherwise admin. That prefix plus the
		// name is coloured inside the content by the inviter's sex: 1 gives color_006fff and
		// anything else gives color_ff5e98.
		String tip = (fromUser.getIsBigv() == 1? "主播  " : (fromUser.getIsOwner() == 1? "房主  ":"管理员  ")) + name;
		String contentTip = getString(R.string.str_welcome_invitation_somebody_set_to_seat, tip);
		int color = ContextCompat.getColor(context, fromUser.getSex() == 1? R.color.color_006fff : R.color.color_ff5e98);
		dcaivAvatar.setAvatar(fromUser);
		tvName.setText(name);
		tvContent.setText(SpanUtils.color(contentTip, tip, color));
		tvInvitationLeft.setOnClickListener(new SingleClickListener() {
			@Override
			public void onNoDoubleClick(View view) {
				closeDialogs();
			}
		});
		tvInvitationRight.setOnClickListener(new SingleClickListener() {
			@Override
			public void onNoDoubleClick(View view) {
				closeDialogs();
				// Accepting calls kickFromSeat(1, 0) on the presenter and hides the live room if
				// it is active.
				presenter.kickFromSeat(1, 0);
				if (LiveRoomFacade.isLiveRoomActive()) {
					LiveRoomFacade.setLiveRoomVisible(false);
				}
			}
		});
		// Back and outside touches cannot cancel it, so only the two buttons close it. The dismiss
		// callback clears the field, so closeDialogs never dismisses an old instance.
		invitationDialog = new CommonDialog.Builder(context, view)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.setGravity(Gravity.BOTTOM)
				.build(dialog -> invitationDialog = null);
		invitationDialog.show();
	}

	@Override
	public void showLoading() {
		// The dialog is built once and reused; later calls show the same instance again.
		if (loadingPopup == null) {
			loadingPopup = new LoadingDialog.Builder(context)
					.setCancelable(false)
					.setCanceledOnTouchOutside(false).build();
			loadingPopup.show();
		} else {
			loadingPopup.show();
		}
	}

	@Override
	public int getVideoWidth() {
		return 360;
	}

	@Override
	public int getVideoHeight() {
		return 480;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_nine_people_live;
	}

	@Override
	protected LiveRoomPresenter3 createPresenter() {
		// ARouter.inject copies the fragment arguments into joinRes, which initData then passes to
		// the presenter created here.
		ARouter.getInstance().inject(this);
		return new LiveRoomPresenter3();
	}

	@Override
	protected boolean shouldRetainView() {
		return true;
	}

	@Override
	protected boolean notifiesHostActivity() {
		return true;
	}
	@Override
	protected boolean usesEventBus() {
		return true;
	}

	//注册声网回调事件
	private void registerRtcHandler() {
		// onAudioVolumeIndication fires at the interval set by enableAudioVolumeIndication in
		// initRtcEngine and passes the speaker volumes to the presenter.
		rtcEventHandler = new IRtcEngineEventHandler() {

			@Override
			public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
				presenter.onAudioEvent(speakers);
			}

			@Override
			public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
				// 1: 开始, 2: 解码中
				if (state == 1 || state == 2) {
					//远端视频可用
					if (!surfaceViews.containsKey(uid)) {
						// The first usable state for an unknown uid creates its render view, tags
						// it with the uid, stores it and rebinds that user's seat with payload 2.
						// Repeated state reports are ignored while the entry exists.
						SurfaceView view = RtcEngine.CreateRendererView(context);
						view.setTag(uid);
						surfaceViews.put(uid, view);
						int position = presenter.findSeatIndexByUserId(uid);
						if (position != -1) {
							seatAdapter.notifyItemChanged(position, 2);
						}
					}
				} else if ((state == 4 || reason == 7 || reason == 8) && surfaceViews.containsKey(uid)) {
					//远端视频流不可用
					surfaceViews.remove(uid);
					// When a stored stream becomes unusable, its entry is dropped first. For the
					// local uid, local video is also disabled and the renderer released. Either
					// way, the seat row is rebound with payload 2.
					if (uid == selfUserId) {
						refreshLocalSurface();
					}
					int position = presenter.findSeatIndexByUserId(uid);
					if (position != -1) {
						seatAdapter.notifyItemChanged(position, 2);
					}
				}
			}
		};
		AgoraManager manager = AgoraManager.getInstance();
		manager.setEventHandler(rtcEventHandler);
	}

	public void showRoomGuide() {
		presenter.loadRoomGuide();
	}

	@Override
	public void onMainGiftResult(boolean success, String msg) {
		// Only failures are reported; a failure with a blank message falls back to operate_fail.
		if (!success) {
			if (!TextUtils.isEmpty(msg)) {
				showMainToast(msg);
			} else {
				showResToast(R.string.operate_fail);
			}
		}
	}

	private void showBuyNobleDialog() {
		// The right button opens the nobility page with nobleId 7 and closes the dialog; the left
		// button only closes it. The dismiss callback clears nobleDialog.
		CommonDialog.Builder builder = new CommonDialog.Builder(getActivityContext(), R.layout.popupwindow_confirm)
				.setCancelable(true)
				.setText(R.id.tv_popup_wind_message, getString(R.string.str_buy_noble_tip))
				.setText(R.id.tv_left, getString(R.string.str_cancel))
				.setText(R.id.tv_right, getString(R.string.str_go_to_buy))
				.setOnClickListener(new CommonDialog.ButtonListener() {
					@Override
					public void onClick(Dialog dialog, View view, View view1) {
						int id1 = view1.getId();
						if (id1 == R.id.tv_right) {
							ARouter.getInstance().build("/mine/NobilityActivity")
									.withInt("nobleId", 7)
									.navigation(context);
							dialog.dismiss();
						} else if (id1 == R.id.tv_left) {
							dialog.dismiss();
						}
					}

					@Override
					public void onBind(View view, View view1) {

					}
				}, R.id.tv_right, R.id.tv_left);
		nobleDialog = builder.build(dialog -> nobleDialog = null);
		nobleDialog.show();
	}

	private void showCloseRoomConfirm() {
		String content;
		String leftText;
		String rightText;
		// Super managers get their own warning with Cancel and Close labels; everyone else gets a
		// No and Yes prompt. The listener acts only on the right button, which closes the room and
		// dismisses the popup.
		if (UserManager.isSuperManager()) {
			content = getString(R.string.str_super_admin_close_room_tip);
			leftText = getString(R.string.cancel);
			rightText = getString(R.string.str_close);
		} else {
			content = getString(R.string.str_close_room_right_now);
			leftText = getString(R.string.str_no);
			rightText = getString(R.string.str_yes);
		}
		popupDialog = new ConfirmPopup(context, content, leftText, rightText, new SingleClickListener() {
			@Override
			public void onNoDoubleClick(View view) {
				if (view.getId() == R.id.tv_right) {
					presenter.closeRoom();
					popupDialog.dismiss();
				}
			}
		});
		popupDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
	}

	//设置快捷消息点击回调
	private QuickInputPopup.SendCallback tipClickListener = new QuickInputPopup.SendCallback() {
		@Override
		public void onSend(String message) {
			presenter.checkMessageAndSend(message);
		}
	};

	private void showNoticeDialog() {
		RoomnoticeDiolg.newInstance(getChildFragmentManager(), 3, getRoomId());
	}

	private SingleClickListener clickListener = new SingleClickListener() {
		@Override
		public void onNoDoubleClick(View v) {
			// One debounced listener serves the header views and both message tips and dispatches
			// on the view id. The profit value asks for award details only while its text is not
			// exactly "0".
			int id = v.getId();
			if (id == R.id.ivBack) {
				LiveRoomFacade.setLiveRoomVisible(true);
			} else if (id == R.id.dcaivAvatar) {
				presenter.showUserDialog(presenter.getBigVSeat(), 1, presenter.getBigVSeat().getMicOn() == 0);
			} else if (id == R.id.tvFocus) {
				presenter.focusBigvInRoom(presenter.getBigVSeat().getId(), presenter.getRoomInfo().getRoomId());

			} else if (id == R.id.tvRoomProfitValue) {
				//查看收益
				if (!binding.tvRoomProfitValue.getText().equals("0")) {
					presenter.loadFreeRoomAward();
				}
			} else if (id == R.id.ivGuard) {
				BuyGuardDialog.newInstance(getFragmentManager(), presenter.getBigVSeat().getId(),
						joinRes.getName());
			} else if (id == R.id.tvValue) {
				EventBus.getDefault().post(new SwitchFragmentEvent(1));
			} else if (id == R.id.tvMsgTip) {
				// Each tip scrolls its own list to the last row of the shared adapter and hides
				// itself.
				bottomBinding.rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
				bottomBinding.tvMsgTip.setVisibility(View.GONE);
			} else if (id == R.id.tvChatListMsgTip) {
				chatBinding.chatList.scrollToPosition(messageAdapter.getItemCount() - 1);
				chatBinding.chatListMsgTip.setVisibility(View.GONE);

			} else if (id == R.id.ivNotice) {
				showNoticeDialog();
			} else if (id == R.id.ivStartMarquee) {
				presenter.startMarqueeAnim();
			}
		}
	};

	//获取关注View
	public View getFavorView(int userId) {
		// Uses the user's seat index directly as a RecyclerView child position, so it depends on
		// the seat rows being attached in seat order.
		return bottomBinding.rvSeat.getChildAt(presenter.findSeatIndexByUserId(userId)).findViewById(R.id.viewFavorLocation);
	}

	//获取当前用户角色类型
	@Override
	public NewUserDialog.Role getUserRole() {
		// The role comes from the local user's id, the manager-or-super flag and the big-V status.
		return presenter.getUserDialogType(UserManager.getUserId(), presenter.isManagerOrSuper(UserManager.getUserId()), UserManager.isBigv());
	}

	//获取房间标题
	@Override
	public String getRoomName() {
		return presenter.getRoomInfo().getName();
	}

	//举报
	@Override
	public int getReportTargetId() {
		// Reports always target the occupant of the big-V seat.
		return presenter.getBigVSeat().getId();
	}

	//判断是否开启跑马灯
	@Override
	public boolean isMarqueeOn() {
		return presenter.getRoomInfo().isOpenMarquee();
	}

	//开启/关闭跑马灯
	@Override
	public void toggleMarquee() {
		// Asks the presenter for the opposite of the room's current flag. In the shown code, the
		// local flag changes only in onSwitchMarqueeEvent.
		presenter.switchMarquee(!isMarqueeOn());
	}

	//加入房间后更新麦上状态
	@Override
	public void onMainMultiJoin(boolean isSDKRefresh, JoinMultiPersonLiveBean bean) {
		// The client role is set before local video is refreshed, so a seated user publishes as
		// broadcaster. The owner, lock and gift-style flags go to the adapter before setNewData,
		// so the rebind uses them.
		updateClientRole();
		refreshLocalVideo();
		updateMicState();
		gridLayoutManager.setSpanCount(presenter.getSeatNum() == 4? 2 : 3);
		seatAdapter.setHomeownerLocked(bean.isHasPassword());
		seatAdapter.setGiftStyle(bean.getIsPKMode());
		seatAdapter.setOwnerId(bean.getOwnerId());
		seatAdapter.setNewData(bean.getSeat());
		// Passes the local user's seat to the bottom menu.
		bottomBinding.lbmv.setMenu(presenter.getSeatAt(presenter.findSeatIndexByUserId(selfUserId)));
		binding.dcaivAvatar.setAvatar(presenter.getBigVSeat());
		binding.tvPeople.setText(getString(R.string.live_room_people, bean.getPeople()));
		// The profit and rank totals are formatted with NumberFormatUtils.formatTenThousandCn
		// before they are shown.
		binding.tvRoomProfitValue.setText(NumberFormatUtils.formatTenThousandCn(bean.getAwardNum()));
		headAdapter.setNewData(bean.getRankListTotal());
		binding.tvValue.setText(NumberFormatUtils.formatTenThousandCn(bean.getRankListTotalNum()));
		bottomBinding.lbmv.startRedPacketRain(getRoomId(), presenter.getRoomInfo().getRedPacketRain(), presenter.getRoomInfo().getRedPacketId(), presenter.getRoomInfo().getHaveGotten(), presenter.getRoomInfo().getRedPacketStartTime(), presenter.getRoomInfo().getRedPacketOwnerAvatar(), isSDKRefresh, presenter.getRoomInfo().getRedPacketNum());
		// The red-packet rain effect is enabled only for rooms without a password.
		bottomBinding.effectPlayView.setHasRedRain(!bean.isHasPassword());
		LiveRoomManager.getInstance().setPkInProgress(presenter.getSeatLevel(UserManager.getUserId()) == 1);
		// Each join or refresh updates the page tip and runs the once-per-day task check.
		postTipEvent();
		checkDailyTask();
	}

	@Override
	public void showNickname(String msg) {
		// Builds a chat message from the local user's own profile (role, big-V flag, queen id,
		// nickname) with the given text, and sends it through the presenter.
		GroupMessageBean groupMessageBean = new GroupMessageBean();
		groupMessageBean.setRole(presenter.getUserRole(UserManager.getUserId(), presenter.isManagerOrSuper(UserManager.getUserId())));
		groupMessageBean.setIsBigv(UserManager.isBigv() ? 1 : 0);
		groupMessageBean.setQueenId(UserManager.getUserInfo().getQueenId());
		groupMessageBean.setNickname(UserManager.getUserInfo().getNickname());
		if (!TextUtils.isEmpty(IconUtils.getUserNameColor())) {   // no name colour: the row keeps its default, as the chat input does
			groupMessageBean.setColor(IconUtils.getUserNameColor());
		}
		groupMessageBean.setMsg(msg);
		groupMessageBean.setUserId(UserManager.getUserId());
		presenter.sendMessage(groupMessageBean);
	}

	public void sendGiftToSeats() {
		// Passes a fresh UserOperateBean; showOperateResult takes the all-seats branch whenever
		// that bean's user is null.
		showOperateResult(new UserOperateBean());
	}

	@Override
	public void onMainNotice(String s) {
		hideMainLoading();
		showMainToast(s);
	}

	//房间结束
	@Override
	public void onMainRoomClosed() {
		// Teardown order: every pending handler message is removed (what 0 means all of them), the
		// presenter leaves, the renderer and keyboard callback are released, the push URL is
		// removed, and only then is the Agora handler unhooked and the channel left. rtcEngine
		// becomes null here, so methods that use it directly must not run afterwards.
		cancelHandlerMessages(0);
		presenter.leaveRoomOnClose();
		releaseRender();
		if (orientationManager != null) {
			orientationManager.removeCallback(this);
		}
		bottomBinding.taskView.release();
		stopPushStream(pushUrl);
		AgoraManager.getInstance().removeEventHandler(rtcEventHandler);
		rtcEventHandler = null;
		if (rtcEngine != null) {
			rtcEngine.leaveChannel();
			rtcEngine = null;
		}
		// Each surface view is removed from the seat frame holding it before the map is emptied.
		clearSurfaceViews();
		closeDialogs();
		QuickInputPopup.dismissAll();
	}

	@Override
	public void setMainMute(boolean enabled) {
		// true enables local audio and unmutes its stream; false does the opposite.
		setLocalAudioEnabled(enabled);
	}

	@Override
	public void hideMainLoading() {
		if (loadingPopup != null) {
			loadingPopup.dismiss();
		}
	}

	/**
	 * A "win rank" user announcement (WinRankShowUserEvent) goes into the room's message list.
	 */
	public void showWinRankUser(GroupMessageBean bean) {
		presenter.addMessage(bean, false, true);
	}

	@Override
	public void showMainLoading() {
		showLoading();
	}

	@Override
	public void showMainCode(int code) {
		showResToast(code);
	}

	//接收消息
	@Override
	public void onMainNewMessage(GroupMessageBean messageBean) {
		bottomBinding.floatMessageView.addMessage(messageBean);
	}

	@Override
	protected void dispatchVisibility(Boolean shown) {
		super.dispatchVisibility(shown);
		// Remote video resumes at once when the page is shown, and is muted with a delay argument
		// of 30 when it is hidden.
		AgoraManager.getInstance().muteAllRemoteVideoDelayed(!shown, shown? 0 : 30);
	}

	@Override
	public void dismissMainDialogs() {
		BaseDialogFragment.dismissAllDialogs(getChildFragmentManager());
	}

	@Override
	public void onMainHistory(ArrayList<GroupMessageBean> data) {
		messageAdapter.setNewData(data);
		// A list counts as at the bottom when it cannot scroll further down. Only such lists are
		// pinned to the newest message; the others show their "new messages" tip instead.
		msgListAtBottom = !bottomBinding.rvMessage.canScrollVertically(1);
		chatListAtBottom = !chatBinding.chatList.canScrollVertically(1);
		if (msgListAtBottom) {
			messageLayoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
		}
		if (chatListAtBottom) {
			chatLayoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
		}
		bottomBinding.tvMsgTip.setVisibility(msgListAtBottom? View.GONE : View.VISIBLE);
		chatBinding.chatListMsgTip.setVisibility(chatListAtBottom? View.GONE : View.VISIBLE);
	}

	@Override
	public void onMainTasks(ArrayList<RoomTaskBean> tasks, boolean isRefresh) {
		// isRefresh opens the task dialog. Otherwise the dialog is dismissed and the inline task
		// view is filled, with its movement bounded by the seat grid's top and the bottom menu's
		// height.
		if (isRefresh) {
			DailyRoomTaskDialogFragment.show(getFragmentManager(), tasks, getRoomId());
		} else {
			BaseDialogFragment.dismissDialogsOf(getFragmentManager(), DailyRoomTaskDialogFragment.class);
			bottomBinding.taskView.setTaskList(tasks, presenter.getRoomInfo().getUseType());
			bottomBinding.taskView.setMoveTop(findViewCached(R.id.rvSeat).getTop());
			bottomBinding.taskView.setMoveBottom(findViewCached(R.id.lbmv).getHeight());
		}
	}

	//切换自己的麦克风状态
	@Override
	public void onMainScrollBottom() {
		// A user who is not seated (negative index) returns early. Level 2 calls the presenter
		// directly; any other level goes through requestPermissionAndRun first. The second
		// argument maps 1 to 2, 2 to 1 and leaves other levels unchanged, and the first is true
		// only for level 0. Example: level 1 asks for permission, then calls changeMicState(false,
		// 2, selfUserId).
		int currentPosition = presenter.findSeatIndexByUserId(selfUserId);
		presenter.setSeatSpeaking(currentPosition, false);
		if (currentPosition < 0) {
			return;
		}
		if (currentPosition >= 0) {
			int operateType = getMicLimit();
			if (operateType != 2) {
				requestPermissionAndRun(new BaseVideoFragment.PermissionCallback() {
					@Override
					public void onGranted() {
						presenter.changeMicState(operateType == 0,
								operateType == 1 ? 2 : (operateType == 2 ? 1 : operateType), selfUserId);
					}
				}, true);
			} else {
				presenter.changeMicState(operateType == 0,
						operateType == 1 ? 2 : (operateType == 2 ? 1 : operateType), selfUserId);
			}
		}
	}

	@Override
	public void setMainUnreadCount(int count) {
		bottomBinding.lbmv.setMsgNum(count);
	}

	@Override
	public void setMainMiniMode(boolean isMini) {
		if (isMini) {
			closeDialogs();
		}
		int childCount = bottomBinding.rvSeat.getChildCount();
		if (childCount > 0) {
			for (int i = 0; i < childCount; i++) {
				View view = bottomBinding.rvSeat.getChildAt(i);
				FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flVideo);
				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
				// In mini mode, every visible seat's video frame shrinks to 1x1 px
				// instead of being removed, so its surface stays attached.
				if (isMini) {
					layoutParams.width = 1;
					layoutParams.height = 1;
				} else {
					layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
				}
				frameLayout.setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void setMainRemoteAudioMuted(boolean muted) {
		// The flag is recorded before the engine call, so isMuted reflects the request.
		remoteAudioMuted = muted ? 1 : 0;
		rtcEngine.muteAllRemoteAudioStreams(muted);
	}

	@Override
	public void onSendGift() {
		showGiftBoard();
	}

	/**
	 * Dismisses the loading dialog, every dialog this fragment tracks and the bottom menu popup.
	 * Only nobleDialog is set to null here; the award and invitation dialogs are cleared by their
	 * own dismiss callbacks, and popupDialog and rotationDialog keep their references.
	 */
	public void closeDialogs() {
		hideMainLoading();
		if (popupDialog != null) {
			popupDialog.dismiss();
		}
		if (awardDialog != null) {
			awardDialog.dismiss();
		}
		if (invitationDialog != null) {
			invitationDialog.dismiss();
		}
		if (nobleDialog != null && nobleDialog.isShowing()) {
			nobleDialog.dismiss();
			nobleDialog = null;
		}
		if (rotationDialog != null) {
			rotationDialog.dismiss();
		}
		bottomBinding.lbmv.dismissMenu();
	}

	@Override
	public void updateUserState(UserSimpleBean bean, int index, boolean micOn) {
		// index picks the action on the target: 0 moves a seat up or down (for self, the own
		// seat's index is passed), 1 sends a mic notice, 2 sets the admin flag and 3 mutes the
		// seat. micOn becomes 1 or 0 where an int is needed. A null bean or any other index does
		// nothing.
		if (bean != null) {
			if (index == 0) {
				if (bean.getId() == selfUserId) {
					int position = presenter.getSeatAt(presenter.findSeatIndexByUserId(selfUserId)).getIndex();
					presenter.kickFromSeat(micOn ? 1 : 0, position);
				} else {
					presenter.upSeat(bean.getId(), micOn ? 1 : 0);
				}
			} else if (index == 1) {
				presenter.sendChangeMicNotice(micOn, bean.getId());
			} else if (index == 2) {
				presenter.setSeatAdmin(bean, micOn);
			} else if (index == 3) {
				presenter.changeSeatMute(micOn ? 1 : 0, bean.getId());
			}
		}
	}

	@Override
	public void closeRoom() {
		showCloseRoomConfirm();
	}

	//免打扰状态下提示会影响收益
	@Override
	public void onMainLoadEnd() {
		// The dialog appears only while getOpenNewGift() is 1. The left button calls
		// changeUserStatus(0, -1), and both buttons dismiss the dialog.
		if (UserManager.getOpenNewGift() == 1) {
			SpannableString content = SpanUtils.highlight(context.getString(R.string.str_you_are_in_no_disturbing_will_influence_profit),
					context.getString(R.string.mine_disturb), ContextCompat.getColor(context, R.color.color_ff6b9e), false);
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, new LinearLayout(context));
			TextView tvContent = view.findViewById(R.id.tvContent);
			TextView tvLeft = view.findViewById(R.id.tvLeft);
			TextView tvRight = view.findViewById(R.id.tvRight);
			tvContent.setText(content);
			tvLeft.setText(R.string.str_close_no_disturbing);
			tvLeft.setTextColor(ContextCompat.getColor(context, R.color.color_ff2f79));
			tvRight.setText(R.string.str_cancel);
			tvRight.setTextColor(ContextCompat.getColor(context, R.color.color_a2a2a2));
			new CommonDialog.Builder(context, view).setOnClickListener(new CommonDialog.ButtonListener() {
				@Override
				public void onClick(Dialog dialog, View root, View clicked) {
					if (clicked.getId() == R.id.tvLeft) {
						presenter.changeUserStatus(0, -1);
					}
					dialog.dismiss();
				}

				@Override
				public void onBind(View root, View clicked) {

				}
			}, R.id.tvLeft, R.id.tvRight).build().show();
		}
	}

	@Override
	public int getFansLevel() {
		// Returns the local seat's openVideo value, or -1 when the user is not seated.
		int index = presenter.findSeatIndexByUserId(selfUserId);
		if (index != -1) {
			return presenter.getSeatAt(index).getOpenVideo();
		}
		return -1;
	}

	@Override
	public void setMainSeatSpeaking(int seatIndex, boolean speaking) {
		// The speaking argument is not used; the seat row is rebound with payload 0.
		if (seatIndex != -1) {
			seatAdapter.notifyItemChanged(seatIndex, 0);
		}
	}

	//点击屏幕判断关闭软键盘
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled. A touch on the edit text loads quick inputs, focuses the
		// input, hides the page indicator and sets the chat list's bottom margin to 105dp. A touch
		// outside the whole input view closes its panel and sets the margin back to 50dp. A touch
		// on the input view outside the edit text changes nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (chatBinding != null && chatBinding.chatListInput != null) {
				if (DensityUtils.isTouchInside(chatBinding.chatListInput.getEdittextView(), event)) {
					presenter.loadQuickInputs();
					chatBinding.chatListInput.focusInput();
					EventBus.getDefault().post(new HideCirclePageIndicatorEvent(true));
					((ConstraintLayout.LayoutParams) chatBinding.chatList.getLayoutParams()).bottomMargin = DensityUtils.dp2px(context, 105);
				} else if (!DensityUtils.isTouchInside(chatBinding.chatListInput, event)) {
					chatBinding.chatListInput.hidePanel();
					EventBus.getDefault().post(new HideCirclePageIndicatorEvent(false));
					((ConstraintLayout.LayoutParams) chatBinding.chatList.getLayoutParams()).bottomMargin = DensityUtils.dp2px(context, 50);
				}
			}
		}
	}

	//设置快捷消息
	@Override
	public void onMainQuickInput(ApiResult<QuickInputRes> resp) {
		// The full list fills the "more" panel, and the top row gets the "three" entries after
		// QuickInputPopup merges them.
		chatBinding.chatListInput.setMoreData(resp.getData().getAll());
		chatBinding.chatListInput.setTopData(QuickInputPopup.mergeQuickTexts(resp.getData().getThree()));
	}

	@Override
	public void setMainFlags(boolean isOwner, boolean isFocus) {
		// The owner sees the profit value but neither the follow button nor the guard. Other users
		// see the follow button until they follow, and see the guard only when they are not a
		// big-V, the big-V seat holds a real big-V, and they follow.
		presenter.getRoomInfo().setFocus(isFocus);
		if (isOwner) {
			//房主
			binding.tvFocus.setVisibility(View.GONE);
			binding.tvRoomProfitValue.setVisibility(View.VISIBLE);
			binding.ivGuard.setVisibility(View.GONE);
		} else {
			binding.tvRoomProfitValue.setVisibility(View.GONE);
			//未关注
			binding.tvFocus.setVisibility(isFocus ? View.GONE : View.VISIBLE);
			if (!UserManager.isBigv() && presenter.getBigVSeat().getIsBigv() == 1 && isFocus) {
				binding.ivGuard.setVisibility(View.VISIBLE);
			} else {
				binding.ivGuard.setVisibility(View.GONE);
			}
		}

	}

	//房间公告消息
	@Override
	public void onMainRoomNotice(String notice) {
		if (!TextUtils.isEmpty(notice)) {
			//公告过长时截断
			String content = notice.length() > 80 ? getString(R.string.str_room_notice_end, notice.substring(0, 80)) : notice;
			// Example: a 120-character notice is cut to its first 80 characters and wrapped in
			// str_room_notice_end, while a notice of 80 or fewer characters is used whole.
			// onItemClick checks the "room-notice" type to open the notice dialog.
			GroupMessageBean bean = new GroupMessageBean();
			bean.setMessageType("room-notice");
			bean.setRole("system");
			bean.setMsg(getString(R.string.str_room_notice, content));
			// Integer.toHexString of a colour int gives its ARGB digits; an opaque colour gives
			// eight digits that start with "ff".
			bean.setColor("#" + Integer.toHexString(ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ffaf86)));
			presenter.addMessage(bean, false, true);
		}
	}

	@Override
	public void setMainCameraState(boolean openCamera) {
		if (seatAdapter != null) {
			// The camera state goes to both the adapter flag and joinRes.hasPassword, and
			// postTipEvent reads the latter, so the tip is posted again right after.
			seatAdapter.setHomeownerLocked(openCamera);
			seatAdapter.notifyItemChanged(4);
		}
		joinRes.setHasPassword(openCamera);
		postTipEvent();
	}

	@Override
	public void onMainRefreshDone() {
		// The target flips the current seat state: openVideo 1 gives false, and anything else
		// gives true. After permission, the switch result is applied only if the user is still
		// seated. Owners, big-Vs and any request to close call requestOpenVideo directly; any
		// other user opening the camera goes through requestCameraOpen.
		int position = presenter.findSeatIndexByUserId(selfUserId);
		int type = presenter.getSeatAt(position).getOpenVideo();
		boolean target = type != 1;
		requestPermissionAndRun(new BaseVideoFragment.PermissionCallback() {
			@Override
			public void onGranted() {
				CameraPermissionUtils.openSwitchCamera(getChildFragmentManager(), false, !target,
						false, true, new com.torribex.common.network.Callback<Boolean>() {
							@Override
							public void accept(Boolean aBoolean) {
								if (presenter.findSeatIndexByUserId(selfUserId) != -1) {
									if (presenter.isOwner(UserManager.getUserId()) || UserManager.isBigv() || !aBoolean) {
										presenter.requestOpenVideo(aBoolean ? 1 : 0);
									} else if (aBoolean) {
										presenter.requestCameraOpen();
									}
								}
							}
						});
			}
		}, target);
	}

	//打开礼物面板
	public void showGiftBoard() {
		GiftSelectDialog.show3(getChildFragmentManager(), presenter.getRoomInfo().getRoomType(),
				new SendGiftEvent(10),
				presenter.getRoomInfo().getRoomId(), 0, 0);
	}

	@Override
	public void onMainLoadStart() {
		presenter.sendEmoji(EmojiEvent.REQUEST_MIC_EMOJI_INDEX);

	}

	//活动列表
	@Override
	public void onMainActivities(List<ActivityBean> res) {
		// Banner images come from each activity's icon in order, so a banner index maps back into
		// res. The indicator gets one circle per activity and follows the banner's page listener.
		// The banner plays automatically with a delay of 5000.
		adjustBannerMargin(bottomBinding.banner);
		bottomBinding.banner.setVisibility(View.VISIBLE);
		final List<String> result = new ArrayList<>();
		for (int i = 0; i < res.size(); i++) {
			result.add(res.get(i).getIcon());
		}
		bottomBinding.banner.isAutoPlay(true);
		bottomBinding.banner.setImages(result);
		bottomBinding.banner.setBannerStyle(0);
		bottomBinding.banner.setImageLoader(new ImageLoader() {
			@Override
			public void displayImage(Context context, Object path, ImageView imageView) {
				GlideUtils.loadImage(context, 0, (String) path, imageView);
			}
		});
		bottomBinding.banner.setDelayTime(5000);
		bottomBinding.banner.setOnBannerListener(new DebouncedPageListener() {
			@Override
			public void onPageSelected(int i) {
				// The selected index reads directly from res; confirming the jump posts a
				// StartLiveGameEvent with that activity's URL.
				ActivityBean activityBean = res.get(i);
				ActivityNavigator.Companion.jump(context, activityBean, new ActivityNavigator.ActivityJumpCallback() {
					@Override
					public void onConfirm() {
						EventBus.getDefault().post(new StartLiveGameEvent(true, activityBean.getUrl()));
					}
				});
			}
		});
		CircleNavigator circleNavigator = new CircleNavigator(context);
		circleNavigator.setFollowTouch(false);
		circleNavigator.setCircleCount(res.size());
		circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_30));
		circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2e79));
		circleNavigator.setRadius(UIUtil.dip2px(context, 2.5));
		circleNavigator.setCircleSpacing(UIUtil.dip2px(context, 5.0));
		bottomBinding.bannerIndicator.setNavigator(circleNavigator);
		bottomBinding.banner.start();
		bottomBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				LogUtils.logError("position: " + position);
				bottomBinding.bannerIndicator.onPageSelected(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	//表情图标点击发送表情
	@Override
	public void onExpressionClick() {
		// The selected grid position is sent as the emoji index.
		ExpressionFragment.show(getFragmentManager())
				.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
						presenter.sendEmoji(position);
					}
				});
	}

	//跑马灯开启状态
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSwitchMarqueeEvent(SwitchMarqueeEvent event) {
		// operate 1 means on. Turning it off stops the light and rewinds the sound. Turning it on
		// re-attaches the light to the stored start seat without running a spin.
		presenter.getRoomInfo().setOpenMarquee(event.getOperate() == 1);
		updateMarqueeVisibility();
		if (!isMarqueeOn()) {
			stopMarquee();
		} else {
			attachMarqueeToSeat(presenter.getRoomInfo().getMarqueeStart());
		}
	}

	@Override
	public void showAtUser(InRoomAtUserBean atUser) {
		GroupMessageBean messageBean = new GroupMessageBean();
		// The message is authored as the big-V; the big-V's user id is converted to a string and
		// parsed back into an Integer.
		messageBean.setRole(atUser.getBigv().getRoleStr());
		messageBean.setIsBigv(1);
		messageBean.setQueenId(atUser.getBigv().getQueenId());
		messageBean.setNickname(atUser.getBigv().getNickname());
		messageBean.setColor(IconUtils.getUserNameColor());
		messageBean.setMsg("@" + getString(R.string.in_room_at, atUser.getUser().getNickname(), atUser.getMsg()));
		messageBean.setUserId(Integer.valueOf(atUser.getBigv().getUserId() + ""));
		presenter.sendMessage(messageBean);
	}

	//开始跑马灯
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStartMarqueeEvent(StartMarqueeEvent event) {
		// event.getEnd() is the seat order the spin must stop on.
		startMarqueeAnim(event.getEnd());
	}

	//PK模式开关确认
	@Override
	public void togglePk() {
		// The confirm text says close or open depending on the current PK flag, and the right
		// button asks for the opposite value.
		boolean isPkMode = presenter.getRoomInfo().getIsPKMode() == 1;
		String operate = getString(isPkMode ? R.string.str_close : R.string.str_open);
		popupDialog = new ConfirmPopup(context, getString(R.string.str_set_pk_mode_tip, operate, operate),
				getString(R.string.cancel), operate, v -> {
			if (v.getId() == R.id.tv_right) {
				presenter.setPkMode(!isPkMode ? 1 : 0);
			}
		});
		popupDialog.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
	}

	//房间收益弹窗
	@Override
	public void onFreeRoomAward(FreeRoomAwardBean bean) {
		if (awardDialog != null && awardDialog.isShowing()) {
			awardDialog.dismiss();
		}
		boolean showHostProfit = !bean.getBigvRatio().equals("0%");
		boolean showUserProfit = !bean.getUserRatio().equals("0%");
		if (!showHostProfit && !showUserProfit) {
			return;
		}
		awardDialog = new CommonDialog.Builder(context, R.layout.dialog_award_layout)
				.setStyle(R.style.Dialog)
				.setCancelable(true)
				.setVisibility(R.id.tvHostProfit, showHostProfit ? View.VISIBLE : View.GONE)
				.setVisibility(R.id.tvUserProfit, showUserProfit ? View.VISIBLE : View.GONE)
				.setText(R.id.tvRoomTimeValue, getString(R.string.str_format_minute, bean.getRoomOpenTime()))
				.setText(R.id.tvHostProfit, getString(R.string.str_current_anchor_profit,
						NumberFormatUtils.formatTenThousandCn(bean.getBigvAward()), bean.getBigvRatio()))
				.setText(R.id.tvUserProfit, getString(R.string.str_current_user_profit,
						NumberFormatUtils.formatTenThousandCn(bean.getUserAward()), bean.getUserRatio()))
				.setText(R.id.tvPreProfitValue, getString(R.string.str_diamonds,
						NumberFormatUtils.formatTenThousandCn(bean.getAwardNum())))
				.setOnClickListener(R.id.btnIKnow, new CommonDialog.ButtonListener() {
					@Override
					public void onClick(Dialog dialog, View view, View view1) {
						closeDialogs();
					}

					@Override
					public void onBind(View view, View view1) {

					}
				})
				.build(dialog -> awardDialog = null);
		awardDialog.show();
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public int getUserLevel() {
		return 0;
	}

	@Override
	public void dismissDialog() {

	}

	@Override
	public void onKeyboardShown(int height) {
		chatBinding.chatListInput.showTips();
		// Stacking from the end keeps the newest messages in view above the open keyboard.
		chatLayoutManager.setStackFromEnd(true);
	}

	public int getSelectedIndex() {
		return -1;
	}

	private void stopMarquee() {
		// Cancels a running spin through the animator kept in the view's tag and detaches the
		// light from its seat with no fade. It then rewinds the sound and resets the order to 1,
		// writing that back to room info, so a later attach starts at seat 1.
		if (marqueeView != null) {
			Object tag = marqueeView.getTag();
			if (tag instanceof ValueAnimator) {
				((ValueAnimator) tag).cancel();
			}
			animateMarquee(false);
		}
		releaseMarqueeMusic(false);
		marqueeOrder = 1;
		presenter.getRoomInfo().setMarqueeStart(marqueeOrder);
	}

	private void releaseMarqueeMusic(boolean destroy) {
		// destroy false pauses the player and rewinds it for reuse. destroy true also stops and
		// releases it and clears the field, and initMarqueeView creates a new player after that.
		if (marqueePlayer != null) {
			if (marqueePlayer.isPlaying()) {
				marqueePlayer.pause();
			}
			if (destroy) {
				marqueePlayer.stop();
				marqueePlayer.release();
				marqueePlayer = null;
			} else {
				marqueePlayer.seekTo(0);
			}
		}
	}

	@Override
	public View getAnchorView() {
		return binding.getRoot();
	}

	//分享结果
	@Override
	public void onShareResult(ShareDialog.ShareResult result) {
		// Only a successful share is reported to the presenter.
		if (result == ShareDialog.ShareResult.SHARE_SUCCESS) {
			presenter.shareRoom();
		}
	}
	/**
	 * 停止推流
	 *
	 * @param pushUrl
	 */
	private void stopPushStream(String pushUrl) {
		// An empty URL does nothing. Otherwise the URL is removed from Agora publishing and the
		// pushUrl field is cleared, whichever URL was passed in.
		if (!TextUtils.isEmpty(pushUrl)) {
			AgoraManager.getInstance().removePublishStreamUrl(pushUrl);
			this.pushUrl = null;
		}
	}

	public void setLocalAudioEnabled(boolean enabled) {
		// Enabling first updates the client role, so a seated user becomes broadcaster. Capture is
		// then turned on or off and the stream muted the opposite way.
		if (enabled) {
			updateClientRole();
		}
		rtcEngine.enableLocalAudio(enabled);
		rtcEngine.muteLocalAudioStream(!enabled);
	}

	public void setLocalVideoEnabled(boolean enabled) {
		if (enabled) {
			updateClientRole();
			// Four-seat rooms encode at VD_480x360 and others at VD_180x180. For a seated user, a
			// seat with push enabled switches to its push URL, and otherwise any current push
			// stops; disabling always stops the push.
			videoEncoderConfig = EncoderConfigUtil.create(getLayoutStyle() == 4? VideoEncoderConfiguration.VD_480x360 : VideoEncoderConfiguration.VD_180x180);
			rtcEngine.setVideoEncoderConfiguration(videoEncoderConfig);
			rtcEngine.enableLocalVideo(true);
			rtcEngine.muteLocalVideoStream(false);
			int index = presenter.findSeatIndexByUserId(selfUserId);
			if (index > -1) {
				JoinLiveRes.SeatBean seatBean = presenter.getSeatAt(index);
				if (seatBean.getPushStreamStart() == 1) {
					switchPushUrl(seatBean.getPushStreamUrl());
				} else {
					stopPushStream(pushUrl);
				}
			}
		} else {
			rtcEngine.enableLocalVideo(false);
			rtcEngine.muteLocalVideoStream(true);
			stopPushStream(pushUrl);
		}
	}

	/**
	 * 更新本地预览
	 */
	private void refreshLocalVideo() {
		LogUtils.logError("addPreView : " + surfaceViews.size());
		// Seated with video on and no local entry yet: the GL surface is requested, tagged with
		// selfUserId, a marker entry is stored, and the seat is rebound. Not seated, or video off:
		// an existing marker is removed and local video released. A seated user also gets their
		// decal applied.
		int position = presenter.findSeatIndexByUserId(selfUserId);
		JoinLiveRes.SeatBean seatBean = presenter.getSeatAt(position);
		if (position == -1 || seatBean.getOpenVideo() == 0) {
			if (surfaceViews.containsKey(selfUserId)) {
				surfaceViews.remove(selfUserId);
				setLocalVideoEnabled(false);
				refreshLocalSurface();
			}
		} else {
			if (!surfaceViews.containsKey(selfUserId)) {
				withSurface(new BaseVideoFragment.SurfaceCallback() {
					@Override
					public void onSurfaceReady(GLSurfaceView surfaceView) {
						if (surfaceView != null) {
							surfaceView.setTag(selfUserId);
							surfaceViews.put(selfUserId, new SurfaceView(context));
							if (seatAdapter != null) {
								seatAdapter.notifyItemChanged(position, 2);
							}
						}
					}

				}, presenter.isOwner(UserManager.getUserId()));
			}

		}
		if (position != -1) {
			applyDecal(seatBean.getDecal());
		}
	}

	private void applyDecal(DecalBean decal) {
		if (decal != null) {
			// A decal with a positive sec applies its spec file from the gift cache as the beauty
			// style and schedules message 1 after sec to clear it. No decal, or sec of zero or
			// less, schedules the clear at once.
			long sec = decal.getSec();
			if (sec > 0) {
				setBeautyStyle(StoragePaths.giftCacheDir + decal.getSpec());
				sendDelayedMessage(1, sec);
			} else {
				sendDelayedMessage(1, 0);
			}
		} else {
			sendDelayedMessage(1, 0);
		}
	}

	private void refreshLocalSurface() {
		// Local capture is stopped before the renderer is released.
		setLocalVideoEnabled(false);
		releaseRender();
	}

	/**
	 * 判断是否需要切换推流地址
	 *
	 * @param initUrl
	 */
	private void switchPushUrl(String initUrl) {
		// An empty URL, or the URL already in use, leaves the current push alone; a different URL
		// stops the old push first.
		if (!TextUtils.isEmpty(initUrl)) {
			if (!initUrl.equals(pushUrl)) {
				stopPushStream(pushUrl);
				pushUrl = initUrl;

			}
		}
	}

	private void checkDailyTask() {
		if (isAudienceNotOwner()) {
			// Compares the calendar day of the last fetch with now. Example: a fetch at 23:50
			// followed by a check at 00:05 the next day fetches again and records the new time.
			Date lastDate = new Date(lastTaskCheckTime);
			Date currentDate = Calendar.getInstance().getTime();
			if (!DateUtils.isSameDay(lastDate, currentDate)) {
				lastTaskCheckTime = System.currentTimeMillis();
				presenter.getChatTaskList(new ShowDailyRoomTask(false));
			}
		}
	}

	private static class FragmentHandler extends Handler {

		/**
		 * The weak reference keeps a queued delayed message from holding the fragment reachable;
		 * once the fragment is gone, the message is ignored.
		 */
		private WeakReference<NinePeopleLiveFragment> fragmentRef;

		public FragmentHandler(NinePeopleLiveFragment fragmentRef) {
			this.fragmentRef = new WeakReference<>(fragmentRef);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			// Every message, whatever its what value, clears the beauty style.
			super.handleMessage(msg);
			NinePeopleLiveFragment fragment = fragmentRef.get();
			if (fragment != null) {
				fragment.setBeautyStyle(null);
			}
		}
	}

	private void clearSurfaceViews() {
		for (Map.Entry<Integer, SurfaceView> entry : surfaceViews.entrySet()) {
			ViewParent parent = entry.getValue().getParent();
			if (parent != null) {
				((ViewGroup) parent).removeAllViews();
			}
		}
		surfaceViews.clear();
	}

	private void sendDelayedMessage(int what, long delay) {
		// Pending messages with the same what are removed first, so this path keeps at most one
		// scheduled clear. cancelHandlerMessages reads what 0 as all messages.
		cancelHandlerMessages(what);
		if (handler != null) {
			handler.sendEmptyMessageDelayed(what, delay);
		}
	}

	private void cancelHandlerMessages(int what) {
		if (handler != null) {
			if (what == 0) {
				handler.removeCallbacksAndMessages(null);
			} else {
				handler.removeMessages(what);
			}
		}
	}

	private ViewGroup detachFromParent(View view) {
		// Returns the former parent, so the caller can work on the seat view the child just left,
		// or null when there was no parent.
		ViewParent parent = view.getParent();
		if (parent instanceof ViewGroup) {
			ViewGroup parentGroup = (ViewGroup) parent;
			parentGroup.removeView(view);
			return parentGroup;
		}
		return null;
	}

	private void animateMarquee(boolean visible) {
		// The light is always removed from its current seat first. When visible is true and it had
		// a seat, that seat's own marqueeView child fades from alpha 0.5 to 0 over 300 ms and is
		// then hidden, leaving a short trail as the light moves on.
		ViewGroup viewGroup = detachFromParent(marqueeView);
		if (viewGroup != null && visible) {
			final View view = viewGroup.findViewById(R.id.marqueeView);
			view.clearAnimation();
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 0f);
			animator.setDuration(300);
			view.setVisibility(View.VISIBLE);
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					view.setVisibility(View.GONE);
				}
			});
			animator.start();
		}
	}

	/**
	 * Seat orders the light visits, in sequence. With three columns and getChildAt(order - 1) in
	 * attachMarqueeToSeat, they trace the outer ring of a 3x3 grid clockwise, skipping the centre
	 * seat 5.
	 */
	private final List<Integer> orderList = Arrays.asList(1, 2, 3, 6, 9, 8, 7, 4);
	/**
	 * Seat order the light is on now; it stays 0 until loadRoomState copies the room's stored
	 * start.
	 */
	private int marqueeOrder = 0;

	private void startMarqueeAnim(int end) {
		initMarqueeView();
		// A current order that is not on the ring (0, 5 or an unknown value) starts from index 0.
		// An end that is not on the ring is logged and the spin stops before the start button is
		// hidden.
		int start = Math.max(orderList.indexOf(marqueeOrder), 0);
		int endIndex = orderList.indexOf(end);
		if (endIndex < 0) {
			LogUtils.logError("error order: " + end);
			return;
		}
		bottomBinding.ivStartMarquee.setVisibility(View.GONE);
		// delta is the forward distance from start to end around the ring, wrapped into 0..7. The
		// track holds ten full laps, plus delta, plus one entry. Example: from order 1 (index 0)
		// to order 9 (index 4), delta is 4 and size is 85, and the last slot gets orderList.get(84
		// % 8) = 9, the same value written there before the loop.
		int delta = endIndex - start;
		delta = delta < 0 ? delta + orderList.size() : delta;
		// 先转满十圈，再停在目标麦位
		int size = orderList.size() * 10 + delta + 1;
		int[] orderTrack = new int[size];
		orderTrack[size - 1] = end;
		for (int i = 0; i < size; i++) {
			orderTrack[i] = orderList.get((start + i) % orderList.size());
		}
		LogUtils.logInfo("startAnim: currentOrder: " + marqueeOrder + " endOrder: " + end + " size: " + size + " orderTrack: "
				+ Arrays.toString(orderTrack));
		// The animator runs through track indices 0 to size-1 over 6167 ms, eased by both the
		// interpolator and EasedIntEvaluator. Each update moves the light only when the order
		// changes.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(0, size - 1);
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		valueAnimator.setDuration(6167);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int index = (int) animation.getAnimatedValue();
				if (index < 0 || index >= orderTrack.length) {
					return;
				}
				int order = orderTrack[index];
				if (order != marqueeOrder) {
					LogUtils.logInfo("onAnimationUpdate: index: " + index + " order: " + order + " time");
					attachMarqueeToSeat(order);
					marqueeOrder = order;
				}
			}
		});
		// ValueAnimator also calls onAnimationEnd after a cancel, so isCancel tells a finished
		// spin from one stopped by stopMarquee. Only a finished spin makes the light blink and
		// then restores the start button.
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			private boolean isCancel = false;

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!isCancel) {
					ViewAnimations.startBlinking(marqueeView, 5000, 100, new SimpleAnimationListener() {
						@Override
						public void onAnimationEnd(Animation animation) {
							updateMarqueeVisibility();
						}
					});
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				isCancel = true;
				LogUtils.logInfo("onAnimationCancel " + isCancel);
			}
		});
		valueAnimator.setEvaluator(new EasedIntEvaluator());
		// The animator is stored in the view's tag so that stopMarquee can cancel it; the sound
		// starts together with the spin.
		marqueeView.setTag(valueAnimator);
		valueAnimator.start();
		marqueePlayer.start();
	}

	private void updateMarqueeVisibility() {
		// The start button appears only when the marquee is on and the local user owns the room.
		bottomBinding.ivStartMarquee.setVisibility(isMarqueeOn() && presenter.isOwner(UserManager.getUserId()) ? View.VISIBLE : View.GONE);
	}

	private void attachMarqueeToSeat(int order) {
		initMarqueeView();
		animateMarquee(true);
		// Seat orders start at 1 and child positions at 0. A child that is not a ConstraintLayout
		// leaves the light detached.
		View parentView = bottomBinding.rvSeat.getChildAt(order - 1);
		if (parentView instanceof ConstraintLayout) {
			((ConstraintLayout) parentView).addView(marqueeView);
		}
	}

	private void initMarqueeView() {
		if (marqueeView == null) {
			marqueeView = new View(context);
			marqueeView.setBackgroundResource(R.mipmap.chatroom_lamp);
			// A MATCH_CONSTRAINT height with top and bottom constrained to the parent makes the
			// light stretch to the full seat height.
			ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
			layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
			layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
			marqueeView.setLayoutParams(layoutParams);
		}
		// Created on first use, and again after `onDestroyView` has released it.
		if (marqueePlayer == null) {
			marqueePlayer = MediaPlayer.create(context, R.raw.marquee);
		}
	}

	private void attachSurfaceView(FrameLayout flVideo, SurfaceView surfaceView, int userId) {
		// For self, the local preview is reset before the GL view is mounted, then video is
		// enabled and the base class's join overload is called with the room id and seat index. A
		// remote view is mounted first and then bound to its uid.
		if (userId == selfUserId) {
			refreshLocalSurface();
			flVideo.addView(surfaceView);
			setLocalVideoEnabled(true);
			joinChannel(UserManager.getUserId(), UserManager.getUserKey(), 3, getRoomId(),
					presenter.findSeatIndexByUserId(UserManager.getUserId()));
		} else {
			flVideo.addView(surfaceView);
			AgoraManager.setupRemoteVideo(surfaceView, userId, presenter.isUserCUser(userId));
		}
	}

	private void detachSurfaceView(FrameLayout flVideo) {
		// The old child's tag decides how to unbind it: self releases local video, and any other
		// uid gets a null remote view. An untagged child is simply removed.
		if (flVideo.getChildCount() > 0) {
			Object tag = flVideo.getChildAt(0).getTag();
			if (tag != null) {
				int viewId = (Integer) tag;
				if (viewId == selfUserId) {
					refreshLocalSurface();
				} else {
					AgoraManager.setupRemoteVideo(null, viewId, presenter.isUserCUser(viewId));
				}
			}
		}
		flVideo.removeAllViews();
	}

	private SurfaceView getUserSurfaceView(int userId) {
		// The local user renders through the base class's glSurfaceView. A remote user uses their
		// map entry, which is null when they have no video.
		if (userId == selfUserId) {
			return glSurfaceView;
		}
		return surfaceViews.get(userId);
	}

	private void adjustBannerMargin(NewBanner banner) {
		// The margins apply only on full-screen devices: 49.4dp at the top and 6.2dp on the right.
		if (DensityUtils.isFullScreenDevice(context)) {
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomBinding.banner.getLayoutParams();
			layoutParams.setMargins(0, DensityUtils.dp2px(context, 49.4f), DensityUtils.dp2px(context, 6.2f), 0);
			banner.setLayoutParams(layoutParams);
		}
	}

	//获取底部礼物特效view
	public EffectPlayView getEffectView() {
		return bottomBinding.effectPlayView;
	}

	@Override
	protected boolean isFullScreenBanner() {
		return false;
	}

	public void postTipEvent() {
		// Posts true only when the local user is not seated, page 1 (the seat grid) is current,
		// the fragment is visible to the user and the room has no password.
		int userIndex = presenter.findSeatIndexByUserId(selfUserId);
		EventBus.getDefault().post(new PageTipVisibleEvent(userIndex == -1 && binding.viewPager.getCurrentItem() == 1
				&& getUserVisibleHint() && !joinRes.isHasPassword()));
	}

	private void loadRoomState() {
		presenter.loadActivities();
		presenter.onLoadNotice(getRoomId());
		binding.tvRoomName.setText(presenter.getBigVSeat().getNickname());
		presenter.loadGroupInfo(presenter.getRoomInfo());
		setMainFlags(presenter.isOwner(selfUserId), joinRes.isFocus());
		// The light is attached after the first global layout, because the seat child views do not
		// exist until the grid has been laid out. The listener removes itself, so it runs once.
		marqueeOrder = presenter.getRoomInfo().getMarqueeStart();
		updateMarqueeVisibility();
		if (isMarqueeOn()) {
			bottomBinding.rvSeat.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							bottomBinding.rvSeat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							attachMarqueeToSeat(marqueeOrder);
						}
					});
		}
	}

	/**
	 * 显示房间密码设置弹窗
	 */
	private void showRoomPasswordDialog() {
		RoomPasswordDialog.showDialog(getFragmentManager(),
				presenter.getRoomInfo().getRoomId(),
				presenter.getRoomInfo().getRoomType());
	}

	private void bindListeners() {
		headAdapter.setOnItemClickListener(this);
		seatAdapter.setOnItemClickListener(this);
		seatAdapter.setOnItemLongClickListener(this);
		seatAdapter.setOnItemChildClickListener(this);
		binding.viewPager.addOnPageChangeListener(this);
		chatBinding.chatListInput.setInputListener(this);
		// The keyboard listener watches the root view; onMainRoomClosed removes this fragment's
		// callback from it.
		orientationManager = new KeyboardVisibilityListener(binding.getRoot());
		orientationManager.addCallback(this);
		messageAdapter.setOnItemClickListener(this);
		messageAdapter.setOnItemLongClickListener(this);
		binding.ivBack.setOnClickListener(clickListener);
		binding.dcaivAvatar.setOnClickListener(clickListener);
		binding.tvFocus.setOnClickListener(clickListener);
		binding.tvValue.setOnClickListener(clickListener);
		binding.tvRoomProfitValue.setOnClickListener(clickListener);
		binding.ivGuard.setOnClickListener(clickListener);
		binding.ivNotice.setOnClickListener(clickListener);
		bottomBinding.tvMsgTip.setOnClickListener(clickListener);
		chatBinding.chatListMsgTip.setOnClickListener(clickListener);
		bottomBinding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Reaching the last row again hides that list's tip. Scrolling away only clears
				// the flag; the tip comes back on the next history update.
				msgListAtBottom = ViewUtils.isAtLastPosition(recyclerView);
				if (msgListAtBottom) {
					bottomBinding.tvMsgTip.setVisibility(View.GONE);
				}
			}
		});
		chatBinding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				chatListAtBottom = ViewUtils.isAtLastPosition(recyclerView);
				if (chatListAtBottom) {
					chatBinding.chatListMsgTip.setVisibility(View.GONE);
				}
			}
		});
		bottomBinding.lbmv.setCallBack(this);
	}

	/**
	 * 根据自己的麦位状态开关麦克风
	 */
	private void updateMicState() {
		// micOn 2 enables local audio; any other value, or not being seated, disables it.
		int pos = presenter.findSeatIndexByUserId(selfUserId);
		if (pos != -1) {
			setMainMute(presenter.getSeatAt(pos).getMicOn() == 2);
		} else {
			setMainMute(false);
		}
	}

	private void updateClientRole() {
		// A user who is not seated is an audience member, and a seated user is a broadcaster.
		if (presenter.findSeatIndexByUserId(selfUserId) == -1) {
			rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
		} else {
			rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
		}
	}

	//初始化音视频配置参数
	private void initRtcEngine() {
		rtcEngine = AgoraManager.getInstance().getRtcEngine();
		// The engine starts as audience with local video off and muted. Dual-stream mode is on,
		// and volume reports come every 1000 ms with smoothing 3 and voice detection, feeding
		// onAudioVolumeIndication.
		rtcEngine.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO, 3);
		rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
		rtcEngine.enableAudio();
		rtcEngine.enableVideo();
		rtcEngine.enableLocalVideo(false);
		rtcEngine.muteLocalVideoStream(true);
		//默认设为观众
		rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
		rtcEngine.enableDualStreamMode(true);
		rtcEngine.enableAudioVolumeIndication(1000, 3, true);
	}

	//退出直播间
	private void resetRoomAudio() {
		LiveRoomFacade.exitLiveRoom();
	}

	@Override
	public void onSpeakClick() {
		// The preview resumes only for a seated user whose openVideo is 1; any other case shows
		// the open-camera toast.
		int pos = presenter.findSeatIndexByUserId(selfUserId);
		if (pos != -1) {
			JoinLiveRes.SeatBean selfBean = presenter.getSeatAt(pos);
			if (selfBean.getOpenVideo() == 1) {
				resumePreview();
			} else {
				showResToast(R.string.str_switch_camera_need_open_camera);
			}
		} else {
			showResToast(R.string.str_switch_camera_need_open_camera);
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

		// Without a network, nothing else happens. A message row of item type 0 opens the notice
		// dialog for room-notice rows on page 1 and otherwise goes to admin handling. Other item
		// types start the gift flow for guide-gift rows, or else prefill a greeting: a popup on
		// page 1, the chat input on page 0.
		if (!NetworkUtils.isNetworkAvailable()) {
			ToastUtils.showResToast(R.string.err_network_not_available);
			return;
		}
		Object itemBean = adapter.getData().get(position);
		if (itemBean instanceof GroupMessageBean) {
			GroupMessageBean bean = (GroupMessageBean) itemBean;
			String type = bean.getMessageType();
			if (bean.getItemType() == 0) {
				if ("room-notice".equals(type) && binding.viewPager.getCurrentItem() == 1) {
					showNoticeDialog();
				} else {
					presenter.handleAdminMessage(bean);
				}
			} else {
				if ("LocalCustomGuideGiftMessage".equals(type)) {
					showOperateResult(new UserOperateBean());
				} else {
					BaseMvpDialogFragment.dismissAllDialogs(getParentFragmentManager());
					if (binding.viewPager.getCurrentItem() == 1) {
						QuickInputPopup.showInputPopupWithText(context, getString(R.string.str_hi_let_be_friend), true, tipClickListener);
					} else {
						chatBinding.chatListInput.setShowAndSetContent(getString(R.string.str_hi_let_be_friend));
					}
				}
			}
		} else if (adapter instanceof NinePeopleLiveAdapter) {
			presenter.onSeatClicked(position);

		} else if (adapter instanceof LiveHeadValueAdapter) {
			//点击头像列表
			DynamicUserBean bigVSeat = (JoinMultiPersonLiveBean.RankListTotalBean) itemBean;
			// Rank-strip items are RankListTotalBean, and an item with user id 0 is ignored.
			int id = bigVSeat.getUserId();
			if (id != 0) {
				onMainUserSelected(bigVSeat);
			}
		}
	}


	//长按消息@某人，长按空麦位锁麦/解锁
	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		if (adapter instanceof GroupMessageAdapter) {
			Object itemBean = adapter.getData().get(position);

			if (itemBean instanceof GroupMessageBean) {
				GroupMessageBean bean = (GroupMessageBean) itemBean;
				// Only admin, member or super rows that have a nickname prefill an "@nickname"
				// mention.
				boolean isNormal = (bean.getRole().equals("admin") || bean.getRole().equals("member") || bean.getRole().equals("super")) && !TextUtils.isEmpty(bean.getNickname());
				if (isNormal) {
					//长按代入@某人
					QuickInputPopup.showInputPopupWithText(context, "@" + bean.getNickname(), true, tipClickListener);
				}
			}
		} else if (adapter instanceof NinePeopleLiveAdapter) {
			Object itemBean = adapter.getData().get(position);
			if (itemBean instanceof JoinLiveRes.SeatBean) {
				JoinLiveRes.SeatBean bean = (JoinLiveRes.SeatBean) itemBean;
				// A long press on a seat is consumed and does nothing unless the seat is empty and
				// the local user is a manager or super. Then the device vibrates for 50 ms,
				// loading shows, and the lock flips (0 becomes 1, anything else becomes 0). Every
				// branch returns true.
				if (bean.getId() > 0) {
					return true;
				}
				if (!presenter.isManagerOrSuper(UserManager.getUserId())) {
					return true;
				}
				DeviceUtils.vibrate(50L);
				showLoading();
				presenter.changeSeatState(getRoomId(), bean.getIndex(), bean.getSeatLock() == 0? 1 : 0);
			}
		}
		return true;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (view.getId() == R.id.viewClickRank) {
			// Only the rank hit area opens the gift rank list for that seat.
			UserGiftRankListDialogFragment.newInstance(getParentFragmentManager(), presenter.getSeatAt(position), presenter.getRoomInfo().getRoomId());
		}
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		LogUtils.logError("onPageScrolled:position" + position + "positionOffset" + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
		// Pager scroll events are posted again on EventBus for other listeners.
		EventBus.getDefault().post(new PageScrolledEvent(position, positionOffset, positionOffsetPixels));
	}

	@Override
	public void onPageSelected(int position) {
		LogUtils.logError("onPageSelected:position" + position);
		EventBus.getDefault().post(new PageSelectedEvent(position));
		postTipEvent();
		// Both pages share messageAdapter, so it is fully rebound on every page switch;
		// postTipEvent depends on which page is current.
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		LogUtils.logError("onPageScrollStateChanged:state" + state);
		EventBus.getDefault().post(new PageScrollStateChangedEvent(state));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The visibility hint can arrive before the presenter exists, and postTipEvent is skipped
		// in that case.
		if (presenter != null) {
			postTipEvent();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		FloatViewManager.getInstance().showLiveReward(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The marquee player is stopped and released together with the view.
		releaseMarqueeMusic(true);
	}
}
