/*
 * Binds each RotationRoomOpenCameraBean into a row showing the avatar, the nickname, and the
 * user's badge drawn to the left of the name. The accept and refuse buttons are registered as
 * separate child clicks, so the caller can tell the two actions apart by view id.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class RotationRoomOpenCameraDialogAdapter extends BaseAdapterWrapper<RotationRoomOpenCameraBean> {

    public RotationRoomOpenCameraDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_totation_room_open_camera_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RotationRoomOpenCameraBean s, int position) {
        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s);
        holder.setText(R.id.tvName, s.getNickname());
        // The badge icon id from IconUtils.getUserBadgeIcon(1, s) becomes tvName's left drawable.
        // The 17 dp value is converted to pixels with DensityUtils for this context's screen
        // density before it is passed on.
        ViewUtils.setLeftDrawable(context, holder.getTextView(R.id.tvName), IconUtils.getUserBadgeIcon(1, s),
                0, DensityUtils.dp2px(context, 17.0F), 5.0F);
        addChildClick(holder, R.id.btAccept);
        addChildClick(holder, R.id.btRefuse);

    }
}
