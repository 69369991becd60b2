/*
 * Holds the three views of the video chat menu dialog as final fields: the root LinearLayout and
 * two RecyclerViews. A subclass fills them once in its constructor, and there are no layout
 * variables.
 */
package com.torribex.vchat.video_chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_video_chat_menu_layout.xml that the code uses, as public fields. */
public abstract class DialogVideoChatMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcBasic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcRecreation;

    /**
     * Views arrive already cast. The subclass passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected DialogVideoChatMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llRoot
            , androidx.recyclerview.widget.RecyclerView rcBasic
            , androidx.recyclerview.widget.RecyclerView rcRecreation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rcBasic = rcBasic;
        this.rcRecreation = rcRecreation;
    }
}
