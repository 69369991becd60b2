/*
 * Shows a turntable entry whose label and countdown text depend on a free-time value from a
 * TurntableFreeBean. updateTurntable stores the bean and shows or hides the whole view. When
 * shown, it either runs a countdown on timeText that reveals label when it ends, or shows label at
 * once. Setting the view to GONE stops the timer through onVisibilityChanged.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.ViewDateTurntableBinding;
import com.torribex.vchat.middleware.model.TurntableFreeBean;

/**
 * 数据转盘
 */
public class DataTurntableView extends ConstraintLayout {

    private TurntableFreeBean turntableFree;
    private ViewDateTurntableBinding binding;

    public DataTurntableView(Context context) {
        this(context, null);
    }

    public DataTurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataTurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Attaches the inflated layout to this view as its child, so binding is set only after the
        // super constructor has returned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_date_turntable, this, true);
        binding.timeText.setMarquee(false);
    }

    /**
     * When show is true the bean must be non-null, since its free time is read without a check;
     * the bean is stored even when show is false.
     */
    public void updateTurntable(boolean show, TurntableFreeBean turntableFree) {
        setTurntableFree(turntableFree);
        if (show) {   // 显示
            long freeTimeDes = turntableFree.getFreeTimeDes();
            setVisibility(VISIBLE);
            // Zero or a negative value means no free time is left, so label shows at once and any
            // running countdown is stopped.
            if (freeTimeDes > 0) {
                binding.label.setVisibility(GONE);
                binding.timeText.startCountdown(turntableFree.getFreeTimeDes(), 1, "", true, true, new TimeTextView.CountdownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        binding.label.setVisibility(VISIBLE);
                    }
                });
            } else {
                binding.label.setVisibility(VISIBLE);
                binding.timeText.stopTimer(true);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public TurntableFreeBean getTurntableFree() {
        return turntableFree;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // binding stays null until inflateLayout runs, so this check covers visibility callbacks
        // that arrive before that.
        if (binding != null && visibility == View.GONE)
            binding.timeText.stopTimer(true);
    }

    public void setTurntableFree(TurntableFreeBean turntableFree) {
        this.turntableFree = turntableFree;
    }
}
