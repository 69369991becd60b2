/*
 * Overflow is judged by laying out the whole content in a StaticLayout at the view's inner width,
 * not by the view's own lines, which may already be capped. setContent measures, applies the cap
 * and reports. setCurrStatus only reapplies the cap for the new status and informs the status
 * listener.
 */
package com.torribex.vchat.middleware.widget.expandableTextView;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows at most mLimitLines lines while contracted and all lines while expanded.
 * After each layout of new content it reports the full line count and whether it overflows.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface ExpandOrContractListener {
        void onStatusChanged(ExpandStatus status);
    }

    public interface LineCountListener {
        void onGetLineCount(int lineCount, boolean over);
    }

    private String content = "";
    private int mLimitLines = 3;
    private boolean needContract = true;
    private boolean needExpend = true;
    private ExpandStatus currStatus = ExpandStatus.STATUS_CONTRACT;
    private ExpandOrContractListener statusListener;
    private LineCountListener lineCountListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandOrContractClickListener(ExpandOrContractListener listener) {
        statusListener = listener;
    }

    public void setOnGetLineCountListener(LineCountListener listener) {
        lineCountListener = listener;
    }

    public void setmLimitLines(int limitLines) {
        mLimitLines = limitLines;
    }

    public void setNeedContract(boolean needContract) {
        this.needContract = needContract;
    }

    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        setText(this.content);
        // Before the first layout the width is 0, so the measurement is posted to run after
        // layout.
        if (getWidth() > 0) {
            applyStatus(true);
        } else {
            post(() -> applyStatus(true));
        }
    }

    public void setCurrStatus(ExpandStatus status) {
        // Expanding is refused while needExpend is false, and any other status while needContract
        // is false. A refused call leaves the status unchanged and notifies no one.
        if (status == ExpandStatus.STATUS_EXPAND ? !needExpend : !needContract) {
            return;
        }
        currStatus = status;
        applyStatus(false);
        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        }
    }

    private void applyStatus(boolean report) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Zero lines when the inner width is not positive or the content is empty. Otherwise the
        // count uses the view's paint, spacing and font padding, so it matches the uncapped text.
        int lines = width <= 0 || content.isEmpty() ? 0 : new StaticLayout(content, getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(),
                getIncludeFontPadding()).getLineCount();
        // Example: mLimitLines 3 and 5 measured lines give over as true. An mLimitLines of 0 or
        // less, or needContract false, never overflows.
        boolean over = needContract && mLimitLines > 0 && lines > mLimitLines;
        // Only overflowing text in contracted status is capped with an ending ellipsis. Every
        // other case removes the cap.
        if (over && currStatus == ExpandStatus.STATUS_CONTRACT) {
            setMaxLines(mLimitLines);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
        if (report && lineCountListener != null) {
            lineCountListener.onGetLineCount(lines, over);
        }
    }
}
