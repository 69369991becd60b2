/*
 * Floating mini live-room window placed in an activity's decor view at the bottom-end corner,
 * above the navigation bar. `addToActivity` and `removeFromActivity` attach it to and detach it
 * from a given activity; the inherited move limits are set from the same margins. The close button
 * leaves the live room, while the room image or name calls
 * `LiveRoomFacade.setLiveRoomVisible(false)`.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NavigationBarUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.LayoutMiniLiveBinding;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.util.LiveRoomFacade;

public class MiniLiveLayout extends MoveView {
    private LayoutMiniLiveBinding binding;

    public MiniLiveLayout(Context context) {
        this(context, null);
    }

    public MiniLiveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniLiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mini_live, this, true);
        binding.close.setOnClickListener(clickListener);
        binding.ivRoom.setOnClickListener(clickListener);
        binding.tvRoomName.setOnClickListener(clickListener);
    }

    /**
     * A null activity or window makes this a no-op.
     */
    public void addToActivity(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.rightMargin = DensityUtils.dpToPx(activity, 19);
        // 66 dp plus the real navigation bar height keeps the window clear of the bar.
        params.bottomMargin = DensityUtils.dpToPx(activity, 66) + NavigationBarUtils.getRealNavigationBarHeight(activity);
        // The move limits reuse the 19 dp end margin, a 47 dp bottom and the status bar plus 32 dp
        // at the top.
        setMovePadding(params.rightMargin);
        setMoveBottom(DensityUtils.dpToPx(activity, 47));
        setMoveTop(DensityUtils.getStatusBarHeight(activity) + DensityUtils.dpToPx(activity, 32));
        decorView.addView(this, params);
    }

    public void hide(Activity activity) {
        removeFromActivity(activity);
    }

    /**
     * Same null guard as `addToActivity`; removing a view that is not attached to this decor view
     * leaves it unchanged.
     */
    public void removeFromActivity(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.removeView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onShown() {

    }

    public void onHidden() {

    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.close) {
                LiveRoomFacade.leaveLiveRoom();
            } else if (id == R.id.ivRoom || id == R.id.tvRoomName) {
                LiveRoomFacade.setLiveRoomVisible(false);
            }
        }
    };

    /**
     * The owner gets no close button; then the room icon is loaded with the default avatar as
     * placeholder.
     */
    public void setMiniBackGround(String iconUrl) {
        if (LiveRoomManager.getInstance().isOwner()) {
            binding.close.setVisibility(GONE);
        } else
            binding.close.setVisibility(VISIBLE);
        GlideImageLoader.loadWithThumbnail(getContext(), R.mipmap.default_avatar, iconUrl, binding.ivRoom);
    }

    public void setMiniRoomName(String nameStr) {
        binding.tvRoomName.setText(nameStr);
    }
}
