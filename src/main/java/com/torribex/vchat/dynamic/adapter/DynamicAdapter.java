/*
 * Binds the rows of a post feed: the author header, the time, the expandable text, one kind of
 * media, and topic tags. convertItem fills the header and text, then hands the media to
 * bindMediaContent, which resets every media view and turns on only the one matching mediaType (1
 * images, 2 video, 3 voice). Image grids and tag lists get fresh nested adapters on each bind, and
 * their item clicks go to this adapter's item click listener. Voice rows read the shared
 * AudioPlayer singleton, so a row rebound during playback continues its countdown from the current
 * playback point.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.util.AudioPlayer;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.expandableTextView.ExpandableTextView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class DynamicAdapter extends BaseAdapterWrapper<DynamicContentBean> {
    /**
     * When true, the last row shows viewBottom; when false, no row does.
     */
    private boolean showBottom;

    public DynamicAdapter(Context context, boolean showBottom) {
        super(context);
        this.showBottom = showBottom;
    }

    /**
     * An empty media list, or a mediaType other than 1 to 3, leaves every media view in the reset
     * state set by the first five calls.
     */
    private void bindMediaContent(BaseHolderWrapper holderWrapper, int momId, int mediaType, List<MediaBean> mediaBeans, int position) {
        // Holders are recycled, so without this reset a row could keep the previous post's image,
        // video or voice views.
        holderWrapper.setGone(R.id.ivImageAlone, false);
        holderWrapper.setGone(R.id.videoView, false);
        holderWrapper.setGone(R.id.rafVideo, false);
        holderWrapper.setGone(R.id.rcvImage, false);
        holderWrapper.setGone(R.id.groupVoiceContent, false);

        CoustomTXVodPlayer videoView = holderWrapper.getView(R.id.videoView);
        // Called on every bind before the type is checked, so a recycled holder's player is
        // updated even when this post has no video.
        videoView.updateVideoPath("");

        if (mediaBeans.size() > 0) {
            if (mediaType == 1) {
                // A single image is shown alone as a rounded thumbnail; two or more go into the
                // grid below.
                if (mediaBeans.size() == 1) {
                    holderWrapper.setGone(R.id.ivImageAlone, true);
                    holderWrapper.setImageUrlRounded(context, R.id.ivImageAlone,
                            R.mipmap.default_image, mediaBeans.get(0).getThumb(), 5);
                } else {
                    //兼容多图
                    holderWrapper.setGone(R.id.rcvImage, true);
                    BaseQuickAdapter<MediaBean, BaseHolderWrapper> dynamicMoreImageAdapter = new DynamicMoreImageAdapter(context, momId, false);
                    dynamicMoreImageAdapter.setNewData(mediaBeans);
                    int size = mediaBeans.size();
                    // 2张或4张图时两列显示，宽度取2/3，其余三列铺满
                    int width = ((size == 2 || size == 4) ? DensityUtils.getScreenWidth(context) * 2 / 3 : DensityUtils.getScreenWidth(context));
                    ViewGroup.LayoutParams layoutParams = holderWrapper.getView(R.id.rcvImage).getLayoutParams();
                    layoutParams.width = width;
                    RecyclerView recyclerView = holderWrapper.getRecyclerView(R.id.rcvImage);
                    recyclerView.setLayoutManager(new GridLayoutManager(context, (size == 2 || size == 4 ? 2 : 3)));
                    recyclerView.setAdapter(dynamicMoreImageAdapter);
                    // Turned off so the grid does not scroll on its own inside the feed.
                    recyclerView.setNestedScrollingEnabled(false);
                    dynamicMoreImageAdapter.setOnItemClickListener(getOnItemClickListener());
                }
            } else if (mediaType == 2) {
                // Video and voice rows use only the first media entry.
                MediaBean mediaBean = mediaBeans.get(0);
                holderWrapper.setGone(R.id.rafVideo, true);
                holderWrapper.setGone(R.id.videoView, true);
                videoView.startPlay(mediaBean.getUrl(), mediaBean.getUrl(), 0);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holderWrapper.getView(R.id.rafVideo).getLayoutParams();
                // Landscape media (height below width) gets a 232 dp wide by 175 dp tall box.
                // Equal sides count as portrait and get 175 dp wide by 232 dp tall.
                if (mediaBean.getHeight() < mediaBean.getWidth()){
                    layoutParams.height = DensityUtils.dp2px(context,175);
                    layoutParams.width = DensityUtils.dp2px(context, 232);
                }else {
                    layoutParams.height = DensityUtils.dp2px(context,232);
                    layoutParams.width = DensityUtils.dp2px(context, 175);
                }
                holderWrapper.setImageUrlNoPlaceholder(context, R.id.ivVideoCover, R.mipmap.default_image, mediaBean.getCover());
            } else if (mediaType == 3) {
                MediaBean mediaBean = mediaBeans.get(0);
                holderWrapper.setGone(R.id.groupVoiceContent, true);
                CountDownView tvVoice = holderWrapper.getView(R.id.tvVoice);
                LottieAnimationView lavPlay = holderWrapper.getView(R.id.lavPlay);
                View ivPlayVoice = holderWrapper.getView(R.id.ivPlayVoice);
                // When the countdown finishes, the row returns to its idle look: the full duration
                // shown, the animation stopped at progress 0, and the play icon unselected.
                tvVoice.setCountDownCompleteCallBack(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        tvVoice.setCurrentTime(mediaBean.getDuration());
                        lavPlay.pauseAnimation();
                        lavPlay.setProgress(0);
                        ivPlayVoice.setSelected(false);
                        return null;
                    }
                });
                AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
                // AudioPlayer is a single shared instance, so this checks whether it is playing
                // this exact url. The countdown then continues from the time left: a 30 second
                // clip with 12 seconds played starts at 18.
                if (audioPlayer.isPlaying() && audioPlayer.getAudioPath().equals(mediaBean.getUrl())) {
                    // 刚好在播放此条语音 ，及时更新倒计时时间
                    tvVoice.post(new Runnable() {
                        @Override
                        public void run() {
                            tvVoice.start(mediaBean.getDuration() - audioPlayer.getPlaybackSeconds());
                        }
                    });
                    lavPlay.playAnimation();
                    ivPlayVoice.setSelected(true);
                }else {
                    // Any other voice row shows its full duration with the animation paused at its
                    // start.
                    tvVoice.setCurrentTime(mediaBean.getDuration());
                    lavPlay.pauseAnimation();
                    lavPlay.setProgress(0);
                    ivPlayVoice.setSelected(false);
                }

            }
        }
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_recommend;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, DynamicContentBean bean, int position) {
        DynamicUserBean userBaseData = bean.getUserBaseData();
        List<MediaBean> mediaList = bean.getMedia();
        int mediaType = bean.getMediaType();
        holderWrapper.setGone(R.id.viewBottom,position == getData().size() - 1 && showBottom);
        // Without user data, the header views are not rebound.
        if (userBaseData!= null){
            // The post's official flag is copied onto the user bean before the avatar is set from
            // it.
            userBaseData.setOfficial(bean.isOfficial());
            DecorateCircleAvatarImageView dcaivAvatar = holderWrapper.getView(R.id.dcaivAvatar);
            dcaivAvatar.setAvatar(userBaseData);
            holderWrapper.setText(R.id.tvName, userBaseData.getNickname());
            // The recommend toggle is passed true only for super managers; its icon is on when
            // status is 1 and off for any other status.
            holderWrapper.setGone(R.id.ivRecommend, UserManager.isSuperManager());
            holderWrapper.setImageResource(R.id.ivRecommend, bean.getStatus() == 1 ? R.mipmap.dynamic_recommend_on : R.mipmap.dynamic_recommend_off);
            // Official posts get no badge and no sex icon. Other posts get the level badge scaled
            // to 21 dp and the sex icon, with 5 as the padding argument.
            ViewUtils.setCompoundDrawablesWithPadding(context, holderWrapper.getTextView(R.id.tvName), bean.isOfficial() ? null
                            : ViewUtils.getScaledDrawable(context, IconUtils.getUserBadgeIcon(1, userBaseData), 0, DensityUtils.dp2px(context, 21)),
                    null, bean.isOfficial() ? null : ViewUtils.getScaledDrawable(context, IconUtils.getSexIcon(userBaseData), 0, 0),
                    null, 5);
            holderWrapper.setGone(R.id.ivAddFriend, false);
        }
        holderWrapper.setText(R.id.tvTime, DateUtils.formatTimeAgo(bean.getCreateTime()));

        String contentText = bean.getContext();
        ExpandableTextView2 tvContent = holderWrapper.getView(R.id.tvContent);
        // TextUtils.isEmpty covers null and empty text; the content and a limit of 5 are set
        // either way.
        holderWrapper.setGone(R.id.tvContent, !TextUtils.isEmpty(contentText));
        tvContent.setContentAndLimit(contentText, 5);
        bindMediaContent(holderWrapper, bean.getMomId(), mediaType, mediaList,position);
        //添加标签
        if (bean.getTopicList().isEmpty()) {
            holderWrapper.setGone(R.id.topicRv, false);
        } else {
            // Type 2 selects the display-only topic layout, so a null selection list is enough
            // here.
            BaseQuickAdapter<DynamicTopicBean,BaseHolderWrapper> addTopicAdapter = new AddTopicAdapter(context, null, 2);
            // Vertical scrolling is disabled so the tag list does not scroll on its own inside the
            // feed row.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            RecyclerView rcView = holderWrapper.getView(R.id.topicRv);
            rcView.setLayoutManager(flexboxLayoutManager);
            rcView.setAdapter(addTopicAdapter);
            // The listener therefore receives item clicks from the feed, the image grid and the
            // tag list alike.
            addTopicAdapter.setOnItemClickListener(getOnItemClickListener());
            addTopicAdapter.setNewData(bean.getTopicList());
            // Set explicitly because the empty-topic branch calls setGone on this same recycled
            // view.
            rcView.setVisibility(View.VISIBLE);
        }
        // Registers child clicks on the image, video, recommend, menu, avatar, video frame and
        // voice views for every row.
        addChildClickIds(holderWrapper, R.id.ivImageAlone, R.id.videoView, R.id.ivRecommend, R.id.ivMenu,
                    R.id.clAvatar, R.id.rafVideo,R.id.tvVoice);
    }

    @Override
    protected void convertPayload(BaseHolderWrapper helper, DynamicContentBean item, List<Object> payloads) {
        Integer playStatus = (Integer) payloads.get(0);
        playStatus.intValue();
    }




}
