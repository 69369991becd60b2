/*
 * Shows the punishment choices for a PK as a two-column grid loaded through PunishPresenter, and
 * sends the chosen one back with the PK id read from the arguments. Once a non-empty list arrives,
 * the dialog cannot be cancelled and a countdown runs on the shared handler. Tapping an item or
 * the bottom button submits at once, and when the countdown ends a random entry is submitted. Each
 * submission path clears pending handler callbacks before calling the presenter and dismissing,
 * and onDestroy clears them again.
 */
package com.torribex.vchat.middleware.widget.roomPunish;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.PunishAdapter;
import com.torribex.vchat.middleware.databinding.FragmentLivePunishBinding;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.model.PunishResponse;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;

import java.util.Random;

public class PunishDialog extends BaseMvpDialogFragment<FragmentLivePunishBinding, PunishPresenter> implements PunishView {
    private String punishment;
    private PunishResponse response;
    private PunishAdapter adapter;
    /**
     * The last tapped grid cell, kept so its selected state can be cleared when another cell is
     * tapped.
     */
    private View selectedView;
    private int pkId;
    /**
     * Seconds left before a random punishment is forced; it only counts down and is never reset.
     */
    private int countdown = 30;
    final Handler handler = new Handler();
    private Runnable countdownRunnable;
    /**
     * Taps on the bottom button go through SingleClickListener's onNoDoubleClick, which submits a
     * random entry.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.bottomBtn) {
                submitRandomPunishment();
            }
        }
    };

    /**
     * Picks a uniform random index into the loaded list, for example 0 to 3 for four entries, and
     * submits that entry. It relies on response being set, which holds because the button is
     * visible and the countdown runs only after showPunishList stored a non-empty list.
     */
    private void submitRandomPunishment() {
        Random random = new Random();
        int randomPos = random.nextInt(response.getData().getPunishment().size());
        punishment = response.getData().getPunishment().get(randomPos);
        submitPunishment(punishment);
    }


    /**
     * Stores the PK id under the "PKId" key that initViews reads back, then shows the dialog and
     * applies the transparent bottom style.
     */
    public static PunishDialog newInstance(FragmentManager fragmentManager, int pkId) {
        dismissAllDialogs(fragmentManager);
        PunishDialog punishDialog = new PunishDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("PKId", pkId);
        punishDialog.setArguments(bundle);
        punishDialog.show(fragmentManager, "");
        punishDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        return punishDialog;
    }


    private void submitPunishment(String punishment) {
        if (response != null) {
            // Stops the countdown so that a tap made before the timer runs out does not also
            // trigger a random submission.
            handler.removeCallbacksAndMessages(null);
        }
        // Sends the field, which both callers assign just before calling.
        presenter.punish(this.punishment, pkId);
        dismissAllowingStateLoss();
    }

    @Override
    protected PunishPresenter createPresenter() {
        return new PunishPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_punish;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, pkId stays 0.
        if (bundle != null) {
            pkId = bundle.getInt("PKId");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        int space = 10;
        int direction = 2;
        binding.recyclerView.addItemDecoration(new CustomDecoration(space, space, direction, false, false, false, false, 0));
        adapter = new PunishAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first tap has no previous cell to clear; later taps move the highlight from
                // the stored cell to the new one.
                if (selectedView == null) {
                    view.setSelected(true);
                    selectedView = view;
                } else {
                    view.setSelected(true);
                    selectedView.setSelected(false);
                    selectedView = view;
                }
                // A tap before the list has loaded only changes the highlight; after it loads, the
                // tapped entry is submitted immediately.
                if (response != null) {
                    punishment = response.getData().getPunishment().get(position);
                    submitPunishment(punishment);
                }
            }
        });
        binding.bottomBtn.setOnClickListener(clickListener);
        // The button stays hidden until showPunishList has a non-empty list, so the random pick
        // never runs without a response.
        binding.bottomBtn.setVisibility(View.GONE);

        presenter.loadPunishList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showPunishList(PunishResponse response) {
        // An empty list leaves response null and starts no countdown, so the dialog stays
        // cancelable with nothing to choose.
        if (response.getData().getPunishment().size() <= 0) return;
        this.response = response;
        adapter.setNewData(response.getData().getPunishment());
        binding.bottomBtn.setVisibility(View.VISIBLE);
        // From here the user must pick an entry or wait for the timeout.
        setCancelable(false);
        // Ticks once a second; when the time is up a random punishment is chosen.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    submitRandomPunishment();
                    binding.bottomBtn.setVisibility(View.GONE);
                } else {
                    countdown--;
                    // The runnable reposts itself each second. The button shows 30 at the start,
                    // 29 after one tick and 0 after thirty ticks, and the thirty-first tick, about
                    // 31 seconds in, submits.
                    handler.postDelayed(this, 1000);
                    binding.bottomBtn.setText(getString(R.string.str_punish_time, String.valueOf(countdown)));
                }
            }
        };
        binding.bottomBtn.setText(getString(R.string.str_punish_time, String.valueOf(countdown)));
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    public void onPunishSuccess() {

    }


    @Override
    public void onDestroy() {
        // Removes the countdown runnable so it cannot touch the binding after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
