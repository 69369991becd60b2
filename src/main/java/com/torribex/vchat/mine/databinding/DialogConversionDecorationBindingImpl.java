/*
 * Instantiates the decoration conversion dialog binding. mapBindings scans the tree under a
 * LinearLayout root once and fills fifteen slots. The private constructor casts slots 1 to 14 to
 * the types DialogConversionDecorationBinding declares and passes them in index order, then clears
 * the root tag, attaches this binding to root and calls invalidateAll. From then on only
 * mDirtyFlags changes: invalidateAll sets it to 0x1, hasPendingBindings reads it and
 * executeBindings zeroes it, always inside synchronized(this).
 */
package com.torribex.vchat.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.mine.R;

public class DialogConversionDecorationBindingImpl extends DialogConversionDecorationBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Indices follow the superclass parameter order. A new view must be added both here, at
        // the right index, and in the constructor call below, with later indices shifted.
        viewIdMap.put(R.id.decorateCircleAvatarImageView, 1);
        viewIdMap.put(R.id.gpTaskPb, 2);
        viewIdMap.put(R.id.ivBg, 3);
        viewIdMap.put(R.id.ivFinish, 4);
        viewIdMap.put(R.id.iv_image, 5);
        viewIdMap.put(R.id.lottieDecoration, 6);
        viewIdMap.put(R.id.middleClearView, 7);
        viewIdMap.put(R.id.pbTask, 8);
        viewIdMap.put(R.id.tvDeName, 9);
        viewIdMap.put(R.id.tvOk, 10);
        viewIdMap.put(R.id.tvOkRight, 11);
        viewIdMap.put(R.id.tvTask, 12);
        viewIdMap.put(R.id.tvType, 13);
        viewIdMap.put(R.id.welcomeContentView, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogConversionDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids above; for example R.id.welcomeContentView at
        // index 14 needs an array of length 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private DialogConversionDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mapped id whose view has another type than the one cast here, such as R.id.pbTask not
        // being a ProgressBar, throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.torribex.vchat.middleware.widget.WelcomeContentView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id with a true result while keeping nothing, since no expression
        // here reads variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; the views are left as the layout inflated
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
