/*
 * Exposes the create-live-room form's views as final fields, set once by a subclass constructor:
 * the title box, a Group, the price RecyclerView and the root ConstraintLayout.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Create a live room form: title and the price grid.
 */
public abstract class FragmentCreateLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTitle;
    /**
     * Because this is a ConstraintLayout Group, one handle can change the visibility of every view
     * the Group references at once.
     */
    @NonNull
    public final Group groupView;
    @NonNull
    public final RecyclerView priceList;
    /**
     * The root is held with its ConstraintLayout type, so no cast is needed to reach it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    protected FragmentCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editTitle
        , Group groupView
        , RecyclerView priceList
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTitle = editTitle;
        this.groupView = groupView;
        this.priceList = priceList;
        this.rootLayout = rootLayout;
    }
}
