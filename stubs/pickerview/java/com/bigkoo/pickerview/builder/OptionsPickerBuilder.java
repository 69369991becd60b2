// Stands for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView): the settings of an
// OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, subCalSize = 17, contentSize = 18;
    /**
     * textColorOut and lineSpacingMultiplier are stored, but this stub's OptionsPickerView never
     * reads them. The library uses them to color the unselected items and to space the wheel rows.
     */
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, bgColor = 0xFFFFFFFF, option1;
    public float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    /** Text size (sp) of the submit and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) { subCalSize = size; return this; }

    /** Text size (sp) of the wheels. */
    public OptionsPickerBuilder setContentTextSize(int size) { contentSize = size; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { textColorOut = color; return this; }

    public OptionsPickerBuilder setBgColor(int color) { bgColor = color; return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; return this; }

    /** Option shown first on the first wheel. */
    public OptionsPickerBuilder setSelectOptions(int option1) { this.option1 = option1; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
