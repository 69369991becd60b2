/*
 * Provides a reusable consent row: a checkbox, a privacy policy link and a user agreement link,
 * inflated from one layout. Callers check consent through checkAgreed, which returns the checkbox
 * state and shows a warning tip image when it is unchecked. Ticking the box hides that tip. When
 * VersionManager's isAosOn is false, each checked change is also saved to preferences. Both links
 * open CommonWebActivity with their own URL and title.
 */
package com.torribex.vchat.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.net.AppUrls;
import com.torribex.common.listener.CheckDebounceListener;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.login.R;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.util.KeyboardUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.PrivacyPolicyUrl;

@SuppressLint("NonConstantResourceId")
public class BottomAgreementLayout extends LinearLayout {

    /**
     * These are looked up once in initViews, and the public setters check them for null before
     * use.
     */
    TextView privacyText;
    TextView userAgreementText;
    CheckBox agreementCheck;
    ImageView tipImage;

    public BottomAgreementLayout(Context context) {
        this(context, null);
    }

    public BottomAgreementLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass through to this one, so inflation happens once whatever the
     * inflater calls.
     */
    public BottomAgreementLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomAgreementLayout);
        ta.getBoolean(R.styleable.BottomAgreementLayout_hasRefreshCheck, true);
        ta.recycle();

        // Inflating with this as the parent attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below can find them.
        LinearLayout.inflate(getContext(), R.layout.layout_bottom_agreement, this);

        privacyText = findViewById(R.id.tv_privacy_protocol);
        userAgreementText = findViewById(R.id.tv_user_agreement);
        agreementCheck = findViewById(R.id.cbAgreement);
        tipImage = findViewById(R.id.ivTip);

        privacyText.setOnClickListener(clickListener);
        userAgreementText.setOnClickListener(clickListener);
        agreementCheck.setOnCheckedChangeListener(new CheckDebounceListener() {
            @Override
            public void onDebouncedCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is saved under a fixed preference file and key, and only when
                // isAosOn is false.
                if (!VersionManager.getInstance().isAosOn())
                    PrefsHelper.putBoolean(
                        getContext(),
                        "sp_regiest_agreement_check",
                        "sp_regiest_agreement_check_key",
                        isChecked,
                        false);

                // Checking hides the tip, but unchecking does not show it again; only a failed
                // checkAgreed does that.
                if (isChecked)
                    tipImage.setVisibility(View.INVISIBLE);
                KeyboardUtils.hideKeyboard(getContext(), tipImage);
            }
        });
    }

    /**
     * Hides the keyboard first. A missing checkbox counts as agreed. When the box is unchecked, it
     * shows the tip and returns false, so callers should stop their action.
     */
    public boolean checkAgreed() {
        KeyboardUtils.hideKeyboard(getContext(), tipImage);
        if (agreementCheck == null)
            return true;

        if (agreementCheck.isChecked()) {
            return true;
        } else {
            //提示同意
            tipImage.setVisibility(VISIBLE);
            return false;
        }
    }

    /**
     * colorId is a color resource, resolved through ContextCompat, and applies only to the two
     * links; the joining texts tv_text and tv_and are always set to color_ffffff.
     */
    public void setAgreementColor(int colorId) {
        userAgreementText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        privacyText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        ((TextView)findViewById(R.id.tv_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        ((TextView)findViewById(R.id.tv_and)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
    }

    /**
     * Setting the state in code runs the same debounced listener as a tap, so the preference save
     * and tip hiding can follow.
     */
    public void setCheck(boolean check){
        if (agreementCheck != null) {
            agreementCheck.setChecked(check);
        }
    }

    public void setCheckBoxBtnRes(@DrawableRes int resId) {
        if (agreementCheck != null)
            agreementCheck.setButtonDrawable(resId);
    }

    public void setTipBgRes(@DrawableRes int resId) {
        if (tipImage != null)
            tipImage.setImageResource(resId);
    }

    /**
     * Public, so a host can reuse it. The privacy link opens the privacy URL with the privacy
     * title, and the user agreement link opens AppUrls.getAgreementUrl with agreement_title; other
     * views are ignored.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_privacy_protocol) {
                ARouter.getInstance()
                    .build("/mine/CommonWebActivity")
                    .withString("url", PrivacyPolicyUrl.getPrivacyUrl())
                    .withString("title", getContext().getString(R.string.mine_privacy_agreement))
                    .navigation(getContext());
            } else if (v.getId() == R.id.tv_user_agreement) {
                ARouter.getInstance()
                    .build("/mine/CommonWebActivity")
                    .withString("url", AppUrls.getAgreementUrl())
                    .withString("title", getContext().getString(R.string.agreement_title))
                    .navigation(getContext());
            }
        }
    };
}
