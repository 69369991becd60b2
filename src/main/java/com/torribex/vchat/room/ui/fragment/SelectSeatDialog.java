/*
 * Shows a floating seat picker, sized and placed from the dimensions the caller passes. show
 * stores the seat list, role flags and geometry in the arguments. createPresenter injects them
 * into the fields. initViews sizes the window and builds a two-column grid, and initData fills it.
 * Seat and title taps are passed to an optional OnSeatActionListener, while the close button and
 * the overlay dismiss the dialog.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.SelectSeatAdapter;
import com.torribex.vchat.room.databinding.ViewSelectSeatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择座位号
 */
public class SelectSeatDialog extends BaseDialogFragment<ViewSelectSeatBinding, BasePresenter> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initViews, so refreshSeats may only be called after the views exist.
     */
    private SelectSeatAdapter adapter;

    /**
     * The key "seatBeans" must match the one used in show, since injection looks the value up by
     * name.
     */
    @Autowired(name = "seatBeans")
    ArrayList<JoinLiveRes.SeatBean> seats;

    @Autowired
    boolean isManager;

    @Autowired
    boolean canLockSeat;

    /**
     * Reference width used to derive both the window width and the content width.
     */
    @Autowired
    float width;

    @Autowired
    float height;

    /**
     * Top margin of frameLayout in pixels, used to push the content down from the top of the
     * window.
     */
    @Autowired
    float toTop;

    public static SelectSeatDialog show(FragmentManager manager, ArrayList<JoinLiveRes.SeatBean> seats, boolean isManager, boolean canLockSeat, float width, float height, float toTop) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("seatBeans", seats);
        bundle.putBoolean("isManager", isManager);
        bundle.putBoolean("canLockSeat", canLockSeat);
        bundle.putFloat("width", width);
        bundle.putFloat("height", height);
        bundle.putFloat("toTop", toTop);
        SelectSeatDialog dialog = new SelectSeatDialog();
        dialog.setArguments(bundle);
        dialog.show(manager, dialog.getTag());
        return dialog;
    }

    @Override
    protected void initData() {
        // Uses the injected fields, so injection must have happened before this point.
        refreshSeats(isManager, canLockSeat, seats);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The dialog has no presenter. This hook is only used to fill the @Autowired fields from
        // the arguments before the views and data use them.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window width is the reference width scaled by 260/337. For example, a width of 674
        // gives (int)(674 * 260 / 337) = 520 px. The height is passed through unscaled.
        params.width = (int) (width * 260 / 337);
        params.height = (int) height;
        window.setAttributes(params);

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) binding.frameLayout.getLayoutParams();
        // The frame takes the full window width and the given height, offset down by toTop.
        frameLayoutParams.topMargin = (int) toTop;
        frameLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayoutParams.height = (int) height;

        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) binding.constraintLayout.getLayoutParams();
        // The content panel gets the same scaled width as the window.
        linearParams.width = (int) (width * 260 / 337);

        adapter = new SelectSeatAdapter(context);
        adapter.setOnItemClickListener(this);
        // Seats are laid out in two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(clickListener);
        binding.tvTitle2.setOnClickListener(clickListener);
        binding.tvManagerTip.setOnClickListener(clickListener);
        binding.overlayLayout.setOnClickListener(clickListener);
        binding.constraintLayout.setOnClickListener(clickListener);
    }

    /**
     * Optional. While it is null, seat and title taps are ignored.
     */
    private OnSeatActionListener seatListener;

    public void setSeatListener(OnSeatActionListener listener) {
        seatListener = listener;
    }

    /**
     * Can be called again later to replace the list and the role-dependent labels. For managers,
     * tvTitle2 becomes INVISIBLE but keeps its space, and the manager tip is shown. For other
     * users the tip is GONE. tvTitle is shown only when canLockSeat is true.
     */
    public void refreshSeats(boolean isManager, boolean canLockSeat, List<JoinLiveRes.SeatBean> seatBeans) {
        adapter.setNewData(seatBeans);
        binding.tvTitle2.setVisibility(isManager ? View.INVISIBLE : View.VISIBLE);
        binding.tvManagerTip.setVisibility(isManager ? View.VISIBLE : View.GONE);

        binding.tvTitle.setVisibility(canLockSeat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (seatListener != null) {
            // Only the adapter position is passed on, and the listener must map it back to its own
            // seat list.
            seatListener.onSeatClick(position);
        }
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // No dimming and a transparent background, with the window pinned to the top so the toTop
        // offset is measured from the top edge.
        layoutParams.dimAmount = 0f;
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // ivClose and the overlay dismiss; tvTitle2 and the manager tip are forwarded to the
            // listener. Any other registered view does nothing here.
            if (view.getId() == R.id.ivClose) {
                dismiss();
            } else if (view.getId() == R.id.tvTitle2 || view.getId() == binding.tvManagerTip.getId()) {
                if (seatListener != null) {
                    seatListener.onTitleClick();
                }
            } else if (view.getId() == binding.overlayLayout.getId()) {
                dismiss();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.view_select_seat;
    }

    /**
     * The host implements this to handle a chosen seat position and taps on the title or the
     * manager tip.
     */
    public interface OnSeatActionListener {
        void onSeatClick(int position);

        void onTitleClick();
    }
}
