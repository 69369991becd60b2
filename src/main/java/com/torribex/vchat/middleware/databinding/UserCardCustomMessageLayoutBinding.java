/*
 * Holds twelve views of one inflated layout as public final fields, so code holding the binding
 * reaches each view without a lookup or cast. The subclass finds every view and passes it to the
 * protected constructor, which stores it once, so the set of views cannot change after
 * construction.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of user_card_custom_message_layout.xml that the code uses.
 */
public abstract class UserCardCustomMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView;

    @NonNull
    public final android.widget.ImageView ivMedal;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.LinearLayout userGroup;

    @NonNull
    public final android.widget.ImageView ivSex;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.LinearLayout bigVGroup;

    @NonNull
    public final android.widget.TextView tvCity;

    @NonNull
    public final android.widget.TextView tvHeight;

    @NonNull
    public final android.widget.TextView tvWeight;

    @NonNull
    public final android.widget.TextView tvConstellation;

    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * The view parameters come in field order, and the subclass passes bindings slots 1 to 12 in
     * that same order, so reordering parameters here must be matched there.
     */
    protected UserCardCustomMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatarView,
            android.widget.ImageView ivMedal,
            android.widget.TextView tvNickname,
            android.widget.LinearLayout userGroup,
            android.widget.ImageView ivSex,
            android.widget.ImageView ivLevel,
            android.widget.LinearLayout bigVGroup,
            android.widget.TextView tvCity,
            android.widget.TextView tvHeight,
            android.widget.TextView tvWeight,
            android.widget.TextView tvConstellation,
            android.widget.TextView tvMessage) {
        // The first three arguments belong to ViewDataBinding; the views are assigned after it is
        // set up, and each final field gets exactly one value.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivMedal = ivMedal;
        this.tvNickname = tvNickname;
        this.userGroup = userGroup;
        this.ivSex = ivSex;
        this.ivLevel = ivLevel;
        this.bigVGroup = bigVGroup;
        this.tvCity = tvCity;
        this.tvHeight = tvHeight;
        this.tvWeight = tvWeight;
        this.tvConstellation = tvConstellation;
        this.tvMessage = tvMessage;
    }
}
