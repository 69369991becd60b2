/*
 * Gives the create-chat-room form twelve view handles as final fields, which a subclass fills once
 * through the constructor. They are two check boxes, three ConstraintLayouts, two text boxes, a
 * Group, an ImageView, a RadioButton and two TextViews. Callers read input and toggle controls
 * through these fields rather than looking views up by id.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Create a chat room form: name, notice, room type, free mic, password and settings.
 */
public abstract class FragmentCreateChatRoomBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbFreeMic;
    @NonNull
    public final CheckBox cbPassword;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clRoomType;
    @NonNull
    public final ConstraintLayout clSetting;
    @NonNull
    public final EditText etRoomName;
    @NonNull
    public final EditText etRoomNotice;
    /**
     * A ConstraintLayout Group acts on the views it references as one, so setting this Group's
     * visibility changes all of them together.
     */
    @NonNull
    public final Group groupPassword;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final RadioButton rbPrivate;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass the twelve views in this exact order. Three share the ConstraintLayout
     * type, and two each share CheckBox, EditText and TextView, so a swap among them would still
     * compile.
     */
    protected FragmentCreateChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbFreeMic
        , CheckBox cbPassword
        , ConstraintLayout clContainer
        , ConstraintLayout clRoomType
        , ConstraintLayout clSetting
        , EditText etRoomName
        , EditText etRoomNotice
        , Group groupPassword
        , ImageView ivLock
        , RadioButton rbPrivate
        , TextView tvConfirm
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFreeMic = cbFreeMic;
        this.cbPassword = cbPassword;
        this.clContainer = clContainer;
        this.clRoomType = clRoomType;
        this.clSetting = clSetting;
        this.etRoomName = etRoomName;
        this.etRoomNotice = etRoomNotice;
        this.groupPassword = groupPassword;
        this.ivLock = ivLock;
        this.rbPrivate = rbPrivate;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
