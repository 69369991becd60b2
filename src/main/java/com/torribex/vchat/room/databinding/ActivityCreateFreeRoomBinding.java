package com.torribex.vchat.room.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Create a free room screen (no caller binds its views).
 */
public abstract class ActivityCreateFreeRoomBinding extends ViewDataBinding {

    protected ActivityCreateFreeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
