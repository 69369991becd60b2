/*
 * Binds each appointment record into one row of a list. The base adapter takes the row layout from
 * getItemLayoutRes and calls convertItem for each position with a holder and a DataBean.
 * convertItem fills the avatar, name, badge, gender and online icons, the intimacy and the time,
 * then styles the right-hand block from the record's status. For every non-null item it registers
 * the avatar as a child click target, and it does the same for the right block only when the
 * status is 0.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.meldatra.message.R;
import com.meldatra.message.model.AppointmentResponse;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * @desc   : 我的预约列表
 */
public class MyAppointmentAdpter extends BaseAdapterWrapper<AppointmentResponse.DataBean> {
    public MyAppointmentAdpter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_appoint_item;
    }

    /**
     * A null item skips the whole body, so no view in the row is changed.
     */
    @Override
    protected void convertItem(BaseHolderWrapper helper, AppointmentResponse.DataBean item, int position) {
        if (item != null) {
            ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(item);
            helper.setText(R.id.tvName, item.getNickname());
            helper.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);
            helper.setImageResource(R.id.ivGender, IconUtils.getSexIcon(item));
            // A null or empty intimacy sets an empty string instead of concatenating, because "" +
            // null would produce the literal text "null".
            if (TextUtils.isEmpty(item.getInitmacy())) {
                helper.setText(R.id.tvIntimacy, "");
            } else {
                helper.setText(R.id.tvIntimacy, "" + item.getInitmacy());
            }
            helper.setText(R.id.tvTime, item.getCdate());

            // Only statuses 0, 1 and 9 are handled; any other value skips the switch and leaves
            // tvDes, ivCallBack and the right block's background as they were. Status 0 also makes
            // the right block clickable and shows the call-back icon, while 1 and 9 hide that icon
            // over a gray background.
            switch (item.getStatus()) {
                case 0://预约中
                    addChildClick(helper, R.id.rightLayout);
                    helper.setBackgroundRes(R.id.rightLayout,R.drawable.bg_appoint_green);
                    helper.setText(R.id.tvDes, "预约中");
                    helper.getView(R.id.ivCallBack).setVisibility(View.VISIBLE);
                    break;
                case 1://回拨成功
                    helper.setText(R.id.tvDes, "回拨成功");
                    helper.getView(R.id.ivCallBack).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.rightLayout,R.drawable.bg_appoint_gray);
                    break;
                case 9://预约失败
                    helper.setText(R.id.tvDes, "预约失败");
                    helper.getView(R.id.ivCallBack).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.rightLayout,R.drawable.bg_appoint_gray);
                    break;
            }

            helper.setImageResource(R.id.ivStatus, IconUtils.getMiniOnlineStatusIcon(item.getOnline(), false));
            addChildClick(helper, R.id.dcaivAvatar);

        }
    }
}
