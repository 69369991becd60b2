/*
 * Centred loading dialog with a spinning image and an optional message. Builder.build creates it
 * with a fixed theme, applies the two cancel flags and inflates the layout before applying any
 * custom image or text. The rotation starts on window focus changes. onDestroy is marked as the
 * ON_DESTROY lifecycle hook and closes a dialog that is still showing.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.torribex.vchat.middleware.R;

/**
 * Spinner dialog, created only through Builder. show() acts only when the context is an Activity
 * that is not finishing, and dismiss() only when it is an Activity; with any other context both do
 * nothing.
 */
public class LoadingDialog extends Dialog {

    private Context context;
    private ImageView loadingImage;
    private TextView contentText;

    private LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setLoadingImageResource(int imageRes) {
        loadingImage.setImageResource(imageRes);
    }

    public void setContentText(String text) {
        // The text view is made visible before it is filled, so the message appears whatever
        // visibility the layout gives it.
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(text);
    }

    @Override
    public void dismiss() {
        // A dialog that is not showing is left alone, so dismiss() can be called repeatedly.
        if (context instanceof Activity) {
            if (isShowing()){
                super.dismiss();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // Goes through the overridden dismiss, so with a non-Activity context the dialog stays
        // open here as well.
        if (isShowing()){
            dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs both when focus is gained and when it is lost. Each call looks the image up again
        // and starts a fresh animation, which replaces the one already on that view.
        loadingImage = (ImageView) findViewById(R.id.ivLoading);
        // One turn from 0 to 359 degrees around the image centre every 500 ms. The interpolator is
        // linear and the repeat count INFINITE means it never stops.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        loadingImage.startAnimation(rotateAnimation);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Caches the two child views of the given view. setLoadingImageResource and setContentText
        // use these fields, so calling either before this throws a NullPointerException.
        loadingImage = (ImageView) view.findViewById(R.id.ivLoading);
        contentText = (TextView)view.findViewById(R.id.tvContent);
    }

    @Override
    public void show() {
        if (context instanceof Activity){
            if (!((Activity) context).isFinishing()){
                super.show();
            }
        }
    }

    public static class Builder {

        private Context context;
        private int imageResId;
        private String message;
        /**
         * Defaults: the back key cancels, and a touch outside does not.
         */
        private boolean cancelable  = true;
        private boolean canceledOnTouchOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog build() {
            // Order matters: setContentView must run before the image and text setters below,
            // because it fills the fields they use.
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.common_nomsg_loading_dialog);
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            loadingDialog.setContentView(loadingDialog.getLayoutInflater().inflate(R.layout.loading_dialog_layout, null));

            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // A value of zero means no custom image, leaving the one from the layout.
            if (imageResId > 0){
                loadingDialog.setLoadingImageResource(imageResId);
            }
            // A null or empty message leaves the text view as the layout defines it.
            if (!TextUtils.isEmpty(message)){
                loadingDialog.setContentText(message);
            }

            return loadingDialog;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

    }
}
