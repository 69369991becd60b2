/*
 * Bottom sheet for a pending PK invitation. It shows one avatar and nickname on the left, taken
 * from the JoinLiveRes itself, and another on the right, taken from its pkUpdate base data.
 * rootView and maskView are inherited from BottomSheetPopup.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.widget.TextView;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class PkInvitingDialog extends BottomSheetPopup {

    TextView cancelView;

    public PkInvitingDialog(Context context, JoinLiveRes bean, SingleClickListener clickListener) {
        super(context, R.layout.dialog_pk_inviting);

        // Requires bean to carry a pkUpdate with base data; if either is missing, this line
        // throws.
        DynamicUserBean rightInfo = bean.getPkUpdate().getBaseData();

        DecorateCircleAvatarImageView leftAvatarImageView = rootView.findViewById(R.id.leftDcaivAvatar);
        DecorateCircleAvatarImageView rightAvatarImageView = rootView.findViewById(R.id.rightDcaivAvatar);

        TextView leftNickNameTv = rootView.findViewById(R.id.tv_left_name);
        TextView rightNickNameTv = rootView.findViewById(R.id.tv_right_name);

        leftAvatarImageView.setAvatar(bean);
        rightAvatarImageView.setAvatar(rightInfo);

        leftNickNameTv.setText(bean.getNickname());
        rightNickNameTv.setText(rightInfo.getNickname());

        cancelView = rootView.findViewById(R.id.tv_cancel);
        if (clickListener != null) {
            // Without a listener the cancel text does nothing when tapped.
            cancelView.setOnClickListener(clickListener);
        }
        // Removes any click listener from the mask. Android's setOnClickListener also makes the
        // view clickable even with null, so the mask now takes taps without acting on them.
        maskView.setOnClickListener(null);
    }
}
