/*
 * Holds direct, typed references to twelve views of a room page, so callers can reach them without
 * id lookups. Each field is final and set once in the protected constructor, which a subclass
 * calls with views it found by id. No data variables or listeners live here, so every update to
 * these views comes from the code that holds the binding.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.TouchEventEdgeTransparentView;

/**
 * Nine-seat room page: room name, people, value, notice, guard, follow and the chat/bottom pager.
 */
public abstract class FragmentNinePeopleLiveBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView dcaivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGuard;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final RecyclerView rvHeadValue;
    @NonNull
    public final TouchEventEdgeTransparentView shaderLayout;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRoomProfitValue;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position, not by name. The subclass passes bindings[1] through
     * bindings[12] in this order. Reordering parameters of the same type, such as the five
     * TextViews, still compiles but swaps the fields.
     */
    protected FragmentNinePeopleLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecorateCircleAvatarImageView dcaivAvatar
        , ImageView ivBack
        , ImageView ivGuard
        , ImageView ivNotice
        , RecyclerView rvHeadValue
        , TouchEventEdgeTransparentView shaderLayout
        , TextView tvFocus
        , TextView tvPeople
        , TextView tvRoomName
        , TextView tvRoomProfitValue
        , TextView tvValue
        , ViewPager viewPager) {
        // The subclass passes a local field count of 0, so the base class tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dcaivAvatar = dcaivAvatar;
        this.ivBack = ivBack;
        this.ivGuard = ivGuard;
        this.ivNotice = ivNotice;
        this.rvHeadValue = rvHeadValue;
        this.shaderLayout = shaderLayout;
        this.tvFocus = tvFocus;
        this.tvPeople = tvPeople;
        this.tvRoomName = tvRoomName;
        this.tvRoomProfitValue = tvRoomProfitValue;
        this.tvValue = tvValue;
        this.viewPager = viewPager;
    }
}
