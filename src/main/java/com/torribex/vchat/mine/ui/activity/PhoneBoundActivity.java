/*
 * Shows the phone number bound to the current account with its middle digits masked, using plain
 * findViewById views and no presenter.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.R;

public class PhoneBoundActivity extends BaseMvpActivity {

    private TextView phoneNumText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhoneBoundActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_bound;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.str_bind_phone);
        findViewById(R.id.activityBack).setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        phoneNumText = findViewById(R.id.tv_bound_phone_num);

        String num = UserManager.getPhoneNumber();
        String newNum = "";
        // Keeps the first three characters, replaces indexes 3 to 6 with "****" and keeps the
        // rest; for example "12345678901" becomes "123****8901". Empty numbers or numbers of seven
        // characters or fewer show an empty text.
        if (!TextUtils.isEmpty(num) && num.length() > 7){
            newNum = num.substring(0, 3) + "****" + num.substring(7, num.length());
        }
        phoneNumText.setText(newNum);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen needs no presenter, so none is created.
        return null;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }
}
