/*
 * Binds each user in the list to a circular avatar view, and turns the avatar's decoration off for
 * users whose isHide is 1.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.model.NewVHomeBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class CircleImageAdapter extends BaseAdapterWrapper<NewVHomeBean.User> {
    public CircleImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_circle_image;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, NewVHomeBean.User entity, int position) {
        DecorateCircleAvatarImageView decorateCircleAvatarImageView = holder.getView(R.id.dcaivAvatar);
        // The flag is set on every bind, in both directions, so a recycled view never keeps the
        // previous user's setting. Any isHide value other than 1 leaves decoration on.
        decorateCircleAvatarImageView.setMHasDecorate(entity.getIsHide() == 1 ? false : true);
        decorateCircleAvatarImageView.setAvatar(entity);
    }
}
