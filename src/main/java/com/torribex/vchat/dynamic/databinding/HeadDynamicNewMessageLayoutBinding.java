/*
 * Holds final references to the five views of a new-message header layout, so subclasses and
 * callers reach them as fields instead of looking them up by id.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class HeadDynamicNewMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Group headGroup;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvNewMsg;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewLine;

    protected HeadDynamicNewMessageLayoutBinding(Object bindingComponent, View view, int localFieldCount
            , Group headGroup
            , ImageView ivAvatar
            , TextView tvNewMsg
            , View viewBg
            , View viewLine
    ) {
        // localFieldCount sizes the base class's table of observed fields; the views are assigned
        // once here and never replaced.
        super(bindingComponent, view, localFieldCount);

        this.headGroup = headGroup;
        this.ivAvatar = ivAvatar;
        this.tvNewMsg = tvNewMsg;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
    }

}
