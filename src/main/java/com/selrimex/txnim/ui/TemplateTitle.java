/*
 * Builds a title bar in code from attributes. It has a 44dp back icon that closes the hosting
 * activity, a white title centred in the whole bar, and a white action text on the right at full
 * height. Both texts come from the view's styled attributes, and only the action text's click can
 * be set from outside.
 */
package com.selrimex.txnim.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrimex.txnim.R;
import com.selrimex.txnim.im.DensityUtil;

/**
 * A title bar: back button (finishes the activity), centred title and an action text on the right,
 * texts from the templateTitleText and templateMoreText attributes.
 */
public class TemplateTitle extends RelativeLayout {
    private final TextView moreText;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strings are read from this array before recycle at the end, so it must stay open
        // until moreText is filled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle);
        int pad = DensityUtil.dpToPx(12);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.txnim_title_back);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            // Finishing happens only when the view's context is an Activity itself. With any other
            // context the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(DensityUtil.dpToPx(44), DensityUtil.dpToPx(44));
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);

        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.TemplateTitle_templateTitleText));
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centring in the parent rather than between the siblings keeps the title in the middle of
        // the bar whatever the widths of the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);

        moreText = new TextView(context);
        moreText.setText(a.getString(R.styleable.TemplateTitle_templateMoreText));
        moreText.setTextColor(Color.WHITE);
        moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        moreText.setGravity(Gravity.CENTER);
        moreText.setPadding(pad, 0, pad, 0);
        // MATCH_PARENT height gives the action text the bar's full height as its touch area, and
        // CENTER gravity keeps the text in the middle of it.
        LayoutParams moreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        moreParams.addRule(ALIGN_PARENT_END);
        addView(moreText, moreParams);
        a.recycle();
    }

    public void setMoreTextAction(OnClickListener listener) {
        moreText.setOnClickListener(listener);
    }
}
