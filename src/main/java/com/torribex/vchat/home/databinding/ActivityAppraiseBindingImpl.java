/*
 * Builds the binding for the appraisal layout: a FrameLayout root holding a ConstraintLayout that
 * contains an activity_banner include and 26 identified views, among them a rating bar, like and
 * dislike icons, a labels view and a seek bar. mapBindings fills a 29-slot array from the static
 * tables, and the private constructor casts each slot into the base class's fields. There are no
 * data expressions, so the dirty flags only record full invalidation and banner changes, and each
 * executeBindings pass delegates to the banner.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.home.BR;
import com.torribex.vchat.home.R;

public class ActivityAppraiseBindingImpl extends ActivityAppraiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 the inner ConstraintLayout. The include is
        // declared on slot 1, so the banner sits inside it at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"activity_banner"},
            new int[] {2},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        // Ids map to slots 3 through 28, one each, and reordering them breaks the index-based
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcaivAvatar, 3);
        sViewsWithIds.put(R.id.tv_v_name, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.viewLineTop, 6);
        sViewsWithIds.put(R.id.ivChatMoney, 7);
        sViewsWithIds.put(R.id.tv_chat_money, 8);
        sViewsWithIds.put(R.id.tv_noble_price, 9);
        sViewsWithIds.put(R.id.viewNoblePrice, 10);
        sViewsWithIds.put(R.id.ivNoblePrice, 11);
        sViewsWithIds.put(R.id.gpNoblePrice, 12);
        sViewsWithIds.put(R.id.tv_chat_time, 13);
        sViewsWithIds.put(R.id.ivLove, 14);
        sViewsWithIds.put(R.id.tv_intimacy, 15);
        sViewsWithIds.put(R.id.viewLineCenter, 16);
        sViewsWithIds.put(R.id.tvMyFeel, 17);
        sViewsWithIds.put(R.id.iv_dislike, 18);
        sViewsWithIds.put(R.id.tv_dislike, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        sViewsWithIds.put(R.id.tvMyEvaluate, 22);
        sViewsWithIds.put(R.id.labels_view, 23);
        sViewsWithIds.put(R.id.tvScore, 24);
        sViewsWithIds.put(R.id.tvScoreMsg, 25);
        sViewsWithIds.put(R.id.sign_seek_bar, 26);
        sViewsWithIds.put(R.id.tv_cancel, 27);
        sViewsWithIds.put(R.id.tv_submit, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation runs mapBindings once over the root, and the private constructor then works
        // only from the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 1 becomes a base-class field. A view whose widget class no longer
        // matches its cast here throws ClassCastException during inflation.
        super(bindingComponent, root, 1
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.torribex.common.widget.LabelsView) bindings[23]
            , (com.torribex.vchat.middleware.widget.RatingBar) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zhouyou.view.seekbar.SignSeekBar) bindings[26]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Slot 1 has no public field, so it is held privately only to clear its tag.
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        // mboundView0 is the root FrameLayout, received through the base constructor from slot 0.
        this.mboundView0.setTag(null);
        // Links the banner back to this binding so its rebind requests come here.
        setContainedBinding(this.bannerBinding);
        setRootTag(root);
        // Runs last, after every field is set, because it touches bannerBinding and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag, and the assignment clears any banner bit already set.
            mDirtyFlags = 0x2L;
        }
        // The included banner is invalidated too, since its views are bound by its own binding.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner makes this binding report pending as well.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is accepted and the value discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner, the only observed field. Other ids return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBannerChanged(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before delegating lets changes that arrive during the banner's bindings
            // schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
