/*
 * Binds full-screen video preview pages. Each page shows the poster's avatar, name, follow button,
 * online status, medal and call button, the cover frame and video of the first media entry, and
 * the post text. convertItem starts playing the first media URL on every bind and registers child
 * clicks for six views. convertPayload handles partial updates: a first payload of 2 flips the
 * follow icon to the followed icon over 200 ms without a full rebind.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.List;

public class DynamicPreviewVideoFragmentAdapter extends BaseAdapterWrapper<DynamicContentBean> {
    public DynamicPreviewVideoFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_preview_video_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicContentBean item, int pos) {
        List<MediaBean> mediaBeans = item.getMedia();
        DynamicUserBean userBean=item.getUserBaseData();
        // Views that need user data are bound only when it is present. The media list below has no
        // null check.
        if (userBean!=null){
            ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(userBean);
            // The follow flag is true only when the post is not followed, not official and not the
            // current user's own. The status icon depends on the online value and on whether
            // isBigv equals 1.
            helper.setText(R.id.tvNickname,userBean.getNickname())
                    .setGone(R.id.ivFocus,!item.isFocus()&&!item.isOfficial()&&!userBean.isSelf()).setImageResource(R.id.ivStatus, IconUtils.getOnlineStatusIcon
                    (userBean.getOnline(),userBean.getIsBigv()==1));
            helper.setImageResOrGone(R.id.ivMedal, IconUtils.getUserBadgeIcon(1,userBean), true);
            // A bigvType of 1 binds the voice-call icon and the audio-chat label. Any other value,
            // 0 included, binds the video versions.
            if (userBean.getBigvType()==1){
                helper.setImageResource(R.id.ivCall,R.mipmap.voice_btn).setText(R.id.tvCall,R.string.str_audio_chat);
            }else {
                helper.setImageResource(R.id.ivCall,R.mipmap.video_btn).setText(R.id.tvCall,R.string.str_video_chat);
            }
            ((BtnAddFriendView)helper.getView(R.id.ivAddFriend)).setDynamicUserBean(userBean);
        }
        // Only the first media entry is used: its frame becomes the cover without a placeholder,
        // and its URL is passed twice to startPlay with 0 as the last argument.
        if (mediaBeans.size()>0){
            MediaBean mediaBean=mediaBeans.get(0);
            String videoLink=mediaBean.getUrl();
            helper.setImageUrlNoPlaceholder(context,R.id.ivCover,R.mipmap
                    .video_default_cover,mediaBean.getFrame());
            ((CoustomTXVodPlayer)helper.getView(R.id.videoView)).startPlay(videoLink,videoLink,0);
        }
        helper.setText(R.id.tvContent,item.getContext());
        addChildClickIds(helper, R.id.tvMessage, R.id.ivFocus,R.id.tvNickname,R.id.dcaivAvatar,R.id.tvContent,R.id
                .ivCall);
    }

    @Override
    protected void convertPayload(BaseHolderWrapper helper, DynamicContentBean item, List<Object> payloads) {
        // Only the first payload is read, and it is cast to int, so payloads must be Integer
        // values. Any other type throws ClassCastException.
        if ((int) payloads.get(0) == 2) {
            ViewAnimations.flipViews(helper.getImageView(R.id.ivFocus), helper.getImageView(R.id.ivFocused), 200);
        }
    }
}
