/*
 * Concrete binding for the new user homepage layout, which declares no binding variables or
 * expressions. A static SparseIntArray ties 27 layout ids to slots 1 to 27, mapBindings walks the
 * inflated root and fills a 28-slot array with slot 0 for the root ConstraintLayout, and the
 * private constructor casts each slot into the base constructor before tagging the root and
 * scheduling a first pass. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings only clears it because there is nothing to
 * evaluate.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class ActivityNewUserHomepagerBindingImpl extends ActivityNewUserHomepagerBinding  {

    /**
     * Null because this layout has no include tags for mapBindings to turn into nested bindings.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Keys are R.id values, values are slot indexes in the bindings array; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.account_id_text, 1);
        viewIdMap.put(R.id.app_bar_layout, 2);
        viewIdMap.put(R.id.avatar_image, 3);
        viewIdMap.put(R.id.badge_image, 4);
        viewIdMap.put(R.id.bottom_action_layout, 5);
        viewIdMap.put(R.id.corner_mark_list, 6);
        viewIdMap.put(R.id.cost_total_text, 7);
        viewIdMap.put(R.id.cover_layout, 8);
        viewIdMap.put(R.id.error_layout, 9);
        viewIdMap.put(R.id.fans_num_text, 10);
        // The view with id ib_focus lands in slot 11, which the constructor casts to ImageView and
        // the base class stores as focusButton.
        viewIdMap.put(R.id.ib_focus, 11);
        viewIdMap.put(R.id.focus_num_text, 12);
        viewIdMap.put(R.id.good_id_text, 13);
        // Id ll_vhome_imchat goes to slot 14, stored by the base class as imChatLayout.
        viewIdMap.put(R.id.ll_vhome_imchat, 14);
        viewIdMap.put(R.id.info_layout, 15);
        viewIdMap.put(R.id.level_view, 16);
        viewIdMap.put(R.id.loading_layout, 17);
        viewIdMap.put(R.id.nickname_text, 18);
        viewIdMap.put(R.id.online_status_view, 19);
        viewIdMap.put(R.id.refreshLayout, 20);
        viewIdMap.put(R.id.user_send_red_bg, 21);
        viewIdMap.put(R.id.send_red, 22);
        viewIdMap.put(R.id.sex_image, 23);
        viewIdMap.put(R.id.status_bar_view, 24);
        viewIdMap.put(R.id.tab_indicator, 25);
        viewIdMap.put(R.id.toolbar_container, 26);
        viewIdMap.put(R.id.view_pager, 27);
    }
    /**
     * The root ConstraintLayout from slot 0, kept privately here because the base class declares
     * no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewUserHomepagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 mapped ids plus slot 0 for the root; a new view id in viewIdMap needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }
    private ActivityNewUserHomepagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked; each cast must match the
        // view type at its slot, e.g. bindings[20] must be the SmoothRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (me.dkzwm.widget.srl.SmoothRefreshLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so it is not processed again as an unbound view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag changes are locked on this binding because a rebind may be requested from another
        // thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
