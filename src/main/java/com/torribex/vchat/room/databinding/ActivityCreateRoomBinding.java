/*
 * Holds typed, non-null references to the create-room screen's views, handed in through the
 * constructor so callers reach them without looking them up. The static bind method turns an
 * already inflated view into this binding by passing the layout id to the data binding lookup and
 * casting the result. A subclass constructor must pass the views in the declared parameter order,
 * because each argument is stored in the field at the same position.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.room.widget.NoScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Create-room screen: camera preview, beauty and camera switch, the live/chat room pages with their indicator, agreement and start button.
 */
public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so callers must cast it to use anything beyond the View API.
     */
    @NonNull
    public final View administrator;
    @NonNull
    public final FrameLayout animLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout controlLayout;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivBeauty;
    @NonNull
    public final ImageView ivCameraChange;
    @NonNull
    public final LinearLayout layoutAgreement;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView startLive;
    @NonNull
    public final TextView tvOpenPermisssion;
    @NonNull
    public final NoScrollViewPager viewPager;

    protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View administrator
        , FrameLayout animLayout
        , ImageView back
        , FrameLayout controlLayout
        , FrameLayout flVideo
        , ImageView ivBeauty
        , ImageView ivCameraChange
        , LinearLayout layoutAgreement
        , MagicIndicator magicIndicator
        , LinearLayout menuLayout
        , ImageView rightIcon
        , TextView startLive
        , TextView tvOpenPermisssion
        , NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.administrator = administrator;
        this.animLayout = animLayout;
        this.back = back;
        this.controlLayout = controlLayout;
        this.flVideo = flVideo;
        this.ivBeauty = ivBeauty;
        this.ivCameraChange = ivCameraChange;
        this.layoutAgreement = layoutAgreement;
        this.magicIndicator = magicIndicator;
        this.menuLayout = menuLayout;
        this.rightIcon = rightIcon;
        this.startLive = startLive;
        this.tvOpenPermisssion = tvOpenPermisssion;
        this.viewPager = viewPager;
    }

    /**
     * Passes a null binding component, so the default component applies; the cast holds only if
     * the lookup for activity_create_room yields this binding type.
     */
    public static ActivityCreateRoomBinding bind(View view) {
        return (ActivityCreateRoomBinding) ViewDataBinding.bind(null, view, com.torribex.vchat.room.R.layout.activity_create_room);
    }
}
