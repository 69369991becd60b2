/*
 * Binds invitation entries into rows. Each row shows a decorated avatar, a plain avatar image, the
 * nickname with a badge icon drawn to its left, and an accept button registered for child clicks.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.NobleInviteBigVJoinRoomBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class InviteDialogAdapter extends BaseAdapterWrapper<NobleInviteBigVJoinRoomBean> {

    public InviteDialogAdapter(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_invite_bigv_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, NobleInviteBigVJoinRoomBean item, int position) {
        DecorateCircleAvatarImageView dcaivAvatar = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
        dcaivAvatar.setAvatar(item);
        // civAvatar loads getAvatar, with default_avatar passed as the default resource.
        holder.setImageAdaptive(context, R.id.civAvatar, R.mipmap.default_avatar, item.getAvatar());
        holder.setText(R.id.tvName, item.getNickname());

        TextView view = holder.getTextView(R.id.tvName);
        // The badge icon id comes from IconUtils.getUserBadgeIcon with 1 as its first argument. It
        // is then set to the left of tvName, with 17 dp converted to pixels through DensityUtils
        // before being passed.
        int icon = IconUtils.getUserBadgeIcon(1, item);
        ViewUtils.setLeftDrawable(context, view, icon, 0, DensityUtils.dipToPx(context, 17f), 5f);
        // Taps on btAccept go to the base adapter's child click handling; no listener is set here.
        addChildClick(holder, R.id.btAccept);

    }
}
