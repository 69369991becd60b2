/*
 * Builds the binding by mapping eleven layout ids to slots 1 to 11 of a twelve-slot array, casting
 * each slot and passing the views by position to the base class. The layout has no variables or
 * observed fields, so a bind pass only clears the dirty flags.
 */
package com.torribex.vchat.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.widget.BtnAddFriendView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

/**
 * DynamicMediaContentLayoutBinding for layout/dynamic_media_content_layout.xml: no variables, views by id only.
 */
public class DynamicMediaContentLayoutBindingImpl extends DynamicMediaContentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dcaivAvatar, 1);
        // Layout id ivMedal lands in slot 2, which the constructor passes as ivBadge; likewise
        // ivStatus in slot 6 becomes ivOnlineStatus and ivAddFriend in slot 11 becomes
        // userInfoView. The slot number, not the name, links them, so renumbering one entry
        // rewires a field.
        sViewsWithIds.put(R.id.ivMedal, 2);
        sViewsWithIds.put(R.id.ivCall, 3);
        sViewsWithIds.put(R.id.ivFocus, 4);
        sViewsWithIds.put(R.id.ivFocused, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
        sViewsWithIds.put(R.id.tvCall, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tvNickname, 10);
        // The view with this id must be a BtnAddFriendView, or the slot 11 cast fails at
        // construction.
        sViewsWithIds.put(R.id.ivAddFriend, 11);
    }

    /**
     * Every bit is set, so pending work is reported until the first pass clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DynamicMediaContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DynamicMediaContentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 to 6 are all cast to ImageView and slots 7 to 10 to TextView, so a table edit
        // that swaps two of them throws nothing and just binds the wrong view.
        super(bindingComponent, view, 0
                , (DecorateCircleAvatarImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (BtnAddFriendView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: true is returned for any id and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is resetting the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
