/*
 * Shows each BigGiftRollingBean.User as a decorated circular avatar, one per row. The avatar view
 * is registered for child clicks, so the base adapter's child click handling receives taps on it.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.BigGiftRollingBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.List;

public class FloatWindowUserAdapter extends BaseAdapterWrapper<BigGiftRollingBean.User> {
    /**
     * The initial list goes straight to the base adapter, which may be null as annotated.
     */
    public FloatWindowUserAdapter(Context hostContext, @Nullable List<BigGiftRollingBean.User> data) {
        super(hostContext, data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_touser_avatar;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, BigGiftRollingBean.User item, int position) {
        DecorateCircleAvatarImageView view = holder.getView(R.id.dcaivAvatar);
        view.setAvatar(item);
        addChildClick(holder, R.id.dcaivAvatar);
    }
}
