/*
 * Holds three views of one list item, an icon, a decorated avatar and a text view. The subclass
 * passes them to the constructor in slot order 1 to 3.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_old_back.xml that the code uses.
 */
public abstract class ItemOldBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemIcon;

    /**
     * Typed as DecorateCircleAvatarImageView from this module's widget package, so its own methods
     * are callable without a cast.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView itemDecoration;

    @NonNull
    public final android.widget.TextView itemContent;

    protected ItemOldBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView itemIcon,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView itemDecoration,
            android.widget.TextView itemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemDecoration = itemDecoration;
        this.itemContent = itemContent;
    }
}
