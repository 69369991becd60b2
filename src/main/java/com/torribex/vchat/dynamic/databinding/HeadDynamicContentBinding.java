/*
 * Base type for the binding of one moment's content block. It holds 18 final view references,
 * among them two RecyclerViews, a video player, a countdown view and a Barrier, each set once by
 * the generated subclass's constructor. It adds no behaviour of its own; the subclass maps views
 * into these fields and drives rebinding.
 */
package com.torribex.vchat.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RoundAngleFrameLayout;
import com.torribex.vchat.middleware.widget.expandableTextView.ExpandableTextView2;

public abstract class HeadDynamicContentBinding extends ViewDataBinding {

    /**
     * Filled from the view with id brContent.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * Not the root: the subclass passes the view with id clAvatar here.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Filled from the view with id dcaivAvatar.
     */
    @NonNull
    public final DecorateCircleAvatarImageView avatarView;
    @NonNull
    public final Group groupVoiceContent;
    /**
     * Filled from the view with id ivAddFriend.
     */
    @NonNull
    public final BtnAddFriendView btnAddFriend;
    @NonNull
    public final ImageView ivImageAlone;
    @NonNull
    public final ImageView ivPlayVoice;
    @NonNull
    public final ImageView ivVideoCover;
    @NonNull
    public final ImageView ivVideoTip;
    @NonNull
    public final LottieAnimationView lavPlay;
    @NonNull
    public final RoundAngleFrameLayout rafVideo;
    @NonNull
    public final RecyclerView rcvImage;
    @NonNull
    public final RecyclerView topicRv;
    @NonNull
    public final ExpandableTextView2 tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final CountDownView tvVoice;
    @NonNull
    public final CoustomTXVodPlayer videoView;

    protected HeadDynamicContentBinding(Object bindingComponent, View root, int localFieldCount
, Barrier barrier
, ConstraintLayout constraintLayout
, DecorateCircleAvatarImageView avatarView
, Group groupVoiceContent
, BtnAddFriendView btnAddFriend
, ImageView ivImageAlone
, ImageView ivPlayVoice
, ImageView ivVideoCover
, ImageView ivVideoTip
, LottieAnimationView lavPlay
, RoundAngleFrameLayout rafVideo
, RecyclerView rcvImage
, RecyclerView topicRv
, ExpandableTextView2 tvContent
, TextView tvName
, TextView tvTime
, CountDownView tvVoice
, CoustomTXVodPlayer videoView
) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.constraintLayout = constraintLayout;
        this.avatarView = avatarView;
        this.groupVoiceContent = groupVoiceContent;
        this.btnAddFriend = btnAddFriend;
        this.ivImageAlone = ivImageAlone;
        this.ivPlayVoice = ivPlayVoice;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoTip = ivVideoTip;
        this.lavPlay = lavPlay;
        this.rafVideo = rafVideo;
        this.rcvImage = rcvImage;
        this.topicRv = topicRv;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVoice = tvVoice;
        this.videoView = videoView;
    }

}
