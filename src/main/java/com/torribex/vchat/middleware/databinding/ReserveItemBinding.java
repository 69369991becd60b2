/*
 * Holds the views of one reserve item layout as public final fields. They form three groups
 * numbered 1 to 3, each made of an avatar widget, a nickname text and a textViewVedio text.
 * ReserveItemBindingImpl finds the nine views by id and passes them to the protected constructor
 * once.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of reserve_item.xml that the code uses.
 */
public abstract class ReserveItemBinding extends ViewDataBinding {
    /**
     * Group 1 occupies slots 1 to 3 in the subclass's id table; groups 2 and 3 follow at slots 4
     * to 6 and 7 to 9.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar1;

    @NonNull
    public final android.widget.TextView nicknameText1;

    @NonNull
    public final android.widget.TextView textViewVedio1;

    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar2;

    @NonNull
    public final android.widget.TextView nicknameText2;

    @NonNull
    public final android.widget.TextView textViewVedio2;

    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar3;

    @NonNull
    public final android.widget.TextView nicknameText3;

    @NonNull
    public final android.widget.TextView textViewVedio3;

    /**
     * The nine parameters must stay in the same order as the subclass's casts, since each argument
     * is taken by position from the bindings array.
     */
    protected ReserveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar1,
            android.widget.TextView nicknameText1,
            android.widget.TextView textViewVedio1,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar2,
            android.widget.TextView nicknameText2,
            android.widget.TextView textViewVedio2,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView dcaivAvatar3,
            android.widget.TextView nicknameText3,
            android.widget.TextView textViewVedio3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dcaivAvatar1 = dcaivAvatar1;
        this.nicknameText1 = nicknameText1;
        this.textViewVedio1 = textViewVedio1;
        this.dcaivAvatar2 = dcaivAvatar2;
        this.nicknameText2 = nicknameText2;
        this.textViewVedio2 = textViewVedio2;
        this.dcaivAvatar3 = dcaivAvatar3;
        this.nicknameText3 = nicknameText3;
        this.textViewVedio3 = textViewVedio3;
    }
}
