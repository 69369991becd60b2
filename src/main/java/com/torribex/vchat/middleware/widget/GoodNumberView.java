/*
 * Styles a number badge: each apply method sets a background image and a text color, so whichever
 * one is called last decides the look. applyLevelStyle chooses by a level id, and applyNumberStyle
 * chooses by the digit count of the number, drawing on the same three text colors.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.IconUtils;

/**
 * Description : 靓号视图
 */
public class GoodNumberView extends AppCompatTextView {

    public GoodNumberView(@NonNull Context context) {
        super(context);
    }

    public GoodNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void applyLevelStyle(int iconLevelId) {

        // Only ids 108 and 107 get their own background; 92 and every other id share number_bg
        // with the 8a4000 text color.
        if (iconLevelId == 108) {
            setBackgroundResource(R.mipmap.number_bg3);
            setTextColor(getContext().getResources().getColor(R.color.color_ffe199));
        } else if (iconLevelId == 107) {
            setBackgroundResource(R.mipmap.number_bg2);
            setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
        } else if (iconLevelId == 92) {
            setBackgroundResource(R.mipmap.number_bg);
            setTextColor(getContext().getResources().getColor(R.color.color_8a4000));
        } else {
            setBackgroundResource(R.mipmap.number_bg);
            setTextColor(getContext().getResources().getColor(R.color.color_8a4000));
        }

    }

    public void applyNumberStyle(String number, boolean buyed) {

        // The background comes from IconUtils, based on the number and the bought flag, and the
        // text is always set to bold.
        setBackgroundResource(IconUtils.getNumberBgIcon(number, buyed));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Example: "1234" has length 4 and gets ffe199 text, "12345" gets ffffff, and any other
        // length gets 8a4000. number must not be null, because its length is read.
        if (number.length() == 4) {
            setTextColor(getContext().getResources().getColor(R.color.color_ffe199));
        } else if (number.length() == 5) {
            setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            setTextColor(getContext().getResources().getColor(R.color.color_8a4000));
        }

    }
}
