/*
 * Shows a full-screen yes/no confirmation popup over a dimmed background, with a message, two
 * buttons and an optional checkbox. Each constructor stores its options in fields and then calls
 * setupView, which reads those fields, so they must be set before that call. Both buttons dismiss
 * the popup and then report the tapped view to the same listener. A ConfirmClickListener gets
 * onConfirmClick with the whole content view instead, so the caller can read state such as the
 * checkbox. Unless outsideDismiss is false, releasing a touch outside the panel closes the popup
 * without any callback.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;

public class ConfirmPopup extends PopupWindow {
    private View contentView;
    private int rightColor;
    private int leftColor;
    private String leftText;
    private String rightText;
    /**
     * Boxed Boolean that defaults to true. The field initializer runs before the constructor body,
     * so an assignment in a constructor overrides it before setupView reads it.
     */
    private Boolean outsideDismiss = true;
    private boolean showCheckBox;

    /**
     * Leaves leftText and rightText null, so the buttons fall back to the no and yes strings.
     */
    public ConfirmPopup(Context mContext, CharSequence textMessage, View.OnClickListener onClick) {
        super(mContext);
        setupView(mContext, textMessage, onClick);
    }

    /**
     * Public, so calling it again inflates a new content view with new listeners, using whatever
     * field values are current at that moment.
     */
    public void setupView(final Context context, CharSequence textMessage, View.OnClickListener onClick) {
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_confirm, null);
        TextView tvLeft = contentView.findViewById(R.id.tv_left);

        TextView tvRight = contentView.findViewById(R.id.tv_right);
        TextView tvMessage = contentView.findViewById(R.id.tv_popup_wind_message);
        CheckBox checkBox = contentView.findViewById(R.id.cbAgreement);
        tvMessage.setText(textMessage);
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.anim_alpha_in_out);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent_71)));
        if (outsideDismiss) {
            this.contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    View popupView = contentView.findViewById(R.id.ll_popup_window);
                    int left = popupView.getLeft();
                    int right = popupView.getRight();
                    int top = popupView.getTop();
                    int bottom = popupView.getBottom();
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Only the release is checked, and every touch is consumed by returning true,
                    // so views underneath never see it. A release outside ll_popup_window
                    // dismisses without calling onClick.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < top || y > bottom || x < left || x > right) {
                            ConfirmPopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }

        // Only the ConfirmClickListener constructor sets showCheckBox. All the other constructors
        // leave it false, which hides the box.
        checkBox.setVisibility(showCheckBox?View.VISIBLE:View.GONE);

        if (!TextTruncateUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        } else {
            tvLeft.setText(R.string.str_no);
        }
        if (!TextTruncateUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        } else {
            tvRight.setText(R.string.str_yes);
        }
        // Zero means no color was passed, so the layout's color is kept. The same holds for
        // leftColor below.
        if (rightColor != 0) {
            tvRight.setTextColor(rightColor);
        }

        if (leftColor != 0) {
            tvLeft.setTextColor(leftColor);
        }

        tvLeft.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismiss runs before the callback. The left and right handlers are identical, so
                // the listener must compare the view it receives with tv_left or tv_right to know
                // which button was tapped.
                ConfirmPopup.this.dismiss();
                if (onClick != null) {
                    if (onClick instanceof ConfirmClickListener) {
                        ((ConfirmClickListener)onClick).onConfirmClick(contentView,v);
                    }else {
                        onClick.onClick(v);
                    }
                }
            }
        });

        tvRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ConfirmPopup.this.dismiss();
                if (onClick != null) {
                    if (onClick instanceof ConfirmClickListener) {
                        ((ConfirmClickListener)onClick).onConfirmClick(contentView,v);
                    }else {
                        onClick.onClick(v);
                    }
                }
            }
        });
    }


    public ConfirmPopup(Context mContext, CharSequence textMessage, String leftText, String rightText, View.OnClickListener onClick) {
        super(mContext);
        this.leftText = leftText;
        this.rightText = rightText;
        outsideDismiss = true;
        setupView(mContext, textMessage, onClick);
    }
    public ConfirmPopup(Context mContext, CharSequence textMessage, String leftText, String rightText, int rightColor, View.OnClickListener onClick) {
        super(mContext);
        this.leftText = leftText;
        this.rightText = rightText;
        outsideDismiss = true;
        this.rightColor = rightColor;
        setupView(mContext, textMessage, onClick);
    }
    public ConfirmPopup(Context mContext, CharSequence textMessage, String leftText, String rightText, int rightColor, int leftColor, View.OnClickListener onClick) {
        super(mContext);
        this.leftText = leftText;
        this.rightText = rightText;
        outsideDismiss = true;
        this.rightColor = rightColor;
        this.leftColor = leftColor;
        setupView(mContext, textMessage, onClick);
    }

    /**
     * Turns off outside dismissal, so the user must answer with a button. Because of its listener
     * type, the buttons call onConfirmClick, which gives access to the checkbox.
     */
    public ConfirmPopup(Context mContext, CharSequence textMessage, String leftText, String rightText, boolean showCheckBox, ConfirmClickListener clickListener) {
        super(mContext);
        this.leftText = leftText;
        this.rightText = rightText;
        outsideDismiss = false;
        this.showCheckBox = showCheckBox;
        setupView(mContext, textMessage, clickListener);
    }



    /**
     * The only constructor that lets the caller choose outsideDismiss. Passing false means no
     * touch listener is installed.
     */
    public ConfirmPopup(Context mContext, CharSequence textMessage, String leftText, String rightText, View.OnClickListener onClick, boolean outsideDismiss) {
        super(mContext);
        this.leftText = leftText;
        this.rightText = rightText;
        this.outsideDismiss = outsideDismiss;
        setupView(mContext, textMessage, onClick);
    }

    /**
     * Extends OnClickListener so it fits the same parameter. The buttons call onConfirmClick
     * instead of onClick when the listener has this type.
     */
    public interface ConfirmClickListener extends View.OnClickListener {
        void onConfirmClick(View contentView, View view);
    }

}
