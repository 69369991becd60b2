/*
 * Keeps final references to the dialog's list and avatar views, stored once by a protected
 * constructor that a subclass calls with the views it finds, while the root and observed-field
 * count go to ViewDataBinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * Base binding for the greeting dialog: the receiver's avatar and the list of canned greetings.
 */
public abstract class DynamicGreetDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final DecorateCircleAvatarImageView dcaivAvatar;

    /**
     * contentRv comes before dcaivAvatar, and the subclass must pass them in that order.
     */
    protected DynamicGreetDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView contentRv
            , DecorateCircleAvatarImageView dcaivAvatar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.dcaivAvatar = dcaivAvatar;
    }
}
