/*
 * Abstract holder for the red packet rain result dialog's five views, each given once through the
 * constructor and kept as a final public field. The image, texts and list are filled by the
 * caller; nothing here sets them.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Red packet rain result: result image, text and list.
 */
public abstract class DialogRedPackageRainResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGot;
    @NonNull
    public final TextView tvHint;

    protected DialogRedPackageRainResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivResult
        , RecyclerView rvResult
        , TextView tvContent
        , TextView tvGot
        , TextView tvHint) {
        // The subclass passes a local field count of 0, so ViewDataBinding watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.rvResult = rvResult;
        this.tvContent = tvContent;
        this.tvGot = tvGot;
        this.tvHint = tvHint;
    }
}
