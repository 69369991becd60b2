/*
 * Abstract data binding for the mine-page head layout. Public final fields expose its avatar,
 * icons, count texts, layouts, rating bar and good-number view. Three bindable fields hold the
 * user info, the click handler and a position. The subclass setters store these values and
 * schedule a rebind that writes them into the views.
 */
package com.torribex.vchat.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

public abstract class FragmentMineHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DecorateCircleAvatarImageView avatarView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView equipmentText;
    @NonNull
    public final LinearLayout equipmentLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final LinearLayout focusLayout;
    @NonNull
    public final TextView friendText;
    @NonNull
    public final GoodNumberView goodNumberView;
    /**
     * Click handler shared by the clickable views; it is set through setHandler.
     */
    @Bindable
    protected MineFragment.ViewClickHandler mHandler;
    @NonNull
    public final ImageView imgMg;
    @NonNull
    public final ImageView imgRecharge;
    /**
     * User data read by each binding pass; it may be null, in which case the pass shows zero
     * counts.
     */
    @Bindable
    protected MyUserInfoDataBean mUserInfo;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final LinearLayout mineBottomLayout;
    @NonNull
    public final TextView mangoText;
    @NonNull
    public final RelativeLayout mgbLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView nobleIcon;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * Bound to variable id BR.strRes in the subclass's setVariable, which sets it without
     * scheduling a rebind.
     */
    @Bindable
    protected int position;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView vcoinText;
    @NonNull
    public final ImageView vipIcon;

    /**
     * Twenty-two views arrive in an order unlike the field declarations, and each parameter is
     * stored into the field its assignment names; for example, textView becomes mangoText and
     * textView9 becomes ageText.
     */
    protected FragmentMineHeadLayoutBinding(Object obj, View view, int i, DecorateCircleAvatarImageView decorateCircleAvatarImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, GoodNumberView goodNumberView2, TextView textView, ImageView imageView4, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView6, ImageView imageView5, TextView textView7, RatingBar ratingBar2, RelativeLayout relativeLayout, TextView textView8, TextView textView9, LinearLayout linearLayout4) {
        super(obj, view, i);
        this.avatarView = decorateCircleAvatarImageView;
        this.vipIcon = imageView;
        this.imgMg = imageView2;
        this.imgRecharge = imageView3;
        this.goodNumberView = goodNumberView2;
        this.mangoText = textView;
        this.nobleIcon = imageView4;
        this.mineBottomLayout = linearLayout;
        this.diamondText = textView2;
        this.vcoinText = textView3;
        this.friendText = textView4;
        this.fansText = textView5;
        this.focusLayout = linearLayout2;
        this.equipmentLayout = linearLayout3;
        this.equipmentText = textView6;
        this.levelIcon = imageView5;
        this.nicknameText = textView7;
        this.ratingBar = ratingBar2;
        this.mgbLayout = relativeLayout;
        this.signText = textView8;
        this.ageText = textView9;
        this.bottomLayout = linearLayout4;
    }

    /**
     * The subclass stores the handler and schedules a rebind that reattaches the click listeners.
     */
    public abstract void setHandler(@Nullable MineFragment.ViewClickHandler viewClickHandler);

    /**
     * The subclass stores the user data and schedules a rebind that refreshes text, visibility and
     * images.
     */
    public abstract void setUserInfo(@Nullable MyUserInfoDataBean myUserInfoDataBean);
}
