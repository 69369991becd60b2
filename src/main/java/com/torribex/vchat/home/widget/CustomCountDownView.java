/*
 * Shows a duration given in seconds as three two-digit text fields for hours, minutes and seconds,
 * inflated from a layout into this LinearLayout. A duration of zero shows dashes in all three
 * fields instead of "00".
 */
package com.torribex.vchat.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torribex.vchat.home.R;

public class CustomCountDownView extends LinearLayout {
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    public CustomCountDownView(Context context) {
        this(context, null);
    }

    public CustomCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The constructors call this, so the three text fields exist before any value is set. Passing
     * this as the inflate root attaches the layout's children directly to this view.
     */
    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_count_down, this);
        hourView = findViewById(R.id.tvhour);
        minuteView = findViewById(R.id.tvMinute);
        secondView = findViewById(R.id.tvSecond);
    }

    /**
     * Splits the seconds into units and pads each below 10 with a leading zero. For example, 3725
     * gives minute 62 and sec 5, then hour 1 and minute 2, shown as "01", "02", "05". Hours are
     * not capped at 24, so 100 or more hours prints three digits.
     */
    public void setDataForformatLongToTimeStr(Long second) {
        int hour = 0;
        int minute = 0;
        int sec = second.intValue();
        if (sec >= 60) {
            minute = (int) (sec / 60);     //取整
            sec = sec % 60;     //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSec = sec < 10 ? "0" + sec : "" + sec;
        // The check uses the computed parts, which are all zero only when the input is 0, so a
        // finished countdown reads as dashes.
        if (hour == 0 && minute == 0 && sec == 0) {
            hourView.setText("- -");
            minuteView.setText("- -");
            secondView.setText("- -");
        } else {
            hourView.setText(strHour);
            minuteView.setText(strMinute);
            secondView.setText(strSec);
        }

    }
}
