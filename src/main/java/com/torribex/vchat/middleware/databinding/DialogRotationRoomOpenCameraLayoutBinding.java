/*
 * Exposes three views of the open-camera dialog as final fields: one RecyclerView and two
 * TextViews. The constructor sets them once, in the order rlvContent, btnIsTop, ivCancel, which
 * the subclass must match.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_rotation_room_open_camera_layout.xml that the code uses.
 */
public abstract class DialogRotationRoomOpenCameraLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlvContent;

    @NonNull
    public final android.widget.TextView btnIsTop;

    /**
     * Cast from slot 3 (R.id.ivCancel), so the layout view with that id must be a TextView.
     */
    @NonNull
    public final android.widget.TextView ivCancel;

    protected DialogRotationRoomOpenCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rlvContent,
            android.widget.TextView btnIsTop,
            android.widget.TextView ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvContent = rlvContent;
        this.btnIsTop = btnIsTop;
        this.ivCancel = ivCancel;
    }
}
