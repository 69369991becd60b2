/*
 * Binds one interaction-message row: the sender's avatar, name and badges, the action text, a
 * timestamp whose form depends on its age, and either a media preview or the message text. When
 * the action starts with the localized "sent you" string, the rest of it is highlighted. A message
 * marked deleted gets grey styling instead. The media area depends on both the size of the media
 * list and getMediaType: type 3 is bound as voice with a duration, and type 2 switches on the
 * video marker.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.model.DynamicMessageBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.Date;
import java.util.List;

public class DynamicMessageAdapter extends BaseAdapterWrapper<DynamicMessageBean> {
    public DynamicMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_message;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicMessageBean item, int pos) {
        // The user bean and the media list are used without null checks, so every item must carry
        // both.
        DynamicUserBean userBean=item.getUserBaseData();
        List<MediaBean> mediaBeans=item.getMedia();
        ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(userBean);
        helper.setText(R.id.tvName,userBean.getNickname());
        helper.setTextColorByState(context,R.id.tvName,userBean.isMysteryMan(),R.color.color_202020,R.color.color_d57900);
        // Places the badge and the sex icon as compound drawables beside the name with a padding
        // of 4. The badge also gets 21dp converted to pixels as a scaling argument.
        ViewUtils.setCompoundDrawablesWithPadding(mContext, helper.getTextView(R.id.tvName),
                ViewUtils.getScaledDrawable(context, IconUtils.getUserBadgeIcon(1,userBean), 0, DensityUtils.dpToPx(context, 21)), null,
                ViewUtils.getScaledDrawable(context, IconUtils.getSexIcon(userBean), 0, 0), null, 4);
        // Highlight the part of the action that follows the five-character prefix
        if (item.getAction().length()>5&&item.getAction().substring(0,5).equals(context.getString(R.string.str_sent_you))){
            // The length check keeps substring(0,5) from throwing on short actions. An action
            // exactly five characters long falls through to the plain branch even if it equals the
            // prefix. For a nine-character match, characters 5 to 8 are coloured.
            helper.setText(R.id.tvMsg, SpanUtils.buildHighlightSpan(item.getAction(),item.getAction().substring(5),
                    ContextCompat.getColor(context,R.color.color_ff5e98)));
        }else {
            helper.setText(R.id.tvMsg,item.getAction());
        }
        // Both branches set a value: background 0 and the normal text colour undo the deleted
        // styling when a holder is reused for a message that is not deleted.
        helper.setBackgroundRes(R.id.tvMsg, item.getIsDelete() ? R.drawable.bg_f5f5f5_radius_2 : 0);
        helper.setTextColor(R.id.tvMsg,item.getIsDelete() ? context.getResources().getColor(com.torribex.vchat.dynamic.R.color.color_9e9e9e) :
                context.getResources().getColor(R.color.color_202020));

        // getTime is used as epoch milliseconds. A message from the same day shows hour and
        // minute, one from the same year shows month, day and time, and anything older shows the
        // full date and time.
        boolean isCurrentYear = DateUtils.isSameYear(new Date(), new Date(item.getTime()));
        boolean isCurrentDay = DateUtils.isSameDay(new Date(), new Date(item.getTime()));
        helper.setText(R.id.tvTime, DateUtils.formatDate(new Date(item.getTime()), isCurrentDay ?
                        DateUtils.hourMinuteFormat : isCurrentYear ? DateUtils.chineseMonthDayTimeFormat :
                        DateUtils.chineseDateTimeMinuteFormat));
        // Voice items (type 3) show a fixed voice image and the first entry's duration. Any other
        // type loads the first media URL as a rounded image with radius 5. Later entries are never
        // used.
        if (mediaBeans.size()>0){
            if (item.getMediaType()==3){
                helper.setImageResource(R.id.iv,R.mipmap.dynamicmessage_voice).setText(R.id.tvAudioTime,
                        context.getString(R.string.str_second_company,mediaBeans.get(0).getDuration()));
            }else {
                helper.setImageUrlRounded(mContext,R.id.iv,R.mipmap.default_image,mediaBeans.get(0).getUrl(),5);
            }
        }
        // tvMessage gets true only for an empty media list and iv only for a non-empty one, so the
        // text and the media preview take each other's place. The video and audio-duration flags
        // also need their own media type.
        helper.setGone(R.id.tvMessage,mediaBeans.size()<=0);
        helper.setGone(R.id.ivVideo,item.getMediaType()==2&&mediaBeans.size()>0);
        helper.setGone(R.id.tvAudioTime,item.getMediaType()==3&&mediaBeans.size()>0);
        helper.setText(R.id.tvMessage,item.getContent());
        helper.setGone(R.id.iv,mediaBeans.size()>0);
    }
}
