/*
 * Inflates a layout that holds an avatar image and a small corner badge, and fills them from a
 * DynamicUserBean. Every public method ends in updateAvatar. Callers that pass no state
 * (showAvatar and setData) get avatarState 0, which hides the badge. When a state is given, the
 * badge shows and its image depends on whether that state matches the viewer's own.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * 贵族头像展示控件
 */
public class NobleAvatarView extends ConstraintLayout {
    //头像View
    private DecorateCircleAvatarImageView avatarView;
    //头像角标
    private ImageView avatarSignal;

    public NobleAvatarView(Context context) {
        this(context, null);
    }

    public NobleAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NobleAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.noble_avatar_layout, this);
        avatarView = findViewById(R.id.dcaivAvatar);
        avatarSignal = findViewById(R.id.ivAvatarSig);
    }

    /**
     * 展示头像
     */
    public void showAvatar(DynamicUserBean avatar, float roundSize) {
        updateAvatar(avatar, roundSize, 0, 0);
    }

    /**
     * 更新头像
     */
    public void updateAvatar(DynamicUserBean avatar, float roundSize, int avatarState, int myState) {
        // An avatarState of 0 means no badge. Any other value shows it.
        avatarSignal.setVisibility(avatarState == 0 ? GONE : VISIBLE);
        // The red image is used when avatarState equals myState, and the blue one otherwise. For
        // example, states 1 and 1 give red, while 2 and 1 give blue.
        avatarSignal.setImageResource(avatarState == myState ? R.mipmap.pk_scroll_red : R.mipmap.pk_scroll_blue);
        avatarView.setAvatar(avatar);
    }

    /**
     * 展示头像带状态
     */
    public void showAvatarWithState(DynamicUserBean avatar, int avatarState, int myState) {
        // Passes a fixed roundSize of 16, the same value setData uses.
        updateAvatar(avatar, 16, avatarState, myState);
    }

    public void setData(DynamicUserBean avatar) {
        showAvatar(avatar, 16.0F);
    }
}
