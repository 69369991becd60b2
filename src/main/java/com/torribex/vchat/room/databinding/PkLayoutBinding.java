/*
 * Holds typed references to the PK layer's twenty-nine views as public final fields, each assigned
 * once by the constructor from a view a subclass passes in. Many of the views come in left and
 * right pairs of one type, and the constructor takes them positionally, so swapping a pair
 * compiles but binds each name to the other side's view.
 */
package com.torribex.vchat.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.torribex.vchat.middleware.widget.CountDownView;
import com.torribex.vchat.middleware.widget.PKRewardBoxView;

/**
 * Multi-room PK layer: header, time, progress, gift lists, reward box, results and the connect button.
 */
public abstract class PkLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CountDownView countDownView;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, overriding
     * their own settings, so toggling gpPkStatus, gpPunish, gpboxNum or pkInfoGroup shows or hides
     * a whole set of views at once.
     */
    @NonNull
    public final Group gpPkStatus;
    @NonNull
    public final Group gpPunish;
    @NonNull
    public final Group gpboxNum;
    @NonNull
    public final ImageView ivBoxLeft;
    @NonNull
    public final ImageView ivBoxRight;
    @NonNull
    public final ImageView ivPkFrame;
    @NonNull
    public final ImageView ivResultBgLeft;
    @NonNull
    public final ImageView ivResultBgRight;
    @NonNull
    public final ImageView ivResultLeft;
    @NonNull
    public final ImageView ivResultRight;
    /**
     * A Lottie view, so a caller can start and stop its animation through this field.
     */
    @NonNull
    public final LottieAnimationView lavStartPk;
    @NonNull
    public final RecyclerView leftGiftRv;
    /**
     * pkHeaderView, viewLeft and the two center views are plain Views, so only generic View calls
     * such as visibility or layout changes apply to them without a cast.
     */
    @NonNull
    public final View pkHeaderView;
    @NonNull
    public final Group pkInfoGroup;
    @NonNull
    public final ConstraintLayout pkTimeLayout;
    @NonNull
    public final PKRewardBoxView rewardBoxView;
    @NonNull
    public final RecyclerView rightGiftRv;
    /**
     * A standard SeekBar, so its value is set and read through setProgress and getProgress, within
     * 0 and its max.
     */
    @NonNull
    public final SeekBar sbPk;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvLeftBoxNum;
    @NonNull
    public final TextView tvLeftNums;
    @NonNull
    public final TextView tvResultLeft;
    @NonNull
    public final TextView tvResultRight;
    @NonNull
    public final TextView tvRightBoxNum;
    @NonNull
    public final TextView tvRightNums;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewLeftCenter;
    @NonNull
    public final View viewRightCenter;

    /**
     * Parameters follow the field declaration order, and a subclass must pass every view in
     * exactly this order; mixing up the several Group, ImageView or TextView arguments goes
     * unnoticed by the compiler.
     */
    protected PkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownView countDownView
        , Group gpPkStatus
        , Group gpPunish
        , Group gpboxNum
        , ImageView ivBoxLeft
        , ImageView ivBoxRight
        , ImageView ivPkFrame
        , ImageView ivResultBgLeft
        , ImageView ivResultBgRight
        , ImageView ivResultLeft
        , ImageView ivResultRight
        , LottieAnimationView lavStartPk
        , RecyclerView leftGiftRv
        , View pkHeaderView
        , Group pkInfoGroup
        , ConstraintLayout pkTimeLayout
        , PKRewardBoxView rewardBoxView
        , RecyclerView rightGiftRv
        , SeekBar sbPk
        , TextView tvConnect
        , TextView tvLeftBoxNum
        , TextView tvLeftNums
        , TextView tvResultLeft
        , TextView tvResultRight
        , TextView tvRightBoxNum
        , TextView tvRightNums
        , View viewLeft
        , View viewLeftCenter
        , View viewRightCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.gpPkStatus = gpPkStatus;
        this.gpPunish = gpPunish;
        this.gpboxNum = gpboxNum;
        this.ivBoxLeft = ivBoxLeft;
        this.ivBoxRight = ivBoxRight;
        this.ivPkFrame = ivPkFrame;
        this.ivResultBgLeft = ivResultBgLeft;
        this.ivResultBgRight = ivResultBgRight;
        this.ivResultLeft = ivResultLeft;
        this.ivResultRight = ivResultRight;
        this.lavStartPk = lavStartPk;
        this.leftGiftRv = leftGiftRv;
        this.pkHeaderView = pkHeaderView;
        this.pkInfoGroup = pkInfoGroup;
        this.pkTimeLayout = pkTimeLayout;
        this.rewardBoxView = rewardBoxView;
        this.rightGiftRv = rightGiftRv;
        this.sbPk = sbPk;
        this.tvConnect = tvConnect;
        this.tvLeftBoxNum = tvLeftBoxNum;
        this.tvLeftNums = tvLeftNums;
        this.tvResultLeft = tvResultLeft;
        this.tvResultRight = tvResultRight;
        this.tvRightBoxNum = tvRightBoxNum;
        this.tvRightNums = tvRightNums;
        this.viewLeft = viewLeft;
        this.viewLeftCenter = viewLeftCenter;
        this.viewRightCenter = viewRightCenter;
    }
}
