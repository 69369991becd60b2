/*
 * Holds typed references to thirteen views of the open-gift dialog layout as public final fields,
 * so callers reach each view without a findViewById lookup. The protected constructor assigns
 * every field exactly once. DialogFragmentOpenGiftLayoutBindingImpl calls that constructor after
 * it has found the views by id, and this class does no binding work of its own.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_fragment_open_gift_layout.xml that the code uses.
 */
public abstract class DialogFragmentOpenGiftLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivGift;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.ImageView ivSubtract;

    /**
     * tcContent is typed as EditText, the only editable view here, so callers get EditText methods
     * on it without a cast.
     */
    @NonNull
    public final android.widget.EditText tcContent;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivOpen;

    @NonNull
    public final android.widget.LinearLayout gpOpenBefore;

    @NonNull
    public final android.widget.LinearLayout gpOpenAfter;

    @NonNull
    public final android.widget.TextView tvOpenAfterTitle;

    @NonNull
    public final android.widget.TextView tvOpenAfterTip;

    /**
     * The binding only holds this RecyclerView; nothing here gives it an adapter or a layout
     * manager, so the caller must set both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giftRv;

    @NonNull
    public final android.widget.TextView tvOpenTip;

    /**
     * The view parameters are positional and follow the field order; the subclass passes binding
     * slots 1 to 13 in this order, so reordering same-typed parameters would silently swap views
     * between fields.
     */
    protected DialogFragmentOpenGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivGift,
            android.widget.TextView tvPrice,
            android.widget.ImageView ivSubtract,
            android.widget.EditText tcContent,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivOpen,
            android.widget.LinearLayout gpOpenBefore,
            android.widget.LinearLayout gpOpenAfter,
            android.widget.TextView tvOpenAfterTitle,
            android.widget.TextView tvOpenAfterTip,
            androidx.recyclerview.widget.RecyclerView giftRv,
            android.widget.TextView tvOpenTip) {
        // The base class must receive the component, root and local field count before the view
        // fields are set; the subclass passes 0 for the count because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.tvPrice = tvPrice;
        this.ivSubtract = ivSubtract;
        this.tcContent = tcContent;
        this.ivAdd = ivAdd;
        this.ivOpen = ivOpen;
        this.gpOpenBefore = gpOpenBefore;
        this.gpOpenAfter = gpOpenAfter;
        this.tvOpenAfterTitle = tvOpenAfterTitle;
        this.tvOpenAfterTip = tvOpenAfterTip;
        this.giftRv = giftRv;
        this.tvOpenTip = tvOpenTip;
    }
}
