/*
 * Binds a MyUserInfoDataBean and a MineFragment.ViewClickHandler onto the mine head layout.
 * setUserInfo and setHandler store their value, OR a bit into dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the view groups
 * whose bits are set. User data becomes count strings, a category-driven visibility choice between
 * levelIcon and ratingBar, and calls to the static loadImage, setLevel and setStart helpers. The
 * handler is wrapped in one cached ClickListener installed on twelve views, and invalidateAll's
 * bit 8 satisfies both masks.
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.mine.BR;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

public class FragmentMineHeadLayoutBindingImpl extends FragmentMineHeadLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Reused across passes, so a handler change only repoints it instead of allocating a new
     * listener.
     */
    private ClickListener clickListener;
    private long dirtyFlags;
    @NonNull
    private final TextView friendCountText;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Adapter that turns a ViewClickHandler into a View.OnClickListener by forwarding each click
     * together with its view.
     */
    public static class ClickListener implements View.OnClickListener {
        private MineFragment.ViewClickHandler value;

        /**
         * Returns null for a null handler, so the views end up with no listener rather than one
         * holding a null handler.
         */
        public ClickListener withHandler(MineFragment.ViewClickHandler viewClickHandler) {
            this.value = viewClickHandler;
            if (viewClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

    static {
        // Slots 18 to 23 are found by id; slots 0 to 17 are the views whose tags the constructor
        // clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivNoble, 18);
        viewIdMap.put(R.id.relative_mgb, 19);
        viewIdMap.put(R.id.img_mg, 20);
        viewIdMap.put(R.id.img_rech, 21);
        viewIdMap.put(R.id.ivManguo, 22);
        viewIdMap.put(R.id.lin_mine_btoom, 23);
    }

    public FragmentMineHeadLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twenty-four slots: indices 0 to 23.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, includedLayouts, viewIdMap));
    }

    @Override // com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBinding
    public void setHandler(@Nullable MineFragment.ViewClickHandler viewClickHandler) {
        // Sets bit 4 and notifies BR.handler observers before scheduling the pass.
        this.mHandler = viewClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override // com.torribex.vchat.mine.databinding.FragmentMineHeadLayoutBinding
    public void setUserInfo(@Nullable MyUserInfoDataBean myUserInfoDataBean) {
        // Sets bit 2 and notifies BR.user observers before scheduling the pass.
        this.mUserInfo = myUserInfoDataBean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setPosition(int i) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.position = i;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        String diamondValue;
        String focusValue;
        String equipmentValue;
        String nickname;
        String fansValue;
        String friendValue;
        String vcoinValue;
        ClickListener listener;
        // Starts at 0 (View.VISIBLE) because only the user branch assigns it.
        int levelVisibility = 0;
        int ratingVisibility;
        synchronized (this) {
            // Reading and zeroing the bits under one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyUserInfoDataBean myUserInfoDataBean = this.mUserInfo;
        MineFragment.ViewClickHandler viewClickHandler = this.mHandler;
        // dirty bits: 2 = user info, 4 = handler, 8 = invalidate all
        long userInfoDirty = dirty & 10;
        // Runs when bit 2 or bit 8 is set. For example, right after construction dirty is 8, so 8
        // & 10 = 8 and this block runs; after only setHandler dirty is 4, so 4 & 10 = 0 and it is
        // skipped.
        if (userInfoDirty != 0) {
            long diamondAmount;
            long vcoinAmount;
            int categoryId;
            int friendNum;
            int fansNum;
            int equipmentAmount;
            int focusNum;
            // A null bean yields zero counts and a null nickname, so the texts show 0 rather than
            // stale values.
            if (myUserInfoDataBean != null) {
                diamondAmount = myUserInfoDataBean.getMyDiamondAmount();
                vcoinAmount = myUserInfoDataBean.getMyVcoinAmount();
                categoryId = myUserInfoDataBean.getCategoryId();
                friendNum = myUserInfoDataBean.getFriendNum();
                fansNum = myUserInfoDataBean.getFansNum();
                nickname = myUserInfoDataBean.getNickname();
                equipmentAmount = myUserInfoDataBean.getMyEquipmentAmount();
                focusNum = myUserInfoDataBean.getFocusNum();
            } else {
                diamondAmount = 0;
                vcoinAmount = 0;
                categoryId = 0;
                friendNum = 0;
                fansNum = 0;
                nickname = null;
                equipmentAmount = 0;
                focusNum = 0;
            }
            diamondValue = String.valueOf(diamondAmount);
            vcoinValue = String.valueOf(vcoinAmount);
            // Only categories above 1 count as high; 0 and 1, including the null-bean default of
            // 0, fall to the else side.
            boolean highCategory = categoryId > 1;
            friendValue = String.valueOf(friendNum);
            fansValue = String.valueOf(fansNum);
            equipmentValue = String.valueOf(equipmentAmount);
            focusValue = String.valueOf(focusNum);
            if (userInfoDirty != 0) {
                if (highCategory) {
                    dirty |= 32;
                    dirty |= 128;
                } else {
                    dirty |= 16;
                    dirty |= 64;
                }
            }
            // For example, categoryId 2 hides levelIcon with GONE (8) and shows ratingBar (0);
            // categoryId 1 shows levelIcon (0) and leaves ratingBar INVISIBLE (4), which keeps its
            // space.
            levelVisibility = highCategory ? 8 : 0;
            ratingVisibility = highCategory ? 0 : 4;
        } else {
            // These are placeholders only: the apply step below tests the same bits, so these
            // values are never written to views.
            friendValue = null;
            fansValue = null;
            ratingVisibility = 0;
            nickname = null;
            diamondValue = null;
            vcoinValue = null;
            equipmentValue = null;
            focusValue = null;
        }
        // Bit 4 or bit 8: listeners are rebuilt when the handler changes or when everything is
        // invalidated.
        long handlerDirty = 12 & dirty;
        // With no handler the listener is null, which detaches click handling from all twelve
        // views; if the bits are clear, the value is unused.
        if (handlerDirty == 0 || viewClickHandler == null) {
            listener = null;
        } else {
            ClickListener cachedListener = this.clickListener;
            if (cachedListener == null) {
                cachedListener = new ClickListener();
                this.clickListener = cachedListener;
            }
            listener = cachedListener.withHandler(viewClickHandler);
        }
        // All twelve views share one listener, which passes the clicked View to the handler.
        if (handlerDirty != 0) {
            this.avatarView.setOnClickListener(listener);
            this.vipIcon.setOnClickListener(listener);
            this.goodNumberView.setOnClickListener(listener);
            this.diamondText.setOnClickListener(listener);
            this.vcoinText.setOnClickListener(listener);
            this.friendText.setOnClickListener(listener);
            this.focusLayout.setOnClickListener(listener);
            this.equipmentLayout.setOnClickListener(listener);
            this.levelIcon.setOnClickListener(listener);
            this.signText.setOnClickListener(listener);
            this.ageText.setOnClickListener(listener);
            this.bottomLayout.setOnClickListener(listener);
        }
        // Uses the same 2-or-8 mask as the compute block, so only values computed in this pass
        // reach the views.
        if ((dirty & 10) != 0) {
            // The bean, possibly null, goes straight to the static helpers for the avatar, level
            // and rating.
            MyUserInfoDataBean.loadImage(this.avatarView, myUserInfoDataBean);
            TextViewBindingAdapter.setText(this.friendCountText, friendValue);
            TextViewBindingAdapter.setText(this.diamondText, diamondValue);
            TextViewBindingAdapter.setText(this.vcoinText, equipmentValue);
            TextViewBindingAdapter.setText(this.friendText, vcoinValue);
            TextViewBindingAdapter.setText(this.fansText, fansValue);
            TextViewBindingAdapter.setText(this.equipmentText, focusValue);
            this.levelIcon.setVisibility(levelVisibility);
            MyUserInfoDataBean.setLevel(this.levelIcon, myUserInfoDataBean);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            this.ratingBar.setVisibility(ratingVisibility);
            MyUserInfoDataBean.setStart(this.ratingBar, myUserInfoDataBean);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setter until the next
            // pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 8 alone already selects both the user group and the handler
            // group, so other bits would add nothing.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // BR.strRes unboxes an Integer, so a null value throws NullPointerException. Unknown ids return
        // false.
        if (BR.strRes == i) {
            setPosition(((Integer) obj).intValue());
            return true;
        } else if (BR.user == i) {
            setUserInfo((MyUserInfoDataBean) obj);
            return true;
        } else if (BR.handler != i) {
            return false;
        } else {
            setHandler((MineFragment.ViewClickHandler) obj);
            return true;
        }
    }

    private FragmentMineHeadLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Field count is 0. Slot 13 is kept privately as friendCountText and slot 0 as the root;
        // the other slots go to the superclass.
        super(dataBindingComponent, view, 0, (DecorateCircleAvatarImageView) objArr[1], (ImageView) objArr[3], (ImageView) objArr[20], (ImageView) objArr[21], (GoodNumberView) objArr[9], (TextView) objArr[22], (ImageView) objArr[18], (LinearLayout) objArr[23], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[17], (LinearLayout) objArr[12], (LinearLayout) objArr[14], (TextView) objArr[15], (ImageView) objArr[4], (TextView) objArr[2], (RatingBar) objArr[5], (RelativeLayout) objArr[19], (TextView) objArr[10], (TextView) objArr[11], (LinearLayout) objArr[16]);
        // All bits stay set until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;
        // Clears the tag on each of slots 0 to 17 before setRootTag tags the root with this
        // binding.
        this.avatarView.setTag(null);
        this.vipIcon.setTag(null);
        this.goodNumberView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[13];
        this.friendCountText = textView;
        textView.setTag(null);
        this.diamondText.setTag(null);
        this.vcoinText.setTag(null);
        this.friendText.setTag(null);
        this.fansText.setTag(null);
        this.focusLayout.setTag(null);
        this.equipmentLayout.setTag(null);
        this.equipmentText.setTag(null);
        this.levelIcon.setTag(null);
        this.nicknameText.setTag(null);
        this.ratingBar.setTag(null);
        this.signText.setTag(null);
        this.ageText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, which binds whatever user and handler have been set by
        // then.
        invalidateAll();
    }
}
