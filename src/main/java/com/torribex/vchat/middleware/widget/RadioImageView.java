package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a selectable entry; the selected state drives its drawable state.
 */
public class RadioImageView extends AppCompatImageView {

    public RadioImageView(Context context) {
        super(context);
    }

    public RadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
