/*
 * Registered under an ARouter path as the avatar decorator. It forwards a TimUserRes to a
 * DecorateCircleAvatarImageView and does nothing for any other view or data.
 */
package com.torribex.vchat.middleware.arouter.service;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrimex.txnim.model.TimUserRes;
import com.torribex.common.arouter.IDecorationAvatarProxy;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

@Route(path = "/middle/DecorationAvatarProxyImpl")
public class DecorationAvatarProxyImpl implements IDecorationAvatarProxy {
    @Override
    public void init(Context context) {

    }

    @Override
    public void decorateAvatar(View view, Object data) {
        // instanceof is false for null, so a null view or null data is ignored without error.
        if (view instanceof DecorateCircleAvatarImageView && data instanceof TimUserRes) {
            ((DecorateCircleAvatarImageView) view).setAvatar((TimUserRes) data);
        }
    }
}
