// Stands for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): a bottom dialog with up to three
// wheels of options (linked: each wheel's options depend on the ones before; or independent: setNPicker); submit
// reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Draws the wheels with the platform NumberPicker inside a Dialog that is built only when show()
 * runs. The library builds its own wheel layout when the picker is constructed.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private List<T> mN2, mN3;
    private boolean mLinked = true;
    private int mCount;
    private Dialog mDialog;
    private int[] mSelect = new int[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mSelect[0] = builder.option1;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked wheels: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to options2 item (i, j). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mLinked = true;
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mCount = options3 != null ? 3 : options2 != null ? 2 : 1;
    }

    /** Independent wheels. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        mLinked = false;
        mOptions1 = options1;
        mN2 = options2;
        mN3 = options3;
        mCount = options3 != null ? 3 : options2 != null ? 2 : 1;
    }

    /**
     * Only stores the index, and the wheels read mSelect only when show() fills them. A call made
     * after show() therefore leaves the shown wheels where they are, while the library moves its
     * wheels at once.
     */
    public void setSelectOptions(int option1) {
        mSelect[0] = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        mSelect[0] = option1;
        mSelect[1] = option2;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelect = new int[]{option1, option2, option3};
    }

    private List<?> itemsOf(int wheel) {
        List<?> l;
        if (wheel == 0) l = mOptions1;
        else if (!mLinked) l = wheel == 1 ? mN2 : mN3;
        else if (wheel == 1) l = mOptions2 == null || mSelect[0] >= mOptions2.size() ? null : mOptions2.get(mSelect[0]);
        else l = mOptions3 == null || mSelect[0] >= mOptions3.size() || mSelect[1] >= mOptions3.get(mSelect[0]).size()
                    ? null : mOptions3.get(mSelect[0]).get(mSelect[1]);
        return l == null ? Collections.emptyList() : l;
    }

    private void fill(int wheel) {
        NumberPicker p = mWheels[wheel];
        List<?> items = itemsOf(wheel);
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) shown[i] = String.valueOf(items.get(i));
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(shown.length - 1);
        p.setDisplayedValues(shown);
        mSelect[wheel] = Math.max(0, Math.min(mSelect[wheel], shown.length - 1));
        p.setValue(mSelect[wheel]);
    }

    public void show() {
        android.content.Context c = mBuilder.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mBuilder.bgColor);
        LinearLayout bar = new LinearLayout(c);
        // The buttons use the platform's OK and Cancel strings, and the bar has no title. The
        // library shows its own submit and cancel texts and a title view.
        TextView cancel = button(android.R.string.cancel, mBuilder.cancelColor), submit = button(android.R.string.ok, mBuilder.submitColor);
        View gap = new View(c);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(c);
        for (int i = 0; i < mCount; i++) {
            final int w = i;
            NumberPicker p = new NumberPicker(c);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setWrapSelectorWheel(false);
            for (int k = 0; k < p.getChildCount(); k++)
                if (p.getChildAt(k) instanceof EditText) {
                    ((EditText) p.getChildAt(k)).setTextColor(mBuilder.textColorCenter);
                    ((EditText) p.getChildAt(k)).setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentSize);
                }
            mWheels[i] = p;
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelect[w] = newVal;
                if (mLinked) for (int next = w + 1; next < mCount; next++) { mSelect[next] = 0; fill(next); }
            });
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (int i = 0; i < mCount; i++) fill(i);
        root.addView(wheels);
        mDialog = new Dialog(c);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (mBuilder.listener != null)
                mBuilder.listener.onOptionsSelect(mSelect[0], mCount > 1 ? mSelect[1] : 0, mCount > 2 ? mSelect[2] : 0, v);
            dismiss();
        });
        mDialog.show();
    }

    private TextView button(int text, int color) {
        TextView t = new TextView(mBuilder.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.subCalSize);
        int pad = (int) (15 * mBuilder.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
