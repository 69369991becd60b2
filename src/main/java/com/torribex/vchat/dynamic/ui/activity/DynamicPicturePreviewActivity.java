/*
 * Full-screen pager over one moment's images, with the author's details and follow, profile, call
 * and chat actions. ARouter injection inside createPresenter fills momId, location and hasDelete
 * from the intent, and initViews then asks the presenter for that moment's detail. showContentInfo
 * stores the result in dynamicContent, fills the author views and builds the pager at location.
 * Until then dynamicContent is null, so the click branches and gift handlers skip their work. Two
 * EventBus subscriptions keep the moment's gift count in step with gift pushes and with operation
 * events, and follow changes are broadcast as DynamicOperationEvent.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageItem;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.DyanmicImagePrewiewViewAdapter;
import com.torribex.vchat.dynamic.presenter.DynamicContentPresenter;
import com.torribex.vchat.dynamic.view.ContentActionView;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicPicturePreviewBinding;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.event.PushGiftEvent;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.widget.gift.GiftRollingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/DynamicPicturePreviewActivity")
public class DynamicPicturePreviewActivity extends BaseMvpActivity<ActivityDynamicPicturePreviewBinding, DynamicContentPresenter> implements ContentActionView {

    /**
     * Filled from the intent extras by the generated injector that createPresenter runs; any extra
     * that is absent keeps its Java default.
     */
    @Autowired
    int momId;
    @Autowired
    int location;
    @Autowired
    boolean hasDelete;


    /**
     * Null until showContentInfo runs, and every click branch and gift handler checks for that.
     */
    private DynamicContentBean dynamicContent;
    private DyanmicImagePrewiewViewAdapter imageAdapter;
    private DynamicUserBean userBean;
    /**
     * Only the media entries that have a non-null URL, so indexes and counts refer to this
     * filtered list, not to the raw media list.
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * Created in initViews with 11, the same value that pushGiftEvent checks as the push type.
     */
    private GiftRollingView giftDialog;

    Boolean isFocused = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_picture_preview;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void showLikeResult(String erroText) {
        if (erroText != null) {
            ToastUtils.showTextToast(erroText);
        }
    }

    @Override
    protected DynamicContentPresenter createPresenter() {
        // Injection runs while the presenter is being created, so the autowired fields are set
        // whenever a presenter exists.
        ARouter.getInstance().inject(this);
        return new DynamicContentPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        giftDialog = new GiftRollingView(this, 11);
        binding.titleBanner.backIcon.setImageResource(R.mipmap.back_w);
        // Requests the detail for the injected momId; the result is handled in showContentInfo.
        presenter.loadDynamicDetail(momId);
        binding.titleBanner.activityBack.setOnClickListener(clickListener);
        binding.mediaContent.ivFocus.setOnClickListener(clickListener);
        binding.mediaContent.tvContent.setOnClickListener(clickListener);
        binding.mediaContent.ivCall.setOnClickListener(clickListener);
        binding.mediaContent.dcaivAvatar.setOnClickListener(clickListener);
        binding.mediaContent.tvNickname.setOnClickListener(clickListener);
        binding.mediaContent.ivCall.setOnClickListener(clickListener);
        binding.mediaContent.tvMessage.setOnClickListener(clickListener);
    }

    @Override
    public void showError(String errText) {
        if (TextUtils.isEmpty(errText)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errText);
        }
    }

    private void setupImages(List<MediaBean> mediaBeans) {
        imageItems = new ArrayList<ImageItem>();
        for (MediaBean media : mediaBeans) {
            // Entries with a null URL are dropped, so location is an index into the filtered list.
            // Example: media [a, null, c] with location 1 opens image c.
            if (media.getUrl() != null) {
                imageItems.add(new ImageItem(media.getUrl()));
            }

        }
        imageAdapter = new DyanmicImagePrewiewViewAdapter(this);
        // Tapping any image closes the preview.
        imageAdapter.setOnImageClickListener(new DyanmicImagePrewiewViewAdapter.ImageClickListener() {
            @Override
            public void onImageClick(int position) {
                finish();
            }
        });
        binding.viewPager.setAdapter(imageAdapter);
        imageAdapter.setImages(imageItems);
        // location is applied after the images are set, so the adapter already has pages to
        // select.
        binding.viewPager.setCurrentItem(location);
        binding.tvPage.setText(getString(R.string.str_collection_num, location + 1, imageItems.size()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position here is the leftmost visible page, so the counter changes while the
                // user drags, not only when a page settles.
                binding.tvPage.setText(getString(R.string.str_collection_num, position + 1, imageItems.size()));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();

            if (id == R.id.activityBack) {
                finish();
            } else if (id == R.id.ivFocus) {
                if (dynamicContent != null) {
                    // Requests the opposite of the stored follow state; setFocusState then updates
                    // that state once the presenter reports back.
                    presenter.updateFocus(dynamicContent.getUserId(), !dynamicContent.isFocus());
                }

            } else if (id == R.id.tvNickname || id == R.id.dcaivAvatar) {
                // Official moments do not open a profile.
                if (dynamicContent != null && !dynamicContent.isOfficial()) {
                    UserHomeNavigator.Companion.navigateToUserHome(dynamicContent.getUserBaseData());
                }
            } else if (id == R.id.ivCall) {

                if (dynamicContent != null) {
                    // Refuses a call to the current user's own moment.
                    if (dynamicContent.getUserId() == UserManager.getUserId()) {
                        ToastUtils.showResToast(R.string.can_not_call_yourself);
                    } else if (dynamicContent.getUserBaseData().getIsBigv() == 1 && (UserManager.isBigv())) {
                        ToastUtils.showResToast(R.string.host_cannot_call_host);
                    } else {
                        // The call type comes from the author's bigvType, which also picks the
                        // voice or video button in showContentInfo, and the call is tagged with
                        // the dynamic chat scene.
                        VideoChatManager.getInstance().startCallWithText(DynamicPicturePreviewActivity.this, dynamicContent.getUserBaseData().getBigvType(), dynamicContent.getUserId(), dynamicContent.getUserBaseData().getAvatar(), ChatScene.DYNAMIC);
                    }

                }
            } else if (id == R.id.tvMessage) {
                if (dynamicContent != null) {
                    // Opens the chat route with the author's user id and nickname.
                    ARouter.getInstance().build("/message/ChatActivity").withInt("userId",
                            dynamicContent.getUserBaseData().getUserId()).withString("nickname", dynamicContent.getUserBaseData().getNickname()).navigation(DynamicPicturePreviewActivity.this);
                }
            }
        }
    };

    @Override
    public void showContentInfo(DynamicContentBean dynamicContent) {
        // Passes the author's user id, not the moment id, before the content is stored.
        presenter.markDynamicViewed(dynamicContent.getUserId());
        this.dynamicContent = dynamicContent;
        this.userBean = dynamicContent.getUserBaseData();
        binding.mediaContent.dcaivAvatar.setAvatar(userBean);
        binding.mediaContent.tvNickname.setText(userBean.getNickname());

        binding.mediaContent.ivBadge.setImageResource(IconUtils.getUserBadgeIcon(1, userBean));

        binding.mediaContent.ivOnlineStatus.setImageResource(
                IconUtils.getOnlineStatusIcon(userBean.getOnline(), userBean.getIsBigv() == 1));


        binding.mediaContent.tvContent.setText(dynamicContent.getContext());
        binding.mediaContent.userInfoView.setDynamicUserBean(userBean);
        // A bigvType of 1 shows the voice button and audio-chat label; any other value shows
        // video.
        if (userBean.getBigvType() == 1) {
            binding.mediaContent.ivCall.setImageResource(R.mipmap.voice_btn);
            binding.mediaContent.tvCall.setText(R.string.str_audio_chat);
        } else {
            binding.mediaContent.ivCall.setImageResource(R.mipmap.video_btn);
            binding.mediaContent.tvCall.setText(R.string.str_video_chat);
        }
        setupImages(dynamicContent.getMedia());
        // Sets the counter to the current page of the filtered image count.
        binding.tvPage.setText(getString(R.string.str_collection_num, binding.viewPager.getCurrentItem() + 1, imageItems.size()));
        // Hidden only when there is exactly one image.
        binding.tvPage.setVisibility(imageItems.size() == 1 ? View.GONE : View.VISIBLE);

        // The follow button is hidden for the user's own moment, for an author already followed,
        // and for official moments.
        binding.mediaContent.ivFocus.setVisibility((dynamicContent.getUserId() == UserManager.getUserId() || dynamicContent.isFocus() || dynamicContent.isOfficial()) ? View.GONE : View.VISIBLE);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // giftDialog is created in initViews, so it is checked for null before its gifts are
        // cleared.
        if (giftDialog != null) {
            giftDialog.clearGifts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicOperationEvent(DynamicOperationEvent event) {
        // Applies only to type 2 events for this same moment, and sets the stored gift count to
        // the event's combo value.
        if (dynamicContent != null && dynamicContent.getMomId() == event.getMomId() && event.getType() == 2) {
            dynamicContent.setGiftNum(event.getCombo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushGiftEvent(PushGiftEvent event) {
        PushGiftResponse pushGiftResponse = event.getPushGiftResponse();
        // Ignores pushes whose type is not 11.
        if (pushGiftResponse.getPushType() == 11) {
            giftDialog.showGift(event.getPushGiftResponse());
            int coin = 0;
            // The gift count grows by unit price times quantity; a blind box takes its price from
            // the first blind-box gift but keeps the quantity from giftData. Any fractional part
            // of the product is dropped by the int cast.
            if (pushGiftResponse.getIsBlindBox() == 0) {
                coin = (int) (pushGiftResponse.getGiftData().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            } else {
                coin = (int) (pushGiftResponse.getBlindBoxGift().get(0).getGift().getDiscountVcoin() * pushGiftResponse.getGiftData().getNums());
            }

            // The count is updated only once showContentInfo has stored dynamicContent.
            if (dynamicContent != null) {
                dynamicContent.setGiftNum(dynamicContent.getGiftNum() + coin);
                // Broadcasts the new count as a type 2 event, which this activity also receives
                // through onDynamicOperationEvent.
                EventBus.getDefault().post(new DynamicOperationEvent(dynamicContent.getMomId(), 2, 0, dynamicContent.getGiftNum()));
            }
        }
    }

    @Override
    public void setFocusState(boolean focusState, int position) {
        // Broadcasts a type 7 event with the new follow state for this momId; the position
        // argument is not used.
        EventBus.getDefault().post(new DynamicOperationEvent(momId, 7, focusState));
        // Storing the new state makes the next follow tap request its opposite.
        dynamicContent.setFocus(focusState);
        // Swaps the follow icon for the followed icon with a 200 ms flip.
        ViewAnimations.flipViews(binding.mediaContent.ivFocus, binding.mediaContent.ivFocused, 200L);
    }
}
