/*
 * Holds the rename screen's close icon, text box and save button as final fields that a subclass
 * fills once, so callers use them without id lookups.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Rename the room: text box, save and close.
 */
public abstract class FragmentEditRoomNameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final EditText roomNameEdit;
    @NonNull
    public final TextView saveButton;

    /**
     * A subclass passes the ImageView, the EditText and the TextView in that order.
     */
    protected FragmentEditRoomNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , EditText roomNameEdit
        , TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.roomNameEdit = roomNameEdit;
        this.saveButton = saveButton;
    }
}
