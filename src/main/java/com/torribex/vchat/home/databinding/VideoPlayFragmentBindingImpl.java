/*
 * Builds the video play binding from an inflated root and keeps three included layouts in step
 * with it. mapBindings fills a twelve-slot array. Slot 0 is the root FrameLayout, slots 1 to 4, 6,
 * 7, 10 and 11 come from viewIdMap, and slots 5, 8 and 9 receive the bindings of the layouts
 * listed in includedLayouts. After the parent constructor stores them, each child is registered as
 * a contained binding. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on the children in the order bottom, right, title.
 */
package com.torribex.vchat.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torribex.vchat.home.R;

public class VideoPlayFragmentBindingImpl extends VideoPlayFragmentBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(12);
        // Under slot 0, the includes video_bottom_layout, video_right_layout and
        // video_title_layout go to slots 5, 8 and 9. The three arrays are matched by position, so
        // they must keep the same length and order.
        includedLayouts.setIncludes(0, new String[] {"video_bottom_layout", "video_right_layout", "video_title_layout"}, new int[] {5, 8, 9}, new int[] {R.layout.video_bottom_layout, R.layout.video_right_layout, R.layout.video_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_video_pause, 1);
        viewIdMap.put(R.id.play_error_layout, 2);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.rootLayout, 4);
        viewIdMap.put(R.id.video_cover, 6);
        viewIdMap.put(R.id.video_load_fail, 7);
        viewIdMap.put(R.id.video_send_gift_tip, 10);
        viewIdMap.put(R.id.videoView, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public VideoPlayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 1 root, 8 mapped views and 3 includes, as in the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private VideoPlayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.torribex.vchat.home.databinding.VideoBottomLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.torribex.vchat.home.databinding.VideoRightLayoutBinding) bindings[8]
            , (com.torribex.vchat.home.databinding.VideoTitleLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[11]
            );
        // These calls must run after super() has set the fields. Each one makes its child route
        // its rebind requests through this binding.
        setContainedBinding(this.videoBottomLayout);
        setContainedBinding(this.videoRightLayout);
        setContainedBinding(this.videoTitleLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each child's invalidateAll marks that child dirty too, so the next execution has work to
        // pass down.
        videoBottomLayout.invalidateAll();
        videoRightLayout.invalidateAll();
        videoTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any child, checked in order, has unexecuted
        // work. Returning false needs all four to be clear.
        if (videoBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (videoRightLayout.hasPendingBindings()) {
            return true;
        }
        if (videoTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to each child ties lifecycle-aware updates in the included
        // layouts to this binding's owner.
        videoBottomLayout.setLifecycleOwner(lifecycleOwner);
        videoRightLayout.setLifecycleOwner(lifecycleOwner);
        videoTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children's pending work runs after this binding's own flag is cleared. Nothing else
        // is written to views here.
        executeBindingsOn(videoBottomLayout);
        executeBindingsOn(videoRightLayout);
        executeBindingsOn(videoTitleLayout);
    }
}
