/*
 * Binds each moment into one row of the home feed: a date label, a media preview chosen by media
 * type, a voice clip whose play state follows the shared AudioPlayer, then the text, the gift
 * count and a review tag. convertItem does the full bind. It reads the previous item from
 * getData() so that only the first row of each calendar day shows a date. convertPayload rebinds
 * only the gift count on partial updates. Taps on the gift area, image, voice clip and menu are
 * registered as child clicks, so the host handles them.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.util.AudioPlayer;
import com.torribex.vchat.middleware.widget.CountDownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Date;
import java.util.List;

/**
 * @描述 首页 动态
 */
public class HomeDynamicAdapter extends BaseAdapterWrapper<DynamicContentBean> {

    public HomeDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_home_dynamic_layout;
    }


    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicContentBean item, int position) {
        //显示日期
        boolean isSameDay = DateUtils.isSameDay(new Date(), new Date(item.getCreateTime()));
        //与上一条同一天时不重复显示日期
        boolean isSame = false;
        // The first row has no predecessor, so it always shows a date. Other rows compare with
        // position - 1, so a day is labelled once only when its items sit next to each other in
        // the list.
        if (position != 0) {
            isSame = DateUtils.isSameDay(new Date(getData().get(position - 1).getCreateTime()), new Date(item.getCreateTime()));
        }
        if (isSame) {
            helper.setText(R.id.tvTime1, "");
            helper.setText(R.id.tvTime2, "");
        } else {
            // Today gets a single label. Older days get a zero-padded day of month in tvTime1 and
            // a formatted month string in tvTime2.
            if (isSameDay) {
                helper.setText(R.id.tvTime1, R.string.str_today);
                helper.setText(R.id.tvTime2, "");
            } else {
                String time1 = String.valueOf(DateUtils.getDayOfMonth(new Date(item.getCreateTime())));
                // Pads single-digit days, so day 5 becomes "05" and day 12 stays "12".
                if (time1.length() < 2) {
                    time1 = "0" + time1;
                }
                helper.setText(R.id.tvTime1, time1);
                helper.setText(R.id.tvTime2, context.getString(R.string.str_format_month, DateUtils.getMonth(new Date(item.getCreateTime()))));
            }
        }

        List<MediaBean> media = item.getMedia();
        int mediaCount = media.size(); //图片数量
        int mediaType = item.getMediaType(); //资源类型 1,图片,2,视频,3,语音
        // Each flag is true exactly when the row has that content, as the video branch below shows
        // by setting ivVideoTip true. The preview image appears for image and video media, and the
        // voice group appears for type 3.
        helper.setGone(R.id.ivImage, mediaCount > 0 && mediaType != 3);
        // Rows are recycled, so the video badge is cleared on every bind and only the type 2
        // branch turns it back on.
        helper.setGone(R.id.ivVideoTip, false);
        helper.setGone(R.id.tvImageCount, mediaType == 1 && mediaCount > 0);
        helper.setGone(R.id.groupVoiceContent, mediaCount > 0 && mediaType == 3);
        if (mediaCount > 0) {
            // The count text is set whenever media exists, but tvImageCount is only made visible
            // for images.
            helper.setText(R.id.tvImageCount, context.getString(R.string.str_media_count, mediaCount));
            // Only the first media item is previewed. For images that is its thumb and for videos
            // its cover.
            MediaBean mediaBean = media.get(0);
            if (mediaType == 1) {
                helper.setImageUrlRounded(context, R.id.ivImage, R.mipmap.default_image, mediaBean.getThumb(), 5);
            } else if (mediaType == 2) {
                helper.setGone(R.id.ivVideoTip, true);
                helper.setImageUrlRounded(context, R.id.ivImage, R.mipmap.default_image, mediaBean.getCover(), 5);
            } else if (mediaType == 3) {
                MediaBean bean = media.get(0);
                CountDownView tvVoice = helper.getView(R.id.tvVoice);
                LottieAnimationView lavPlay = helper.getView(R.id.lavPlay);
                View ivPlayVoice = helper.getView(R.id.ivPlayVoice);
                // The callback is set again on every bind so that it captures this row's views and
                // bean. When the countdown ends, it returns the row to the same idle state as the
                // else branch below.
                tvVoice.setCountDownCompleteCallBack(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        tvVoice.setCurrentTime(bean.getDuration());
                        lavPlay.pauseAnimation();
                        lavPlay.setProgress(0);
                        ivPlayVoice.setSelected(false);
                        return null;
                    }
                });
                AudioPlayer audioPlayer = AudioPlayer.INSTANCE;
                //当前正在播放这条语音时继续倒计时
                if (audioPlayer.isPlaying() && audioPlayer.getAudioPath().equals(bean.getUrl())
                ) {
                    // The start call is posted to the view's message queue. Remaining time is
                    // duration minus elapsed seconds, so a 30 s clip at 12 s restarts the
                    // countdown at 18.
                    tvVoice.post(new Runnable() {
                        @Override
                        public void run() {
                            tvVoice.start(bean.getDuration() - AudioPlayer.INSTANCE.getPlaybackSeconds());
                        }
                    });
                    lavPlay.playAnimation();
                    ivPlayVoice.setSelected(true);

                } else {
                    // Idle state: full duration shown, animation at frame 0, play button
                    // unselected.
                    tvVoice.setCurrentTime(bean.getDuration());
                    lavPlay.pauseAnimation();
                    lavPlay.setProgress(0);
                    ivPlayVoice.setSelected(false);
                }
            }
        }
        // Rows with media get a white text background, and text-only rows get the light grey
        // colour.
        helper.setBackgroundColor(R.id.tvContent, ContextCompat.getColor(context, mediaCount > 0 ? R.color.white : R.color.color_f8f8f8));
        TextView textView = helper.getTextView(R.id.tvContent);
        int leftPadding = DensityUtils.dp2px(context, 7);
        // The right padding is 50dp when backStatus is 0, the same case that shows tvAudit below,
        // which leaves room for that tag. Otherwise it is 10dp.
        textView.setPadding(leftPadding, DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, item.getBackStatus() == 0 ? 50 : 10), DensityUtils.dp2px(context, 8));
        helper.setText(R.id.tvContent, item.getContext());
        //礼物数
        helper.setText(R.id.tvCandy, NumberFormatUtils.formatThousand(item.getGiftNum()));
        // 审核中标签
        helper.setGone(R.id.tvAudit, item.getBackStatus() == 0);
        // viewTop is shown only on the first row.
        helper.setGone(R.id.viewTop, position == 0);
        addChildClicks(helper, false, R.id.viewCandyClick, R.id.ivImage, R.id.tvVoice, R.id.ivMenu);
    }


    @Override
    protected void convertPayload(BaseHolderWrapper helper, DynamicContentBean item, List<Object> payloads) {
        // The first payload must be an Integer, or this cast throws.
        int payload = (int) payloads.get(0);
        // Gift (3), like (1) and focus (2) payloads: the gift count is the one of them this row shows.
        helper.setText(R.id.tvCandy, NumberFormatUtils.formatThousand(item.getGiftNum()));
    }

}
