/*
 * ARouter provider that applies an untyped decoration object to a given avatar view.
 */
package com.torribex.common.arouter;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDecorationAvatarProxy extends IProvider {
    void decorateAvatar(View avatarLayout, Object decorationInfo);
}
