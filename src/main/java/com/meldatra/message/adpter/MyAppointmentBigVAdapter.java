/*
 * Does the same row binding as the regular appointment list, but it inflates the BigV item layout
 * and calls setGone on the gender view with false instead of setting a gender icon. The base
 * adapter asks getItemLayoutRes for the layout and calls convertItem for each position. Statuses
 * 0, 1 and 9 pick the text, the background and the call-back icon's visibility exactly as in the
 * regular list, and the avatar is registered for child clicks.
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
 * @desc   : 大V预约列表
 */
public class MyAppointmentBigVAdapter extends BaseAdapterWrapper<AppointmentResponse.DataBean> {
    public MyAppointmentBigVAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_appointbigv_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, AppointmentResponse.DataBean item, int position) {
        // Null items skip all binding.
        if (item != null) {
            ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(item);
            helper.setText(R.id.tvName, item.getNickname());
            helper.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);
            helper.setGone(R.id.ivGender, false);
            // The guard keeps "" + null from showing the literal text "null".
            if (TextUtils.isEmpty(item.getInitmacy())) {
                helper.setText(R.id.tvIntimacy, "");
            } else {
                helper.setText(R.id.tvIntimacy, "" + item.getInitmacy());
            }
            helper.setText(R.id.tvTime, item.getCdate());

            // Statuses other than 0, 1 and 9 fall through without touching tvDes, ivCallBack or
            // the background, and only status 0 adds the right block as a click target.
            switch (item.getStatus()) {
                case 0:
                    addChildClick(helper, R.id.rightLayout);
                    helper.setBackgroundRes(R.id.rightLayout,R.drawable.bg_appoint_green);
                    helper.setText(R.id.tvDes, "预约中");
                    helper.getView(R.id.ivCallBack).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    helper.setText(R.id.tvDes, "回拨成功");
                    helper.getView(R.id.ivCallBack).setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.rightLayout,R.drawable.bg_appoint_gray);
                    break;
                case 9:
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
