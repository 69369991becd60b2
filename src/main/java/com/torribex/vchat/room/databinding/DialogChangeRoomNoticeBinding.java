/*
 * Keeps final, non-null references to the submit label, content field and cancel icon, set once by
 * the protected constructor after ViewDataBinding receives the component, root and observed-field
 * count. DialogChangeRoomNoticeBindingImpl supplies them from mapped slots 1 to 3.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Edit the room notice: text box, submit and cancel.
 */
public abstract class DialogChangeRoomNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivCancel;

    protected DialogChangeRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , EditText etContent
        , ImageView ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ivCancel = ivCancel;
    }
}
