/*
 * Concrete binding for the auth info editing screen. It maps 51 view IDs plus an included banner
 * layout into a 53-slot array, passes the cast views to the base class and links the banner as a
 * child binding. Changes to the banner binding are observed as local field 0 and mark this binding
 * dirty. Invalidation, pending checks, the lifecycle owner and execution all cascade to the
 * banner. With no variables or expressions, executing bindings only clears flags and runs the
 * banner's pass.
 */
package com.torribex.vchat.middleware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torribex.vchat.middleware.R;

public class ActivityNewSetAuthInfoLayoutBindingImpl extends ActivityNewSetAuthInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes activity_banner into slot 1. The name, slot and layout arrays line
        // up by position, so a second include would add one entry to each of the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"activity_banner"},
            new int[] {1},
            new int[] {com.torribex.vchat.middleware.R.layout.activity_banner});
        // IDs take slots 2 to 52, after the root and the include; for example, R.id.scrollView
        // lands in bindings[2], which the constructor casts to ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvPhotoTitle, 3);
        sViewsWithIds.put(R.id.llPhoto, 4);
        sViewsWithIds.put(R.id.photoRv, 5);
        sViewsWithIds.put(R.id.tvIdentityTitle, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.llWx, 10);
        sViewsWithIds.put(R.id.tvWx, 11);
        sViewsWithIds.put(R.id.tvSex, 12);
        sViewsWithIds.put(R.id.tvPersonTitle, 13);
        sViewsWithIds.put(R.id.tvHeight, 14);
        sViewsWithIds.put(R.id.tvWeight, 15);
        sViewsWithIds.put(R.id.tvBirth, 16);
        sViewsWithIds.put(R.id.tvConstellation, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.llIdentity, 19);
        sViewsWithIds.put(R.id.tvIdentity, 20);
        sViewsWithIds.put(R.id.llIdentityAudio, 21);
        sViewsWithIds.put(R.id.tvIdentityAudio, 22);
        sViewsWithIds.put(R.id.llTag, 23);
        sViewsWithIds.put(R.id.tvTagTitle, 24);
        sViewsWithIds.put(R.id.tvTag, 25);
        sViewsWithIds.put(R.id.llTagAudio, 26);
        sViewsWithIds.put(R.id.tvTagAudioTitle, 27);
        sViewsWithIds.put(R.id.tvTagAudio, 28);
        sViewsWithIds.put(R.id.llTopic, 29);
        sViewsWithIds.put(R.id.tvTopic, 30);
        sViewsWithIds.put(R.id.llTopicAudio, 31);
        sViewsWithIds.put(R.id.tvTopicAudio, 32);
        sViewsWithIds.put(R.id.topicDiv, 33);
        sViewsWithIds.put(R.id.llId, 34);
        sViewsWithIds.put(R.id.tvId, 35);
        sViewsWithIds.put(R.id.ivGoodNumber, 36);
        sViewsWithIds.put(R.id.idDiv, 37);
        sViewsWithIds.put(R.id.llImageAuth, 38);
        sViewsWithIds.put(R.id.tvIdentityAuth, 39);
        sViewsWithIds.put(R.id.llImageAuthAudio, 40);
        sViewsWithIds.put(R.id.tvImageAuthAudio, 41);
        sViewsWithIds.put(R.id.imageAuthDiv, 42);
        sViewsWithIds.put(R.id.llVideoAuth, 43);
        sViewsWithIds.put(R.id.tvVideoAuth, 44);
        sViewsWithIds.put(R.id.llVideoAuthAudio, 45);
        sViewsWithIds.put(R.id.tvVideoAuthAudio, 46);
        sViewsWithIds.put(R.id.videoAuthDiv, 47);
        sViewsWithIds.put(R.id.llIdAudio, 48);
        sViewsWithIds.put(R.id.tvIdAudio, 49);
        sViewsWithIds.put(R.id.ivGoodNumber2, 50);
        sViewsWithIds.put(R.id.rlSubmit, 51);
        sViewsWithIds.put(R.id.tvSubmit, 52);
    }

    public ActivityNewSetAuthInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the highest slot, 52, plus one; adding a view ID means raising this count along
        // with the size of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityNewSetAuthInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the banner binding. The casts follow the base
        // constructor's parameter order, not slot order, so bindings[37] comes first and
        // bindings[0], the root, sits among them. A wrong pairing of slot and type throws a
        // ClassCastException on inflation.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[36]
            , (com.torribex.vchat.middleware.widget.GoodNumberView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (com.torribex.vchat.middleware.databinding.ActivityBannerBinding) bindings[1]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[47]
            );
        this.rootLayout.setTag(null);
        // Registers the banner as a child, so its rebinds run through this binding and its change
        // notifications can reach onFieldChange.
        setContainedBinding(this.banner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the no-variable flag; flag 0 is kept for banner changes. The
                // banner is invalidated too, so a full rebind refreshes both.
                mDirtyFlags = 0x2L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending banner rebind counts as pending here even when this binding's own flags are
        // clear.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every ID as set, although this layout declares no variables and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included banner gets the same lifecycle owner as this screen.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner binding, is tracked; any other ID returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.torribex.vchat.middleware.databinding.ActivityBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.torribex.vchat.middleware.databinding.ActivityBannerBinding Banner, int fieldId) {
        // Only a notification whose field ID equals MiddlewareConstants.DEFAULT_VALUE sets flag 0
        // and returns true; other field IDs from the banner are ignored.
        if (fieldId == com.torribex.vchat.middleware.MiddlewareConstants.DEFAULT_VALUE) {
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
            // Flags are cleared under the lock before the banner runs, so a change that arrives
            // during the banner pass sets a fresh flag and requests another rebind.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings as part of this pass.
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): null
    flag mapping end*/
}
