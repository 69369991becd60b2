/*
 * Holds four views of the reserve activity layout as public final fields.
 * ReserveActivityBindingImpl's constructor passes them in once.
 */
package com.torribex.vchat.middleware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of reserve_activity.xml that the code uses.
 */
public abstract class ReserveActivityBinding extends ViewDataBinding {
    /**
     * This is a project widget type, so the layout must place that class at R.id.avatar or the
     * subclass's cast fails.
     */
    @NonNull
    public final com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatar;

    @NonNull
    public final android.widget.TextView textTop;

    @NonNull
    public final android.widget.TextView appointmentText;

    @NonNull
    public final android.widget.ImageView cancelAppointmentImage;

    /**
     * Arguments arrive from slots 1 to 4. appointmentText comes from R.id.textView_appointment and
     * cancelAppointmentImage from R.id.imageView_cancel_appoinment.
     */
    protected ReserveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView avatar,
            android.widget.TextView textTop,
            android.widget.TextView appointmentText,
            android.widget.ImageView cancelAppointmentImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.textTop = textTop;
        this.appointmentText = appointmentText;
        this.cancelAppointmentImage = cancelAppointmentImage;
    }
}
