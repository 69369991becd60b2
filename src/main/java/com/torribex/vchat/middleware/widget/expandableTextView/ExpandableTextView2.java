/*
 * Pairs a collapsible text view with a separate toggle label that expands or collapses it.
 * Clicking the label asks the inner view to switch to the opposite of the cached status. The inner
 * view then reports the new status back, which updates the cache and the label text. The inner
 * view's line-count report decides whether the label is shown at all. Callers fill it through
 * setContentAndLimit.
 */
package com.torribex.vchat.middleware.widget.expandableTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torribex.vchat.middleware.R;

public class ExpandableTextView2 extends LinearLayout {

    private ExpandableTextView expandableView;
    private TextView allContentText;

    /**
     * Cached copy of the inner view's status, changed only from its change callback; starting
     * collapsed means the first label click requests expansion.
     */
    private ExpandStatus status = ExpandStatus.STATUS_CONTRACT;//默认合并

    public ExpandableTextView2(Context context) {
        this(context, null);
    }


    public ExpandableTextView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * init view
     * @param context
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_expandabletextview2, this);
        expandableView = findViewById(R.id.etv);
        allContentText = findViewById(R.id.tvAllContent);
        allContentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableView.setCurrStatus(status == ExpandStatus.STATUS_EXPAND ? ExpandStatus.STATUS_CONTRACT : ExpandStatus.STATUS_EXPAND);
            }
        });

        expandableView.setExpandOrContractClickListener(new ExpandableTextView.ExpandOrContractListener() {
            @Override
            public void onStatusChanged(ExpandStatus expandable) {
                status = expandable;
                if (expandable == ExpandStatus.STATUS_EXPAND){
                    allContentText.setText(R.string.str_social_contract);
                }else{
                    allContentText.setText(R.string.str_social_expend);
                }
            }
        });

        expandableView.setOnGetLineCountListener(new ExpandableTextView.LineCountListener() {
            @Override
            public void onGetLineCount(int lineCount, boolean over) {
                // The label shows only when the inner view reports over as true; GONE also removes
                // the label's space from the layout.
                allContentText.setVisibility(over ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 设置显示的内容
     * @param content
     * @param limit 显示行数
     */
    public void setContentAndLimit(String content, int limit){
        // Content is cleared first and set last, so the final setContent runs with the new limit
        // and flags already in place; a limit of zero or less turns both expanding and contracting
        // off.
        expandableView.setContent("");
        expandableView.setmLimitLines(limit);
        expandableView.setNeedContract(limit > 0);
        expandableView.setNeedExpend(limit > 0);
        expandableView.setContent(content);
    }
}
