/*
 * Fetches the impression tags for one user and shows each as a colored label in a flow layout.
 * initViews reads the id and starts the request. The presenter replies through showImpressions,
 * which rebuilds every label, or through showImpressionError, which only shows a toast.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.ApiResult;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.presenter.bigVhome.UserImpressionPresenter;
import com.torribex.vchat.home.databinding.ActivityUserImpressionBinding;
import com.torribex.vchat.home.model.bigVhome.UserImpressionResponse;
import com.torribex.vchat.home.view.bigvhome.ImpressionView;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.List;

/**
 * 用户印象
 */
@Route(path = "/home/UserImpressionActivity")
public class UserImpressionActivity extends BaseMvpActivity<ActivityUserImpressionBinding, UserImpressionPresenter> implements ImpressionView{
    /**
     * Set in initViews from the "vid" intent extra, defaulting to 0 when absent.
     */
    @Autowired
    int bigVId;
    private TextView titleView;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.activityBack) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_impression;
    }

    @Override
    protected UserImpressionPresenter createPresenter() {
        return new UserImpressionPresenter();
    }

    @Override
    protected void initViews(Bundle arg0) {
         bigVId = getIntent().getIntExtra("vid",0);
         // The request starts before the title and back button are set up, and the reply comes
         // back through the view callbacks.
         presenter.loadImpressions(bigVId);
         titleView = findViewById(R.id.activityTitle);
         titleView.setText(R.string.str_userimpression);
         binding.getRoot().findViewById(R.id.activityBack).setOnClickListener(clickListener);
    }

    @Override
    public void showImpressionError(String errMsg) {
        // A null or empty message falls back to the generic network string.
        if(TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errMsg);
        }
    }

    @Override
    public void showImpressions(ApiResult<List<UserImpressionResponse>> response) {
        // Clearing first keeps a repeated reply from stacking duplicate labels.
        binding.flowLayoutImpression.removeAllViews();
        TextView label;
        int length =response.getData().size();
        for (int i = 0; i < length; i++) {
            // Inflated with the flow layout as parent but not attached, so layout params come from
            // it and addView below attaches it once.
            label = (TextView) LayoutInflater.from(this).inflate(R.layout.item_comment_tag,
                    binding.flowLayoutImpression, false);
            // Name and count are joined by a carriage return. mutate() on the next line gives this
            // label its own background, so setting one tag's color does not recolor others sharing
            // the drawable. The color string is built by formatting a string resource with the
            // item's color value before parsing.
            label.setText(response.getData().get(i).getName()+"\r"+response.getData().get(i).getNums());
            ((GradientDrawable)label.getBackground().mutate()).setColor(Color.parseColor(getString(R.string.str_parse_color, response.getData().get(i).getColor())));
            binding.flowLayoutImpression.addView(label);
        }
    }

}
