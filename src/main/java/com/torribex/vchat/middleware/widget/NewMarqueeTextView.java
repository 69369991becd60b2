/*
 * Scrolls one line of text horizontally across the view, drawing an optional character range in a
 * second color. setContent stores and measures the text, then start launches a background thread
 * whose run loop lowers scrollOffset by scrollSpeed about every 5 ms and calls postInvalidate.
 * onDraw then paints at that offset, and repeatType decides what happens once the text has passed:
 * type 0 stops, type 1 wraps to the right edge, and type 2 draws a second trailing copy. running,
 * scrollThread and scrollOffset are shared between the UI thread and the scroll thread. When
 * clickStop is set, a click toggles between stop and start.
 */
package com.torribex.vchat.middleware.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.torribex.vchat.middleware.R;

import java.util.List;

public class NewMarqueeTextView extends View implements Runnable {
    private String content, separator;
    private int extraWidth;
    private Rect textBounds;
    private TextPaint textPaint;
    private float scrollSpeed, textSize;
    private int textColor, highlightColor, highlightStart,highlightEnd;
    private int repeatType;
    private float textDistance,startLocationRatio,maxWidth;
    /**
     * Read by the scroll thread on every pass of its loop, so a change from stop or start is seen
     * there.
     */
    private volatile boolean running;
    private boolean clickStop, needsInit, resetLocation;
    private volatile Thread scrollThread;
    private float textHalfHeight;
    /**
     * X coordinate of the text's left edge in pixels. It starts at getWidth() * startLocationRatio
     * and decreases as the text moves left.
     */
    private float scrollOffset;
    private String displayText;
    /**
     * Measured pixel width of the content, compared against scrollOffset to tell when the text has
     * fully scrolled past.
     */
    private int textWidth;

    // Draws the text with the range [highlightStart, highlightEnd) in the highlight color
    private void drawHighlightedText(Canvas canvas, String text, float x, float y, Paint paint) {
        // Clamps the range to the text, so out-of-range indices never throw. For example, text
        // "abc" with start 5 and end 2 gives start 3 and end 3, which draws everything in
        // textColor.
        int start = Math.min(highlightStart, text.length());
        int end = Math.max(start, Math.min(highlightEnd, text.length()));
        String unhighlightedText1 = text.substring(0, start);
        paint.setColor(textColor);
        canvas.drawText(unhighlightedText1, x, y, paint);

        String highlightedText = text.substring(start, end);
        paint.setColor(highlightColor);
        // Each segment begins where the one before it ends, using the widths that measureText gets
        // from getTextBounds.
        canvas.drawText(highlightedText, x + measureText(unhighlightedText1), y, paint);

        String unhighlightedText2 = text.substring(end);
        paint.setColor(textColor);
        canvas.drawText(unhighlightedText2, x + measureText(unhighlightedText1) + measureText(highlightedText), y, paint);
    }

    public NewMarqueeTextView(Context context) {
        this(context, null);
    }

    public NewMarqueeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);

    }

    public NewMarqueeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.scrollSpeed = 1.0F;
        this.textColor = Color.BLACK;
        this.textSize = 12.0F;
        this.textDistance = 40.0F;
        this.separator = "";
        this.repeatType = 1;
        this.startLocationRatio = 1.0F;
        this.clickStop = false;
        this.resetLocation = true;
        this.scrollOffset = 0.0F;
        this.running = false;
        this.needsInit = true;
        this.content = "";
        // initAttributes must run before initPaint, because the paint takes textColor and textSize
        // from the values it reads.
        this.initAttributes(attributeSet);
        this.initPaint();
        this.initClickListener();
    }

    private void setResetLocation(boolean resetLocation) {
        this.resetLocation = resetLocation;
    }

    private void setClickStop(boolean clickStop) {
        this.clickStop = clickStop;
    }

    private void setContinueble(int repeatType) {
        this.repeatType = repeatType;
    }

    private float measureText(String text) {
        // Besides returning the width, a non-empty measurement also refreshes textHalfHeight,
        // which onDraw uses for the baseline.
        if (text != null && text != "") {
            if (this.textBounds == null) {
                this.textBounds = new Rect();
            }

            this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
            this.textHalfHeight = this.getContentHeight();
            return this.textBounds.width();
        } else {
            return 0.0F;
        }
    }

    private float getBlacktWidth() {
        // The width of one space, found as the difference between the same letters measured with
        // and without a space between them.
        return this.measureText("en en") - this.measureText("enen");
    }

    private float getContentHeight() {
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        // Half of the full line height from top to bottom in the font metrics.
        return Math.abs(metrics.bottom - metrics.top) / 2.0F;
    }

    private void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clicks do nothing unless clickStop is set. stop clears displayText, and start
                // copies it back from content.
                if (NewMarqueeTextView.this.clickStop) {
                    if (NewMarqueeTextView.this.running) {
                        NewMarqueeTextView.this.stop();
                    } else {
                        NewMarqueeTextView.this.start();
                    }
                }

            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void initAttributes(AttributeSet attributeSet) {
        // Each attribute falls back to the default set in the constructor.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(this.getContext(), attributeSet, R.styleable.NewMarqueeTextView);
        this.textColor = typedArray.getColor(R.styleable.NewMarqueeTextView_marqueeview_text_color, this.textColor);
        this.clickStop = typedArray.getBoolean(R.styleable.NewMarqueeTextView_marqueeview_isclickalbe_stop, this.clickStop);
        this.resetLocation = typedArray.getBoolean(R.styleable.NewMarqueeTextView_marqueeview_is_resetLocation, this.resetLocation);
        this.scrollSpeed = typedArray.getFloat(R.styleable.NewMarqueeTextView_marqueeview_text_speed, this.scrollSpeed);
        this.textSize = typedArray.getDimension(R.styleable.NewMarqueeTextView_marqueeview_text_size, this.textSize);
        this.textDistance = typedArray.getDimension(R.styleable.NewMarqueeTextView_marqueeview_text_distance, this.textDistance);
        this.startLocationRatio = typedArray.getFloat(R.styleable.NewMarqueeTextView_marqueeview_text_startlocationdistance, this.startLocationRatio);
        this.repeatType = typedArray.getInt(R.styleable.NewMarqueeTextView_marqueeview_repet_type, this.repeatType);
        // Defaults to textColor, so the highlighted range looks like the rest of the text unless a
        // color is given.
        this.highlightColor = typedArray.getColor(R.styleable.NewMarqueeTextView_marqueeview_highlight_text_color, this.textColor);
        this.highlightEnd=typedArray.getInteger(R.styleable.NewMarqueeTextView_marqueeview_highlight_text_end, 0);
        // Both indices default to 0, which makes an empty highlight range.
        this.highlightStart=typedArray.getInteger(R.styleable.NewMarqueeTextView_marqueeview_highlight_text_start, 0);
        this.maxWidth=typedArray.getDimension(R.styleable.NewMarqueeTextView_marqueeview_maxwidth, 0);
        typedArray.recycle();
    }

    private void initPaint() {
        this.textBounds = new Rect();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextSize(this.textSize);
    }

    public void start() {
        if (!this.running) {
            // Replacing scrollThread makes any old thread fail its Thread.currentThread() ==
            // scrollThread check in run, so it exits.
            if (this.scrollThread != null) {
                this.scrollThread.interrupt();
                this.scrollThread = null;
            }

            this.running = true;
            this.displayText = this.content;
            this.scrollThread = new Thread(this);
            this.scrollThread.start();


        }
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 12 dp at density 2.75 gives 33.0 + 0.5 = 33.5,
        // which truncates to 33.
        return (int) (dp * scale + 0.5f);
    }

    public void stop() {
        this.running = false;
        // Clearing displayText makes onDraw paint nothing until start restores it.
        this.displayText = "";
        if (this.scrollThread != null) {
            this.scrollThread.interrupt();
            this.scrollThread = null;
        }

    }

    protected void onDetachedFromWindow() {
        // Stops the scroll thread so it no longer posts redraws once the view has left the window.
        this.stop();
        super.onDetachedFromWindow();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The starting offset is set here, on the first draw, because getWidth() is only known
        // after layout. startLocationRatio is clamped to the range 0 to 1 first.
        if (this.needsInit) {
            this.setTextDistance(this.textDistance);
            if (this.startLocationRatio < 0.0F) {
                this.startLocationRatio = 0.0F;
            } else if (this.startLocationRatio > 1.0F) {
                this.startLocationRatio = 1.0F;
            }

            this.scrollOffset = this.getWidth() * this.startLocationRatio;
            this.needsInit = false;
        }

        // The start position in pixels. For example, width 400 and ratio 0.5 give 200. With
        // textWidth 300, the text counts as gone once scrollOffset drops below -500.
        float startOffset = this.getWidth() * this.startLocationRatio;
        switch (this.repeatType) {
            case 0:
                if (this.scrollOffset < -(this.textWidth + startOffset)) {
                    this.stop();
                    return;
                }
                // textHalfHeight is already half the line height, so the baseline sits a quarter
                // of a line below the vertical center. getHeight() / 2 uses integer division.
                if (!TextUtils.isEmpty(this.displayText)) {
                    this.drawHighlightedText(canvas, this.displayText, this.scrollOffset, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                }
                break;
            case 1:
                if (this.scrollOffset < -(this.textWidth + startOffset)) {
                    // Wraps the text to just off the right edge. This differs from the start
                    // position unless startLocationRatio is 1.
                    this.scrollOffset = this.getWidth();
                }

                if (!TextUtils.isEmpty(this.displayText)) {
                    this.drawHighlightedText(canvas, this.displayText, this.scrollOffset, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                } else {
                    this.drawHighlightedText(canvas, "", this.scrollOffset, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                }
                break;
            case 2:

                if (!TextUtils.isEmpty(this.displayText)) {
                    this.drawHighlightedText(canvas, this.displayText, this.scrollOffset, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                    // The second copy trails the first by textDistance, so a new copy enters while
                    // the current one leaves.
                    this.drawHighlightedText(canvas, this.displayText, this.scrollOffset + this.textWidth+this.textDistance, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                } else {
                    canvas.drawText("", this.scrollOffset, this.getHeight() / 2 + this.textHalfHeight / 2.0F, this.textPaint);
                }
                break;
            default:
                // For any other repeatType nothing is drawn. Scrolling stops once the offset has
                // moved more than textWidth to the left of zero.
                if (this.textWidth < -this.scrollOffset) {
                    this.stop();
                }
        }

    }

    /**
     * Runs off the UI thread, which is why it calls postInvalidate. Each tick moves scrollSpeed
     * pixels about every 5 ms. It exits when stopped, when a newer thread replaces it or when
     * content is empty.
     */
    public void run() {
        while (this.running && Thread.currentThread() == this.scrollThread && !TextUtils.isEmpty(this.content)) {
            try {
                Thread.sleep(5L);
                if (this.repeatType != 1 && this.scrollOffset <= -(this.textWidth + this.getWidth() * this.startLocationRatio)) {
                    // Once the text has fully passed, the offset jumps back to textDistance minus
                    // the start offset. Repeat type 1 is left to onDraw, which wraps it to the right
                    // edge.
                    this.scrollOffset = this.textDistance - this.getWidth() * this.startLocationRatio;
                }

                // A decreasing offset moves the text left. At speed 1 the text moves at most about
                // 200 pixels per second, since each tick also waits for the sleep.
                this.scrollOffset -= this.scrollSpeed;
                this.postInvalidate();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    public void setContent(List<String> contentList) {
        this.setTextDistance(this.textDistance);
        String content = "";
        if (contentList != null && contentList.size() != 0) {
            for (int i = 0; i < contentList.size(); ++i) {
                // Every item, including the last, is followed by the separator. A null or empty
                // list gives an empty string, which setContent(String) ignores.
                content = content + contentList.get(i) + this.separator;
            }
        }

        this.setContent(content);
    }

    public void setRepetType(int repetType) {
        this.repeatType = repetType;
        // Forces onDraw to reset the start offset. Reapplying the content re-measures textWidth
        // under the new type, since type 2 adds extraWidth.
        this.needsInit = true;
        this.setContent(this.content);
    }

    public void setContent(String content) {
        // Null or empty text is ignored, and the text already shown keeps scrolling.
        if (!TextUtils.isEmpty(content)) {
            if (this.resetLocation) {
                this.scrollOffset = this.getWidth() * this.startLocationRatio;
            }
            // Ensures the separator also falls between the end of the text and the next repeat.
            if (!content.endsWith(this.separator)) {
                content = content + this.separator;
            }

            this.content = content;
            if (this.repeatType == 2) {
                this.textWidth = (int) (this.measureText(content) + extraWidth);
                this.displayText = content;
            } else {
                // This uses the previous textWidth, before it is re-measured. If the old text had
                // already scrolled fully past in type 0, the new text starts again at the start
                // position.
                if (this.scrollOffset < 0.0D && this.repeatType == 0 && -this.scrollOffset > this.textWidth) {
                    this.scrollOffset = this.getWidth() * this.startLocationRatio;
                }

                this.textWidth = (int) this.measureText(this.content);
                this.displayText = content;
            }

            // Setting content is enough to begin scrolling; no separate call to start is needed.
            if (!this.running) {
                this.start();
            }

        }
    }

    public void setTextColor(int textColor) {
        // The argument is a color resource id that is resolved through getResources(). A value of
        // 0 is ignored, and highlightColor is not changed.
        if (textColor != 0) {
            this.textColor = this.getResources().getColor(textColor);
            this.textPaint.setColor(this.textColor);
        }
    }

    public void setTextDistance(float textDistance) {
    }

    public void setTextSize(float textSize) {
        if (textSize > 0.0F) {
            this.textSize = textSize;
            // This setter treats its argument as dp and converts it to pixels, unlike the size
            // read from attributes by getDimension. Re-measuring keeps textWidth and
            // textHalfHeight in step with the new size.
            this.textPaint.setTextSize(this.dpToPx(textSize));
            this.textWidth= (int) (this.measureText(this.content) + extraWidth);
        }
    }


    public void setTextSpeed(float textSpeed) {
        // The number of pixels subtracted from scrollOffset on each tick of run.
        this.scrollSpeed = textSpeed;
    }
}
