/*
 * Exposes this item layout's views plus the binding of an included reserve_item layout, all as
 * final fields assigned once in the constructor.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of recomment_reserve_item.xml that the code uses.
 */
public abstract class RecommentReserveItemBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view: it belongs to the included layout, and that layout's
     * own views are reached through it.
     */
    @NonNull
    public final ReserveItemBinding reserveItem;

    @NonNull
    public final android.widget.TextView statuteText;

    @NonNull
    public final android.widget.ImageView successIcon;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final android.widget.TextView cancelButton;

    /**
     * The arguments follow the subclass's binding slots 1 to 6 in order, with the included binding
     * first.
     */
    protected RecommentReserveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReserveItemBinding reserveItem,
            android.widget.TextView statuteText,
            android.widget.ImageView successIcon,
            android.view.View line1,
            android.view.View line2,
            android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reserveItem = reserveItem;
        this.statuteText = statuteText;
        this.successIcon = successIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.cancelButton = cancelButton;
    }
}
