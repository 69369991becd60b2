// FaceUnity UI kit module (com.faceunity.ui): the beauty control panel. Written from its callers: once
// a data factory is bound it shows a beauty switch and, in a scrolling list, one slider per skin/shape
// parameter, and reports changes to the factory. Light text: the panel is dark (layout_control_face_beauty).
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;
import com.torribex.vchat.video_chat.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stays empty until bindDataFactory is called; each bind throws away the earlier views and
 * rebuilds the switch and one label plus slider per parameter from the factory's current values.
 */
public class FaceBeautyControlView extends LinearLayout {
    /**
     * Slider resolution: every bar runs 0 to 100 and is mapped linearly onto the parameter's
     * range, so one step is a hundredth of max minus min.
     */
    private static final int STEPS = 100;
    private AbstractFaceBeautyDataFactory dataFactory;

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public AbstractFaceBeautyDataFactory getDataFactory() {
        return dataFactory;
    }

    /** Rebuilds the panel from the factory's current values. */
    public void bindDataFactory(AbstractFaceBeautyDataFactory dataFactory) {
        this.dataFactory = dataFactory;
        // Clearing first keeps a second bind from stacking another switch and list under the
        // first.
        removeAllViews();
        CheckBox toggle = new CheckBox(getContext());
        // The switch always starts checked, whatever the factory holds; the listener is attached
        // after this call, so this initial check does not call enableFaceBeauty.
        toggle.setChecked(true);
        toggle.setText(R.string.mine_setting_beauty);
        toggle.setTextColor(0xFFFFFFFF);
        toggle.setOnCheckedChangeListener((b, on) -> dataFactory.enableFaceBeauty(on));
        addView(toggle);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        // Zero height with weight 1 lets the scroll list take all the height left below the
        // switch.
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        HashMap<String, ModelAttributeData> ranges = dataFactory.getModelAttributeRange();
        ArrayList<FaceBeautyBean> items = new ArrayList<>(dataFactory.getSkinBeauty());
        // Skin parameters come first, then shape parameters, each in the factory's list order.
        items.addAll(dataFactory.getShapeBeauty());
        for (FaceBeautyBean item : items) {
            ModelAttributeData range = ranges.get(item.getKey());
            // A key with no range entry falls back to the range 0 to 1.
            double min = range == null ? 0 : range.getMinRange();
            double max = range == null ? 1 : range.getMaxRange();
            TextView label = new TextView(getContext());
            label.setText(item.getDesc());
            label.setTextColor(0xFFFFFFFF);
            rows.addView(label);
            SeekBar bar = new SeekBar(getContext());
            bar.setTag(item.getKey());
            bar.setMax(STEPS);
            // Maps the current value into 0..100: value 0.3 in 0..1 gives 30, and value 0 in -1..1
            // gives (0+1)/2*100 = 50.
            bar.setProgress((int) Math.round((dataFactory.getParamIntensity(item.getKey()) - min) / (max - min) * STEPS));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags write back, so the setProgress during binding sends nothing;
                    // progress 50 on -1..1 sends -1 + 2*50/100 = 0, and the double range keeps the
                    // division from truncating.
                    if (fromUser) dataFactory.updateParamIntensity(item.getKey(), min + (max - min) * progress / STEPS);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            rows.addView(bar);
        }
    }
}
