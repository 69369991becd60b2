/*
 * Dialog that shows a progress value and a label on a transparent window and cannot be cancelled.
 * The constructor inflates the layout, keeps the two text views and sets the layout as content, so
 * both setters work right after construction.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.torribex.vchat.middleware.R;

public class VideoProgressDialog extends Dialog {
    Context context;
    TextView progressView;
    TextView progressTextView;

    public VideoProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView(context);
    }
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_progress, null);
        progressView = view.findViewById(R.id.tv_progress);
        progressTextView = view.findViewById(R.id.tv_progress_text);
        // Neither the back key nor a touch outside closes this dialog, so callers must dismiss it
        // themselves.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(view);
    }

    public void setProgressText(String text){
        // Null or empty text is ignored, and the previous label stays.
        if (!TextUtils.isEmpty(text)){
            progressTextView.setText(text);
        }
    }

    public void setProgress(String progress){
        // An empty or null value keeps the last progress shown, so this method cannot clear it.
        if (!TextUtils.isEmpty(progress)){
            progressView.setText(progress);
        }
    }



}
