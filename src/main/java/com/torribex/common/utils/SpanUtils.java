/*
 * Builds styled text from plain strings. One private search helper finds a keyword from a given
 * index and sets a colour span; the highlight, two-keyword and nickname builders share it. A
 * second helper appends a coloured piece to a builder for the suffix, amount and title builders.
 * The image builders put an ImageSpan over a space character, and buildTags wraps each tag in a
 * private ReplacementSpan that draws a rounded outline. Null strings are treated as empty, so each
 * builder returns a span object, never null.
 */
package com.torribex.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

/**
 * Coloured and decorated text. The highlight family colours the first occurrence of a keyword in a
 * text (nothing when the keyword is empty or absent); the several names are the names the callers
 * use.
 */
public class SpanUtils {

    /**
     * Exclusive at both ends, so text inserted later at a span's edge does not take its style;
     * spans with these flags must not have zero length.
     */
    private static final int FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * Null becomes an empty string, so a later indexOf for a non-empty keyword finds nothing and
     * no span is set.
     */
    private static SpannableString string(String text) {
        return new SpannableString(text == null ? "" : text);
    }

    /**
     * Colours the first occurrence of keyword at or after from; returns the index after it, or
     * from when it is absent.
     */
    private static int color(Spannable s, String keyword, int from, int color, boolean bold) {
        // An empty keyword would match at from with zero length, so it is skipped and the search
        // position is returned unchanged.
        if (TextUtils.isEmpty(keyword)) return from;
        int start = s.toString().indexOf(keyword, from);
        if (start < 0) return from;
        // Example: in "Tom met Tom" with from 0, start is 0 and end is 3, so a second search from
        // 3 finds the later "Tom" at 8.
        int end = start + keyword.length();
        s.setSpan(new ForegroundColorSpan(color), start, end, FLAGS);
        if (bold) s.setSpan(new StyleSpan(Typeface.BOLD), start, end, FLAGS);
        return end;
    }

    /**
     * Colours keyword in text; bold also sets it in bold type.
     */
    public static SpannableString highlight(String text, String keyword, int color, boolean bold) {
        SpannableString s = string(text);
        // The end index returned by color is not needed here, so only the first occurrence from
        // the start is styled.
        color(s, keyword, 0, color, bold);
        return s;
    }

    public static SpannableString highlight(String text, String keyword, int color) {
        return highlight(text, keyword, color, false);
    }

    public static SpannableString getHighlightSpan(String text, String keyword, int color, boolean bold) {
        return highlight(text, keyword, color, bold);
    }

    public static SpannableString highlightText(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString highlightKeyword(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString highlightOne(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString highlightName(String text, String name, int color) {
        return highlight(text, name, color);
    }

    public static SpannableString highlightRemark(String text, String remark, int color) {
        return highlight(text, remark, color);
    }

    public static SpannableString buildHighlightSpan(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString colorSubstring(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString getColorSpan(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString setColorSpan(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString color(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    public static SpannableString span(String text, String keyword, int color) {
        return highlight(text, keyword, color);
    }

    /**
     * Colours keyword and sets it at sizeSp.
     */
    public static SpannableString highlightTextWithSize(String text, String keyword, int sizeSp, int color) {
        // highlight has already coloured the first occurrence, and the same indexOf from 0 finds
        // that range again, so the size and the colour cover the same characters.
        SpannableString s = highlight(text, keyword, color);
        int start = TextUtils.isEmpty(keyword) ? -1 : s.toString().indexOf(keyword);
        // The true flag makes AbsoluteSizeSpan read sizeSp in density-independent units rather
        // than raw pixels.
        if (start >= 0) s.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, start + keyword.length(), FLAGS);
        return s;
    }

    /**
     * Colours first and, after it, second.
     */
    public static SpannableString highlightTwo(String first, String second, String text, int firstColor, int secondColor) {
        SpannableString s = string(text);
        // The second keyword is searched only after the end of the first match. If first is
        // missing, next stays 0 and second is searched from the start. Example: for "Ann" twice in
        // "Ann and Ann", the second colour lands at index 8.
        int next = color(s, first, 0, firstColor, false);
        color(s, second, next, secondColor, false);
        return s;
    }

    public static SpannableString highlightTwoNames(String first, String second, String text, int firstColor, int secondColor) {
        return highlightTwo(first, second, text, firstColor, secondColor);
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive), clamped to the text.
     */
    public static SpannableString highlightRange(String text, int start, int end, int color) {
        SpannableString s = string(text);
        // Example: on "hello" with start -2 and end 100, the range becomes 0 to 5. A start past
        // the end fails the start < end test, so nothing is set.
        start = Math.max(0, start);
        end = Math.min(s.length(), end);
        if (start < end) s.setSpan(new ForegroundColorSpan(color), start, end, FLAGS);
        return s;
    }

    public static SpannableString colorSpan(String text, int start, int end, int color) {
        return highlightRange(text, start, end, color);
    }

    public static SpannableStringBuilder colorText(String text, int color) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        appendColored(s, text, color);
        return s;
    }

    private static void appendColored(SpannableStringBuilder s, String text, int color) {
        // Skipped on empty text, because the platform rejects an exclusive-exclusive span of zero
        // length.
        if (TextUtils.isEmpty(text)) return;
        // The span starts at the old length, so it covers only the newly appended text and not
        // what the builder already held.
        int start = s.length();
        s.append(text);
        s.setSpan(new ForegroundColorSpan(color), start, s.length(), FLAGS);
    }

    /**
     * text followed by suffix in color.
     */
    public static SpannableStringBuilder appendColoredSuffix(String text, String suffix, int color) {
        SpannableStringBuilder s = new SpannableStringBuilder(text == null ? "" : text);
        appendColored(s, suffix, color);
        return s;
    }

    public static SpannableStringBuilder joinWithColor(String text, String suffix, int color) {
        return appendColoredSuffix(text, suffix, color);
    }

    /**
     * The amount in color followed by the unit.
     */
    public static SpannableStringBuilder buildIncomeAmount(String amount, String unit, int color) {
        SpannableStringBuilder s = colorText(amount, color);
        // The unit is appended outside the colour span, so it keeps the view's default colour.
        if (unit != null) s.append(unit);
        return s;
    }

    public static SpannableStringBuilder buildOutgoAmount(String amount, String unit, int color) {
        return buildIncomeAmount(amount, unit, color);
    }

    /**
     * The title, then the description in color on the next line when there is one.
     */
    public static SpannableStringBuilder buildTitleWithDesc(String title, String desc, int color) {
        SpannableStringBuilder s = new SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(desc)) {
            // The line break is added only together with a description, so a title alone has no
            // trailing newline.
            s.append('\n');
            appendColored(s, desc, color);
        }
        return s;
    }

    /**
     * prefix in prefixColor followed by name, with keyword inside name in nameColor.
     */
    public static SpannableStringBuilder formatNickname(String prefix, String name, String keyword, int prefixColor, int nameColor) {
        SpannableStringBuilder s = colorText(prefix, prefixColor);
        // The keyword search starts after the prefix, so a match inside the prefix is not
        // coloured; with an empty or null prefix, from is 0.
        int from = s.length();
        if (name != null) s.append(name);
        color(s, keyword, from, nameColor, false);
        return s;
    }

    /**
     * The drawable resId, then a space and content.
     */
    public static SpannableStringBuilder buildImageText(Context context, String content, int resId) {
        // Two spaces: the ImageSpan replaces only the first, and the second stays as the gap
        // before content.
        SpannableStringBuilder s = new SpannableStringBuilder("  ");
        s.setSpan(new ImageSpan(context, resId), 0, 1, FLAGS);
        if (content != null) s.append(content);
        return s;
    }

    /**
     * content with the drawable resId inserted at index (clamped to the text).
     */
    public static SpannableStringBuilder buildSpannable(Context context, String content, int resId, int index) {
        SpannableStringBuilder s = new SpannableStringBuilder(content == null ? "" : content);
        // Example: index 10 on "abc" gives 3, which puts the image at the end; a negative index
        // puts it first. The inserted space is the character the image replaces.
        int at = Math.max(0, Math.min(index, s.length()));
        s.insert(at, " ");
        s.setSpan(new ImageSpan(context, resId), at, at + 1, FLAGS);
        return s;
    }

    /**
     * Tags separated by two spaces, each in its own colour (the matching entry of colors, also
     * separated by two spaces), at textSizeSp, inside a rounded outline tagHeight pixels high.
     */
    public static SpannableStringBuilder buildTags(Context context, String names, float textSizeSp, String colors, int tagHeight) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        if (TextUtils.isEmpty(names)) return s;
        // Both strings are split on two spaces and paired by index. A tag without a colour entry,
        // or whose entry Color.parseColor rejects, is drawn gray.
        String[] tags = names.split("  ");
        String[] tagColors = colors == null ? new String[0] : colors.split("  ");
        // Converts sp to pixels with scaledDensity so tag text follows the user's font-size
        // setting; TagSpan sets this pixel size on its paint.
        float textSize = textSizeSp * context.getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < tags.length; i++) {
            int color = Color.GRAY;
            try {
                if (i < tagColors.length) color = Color.parseColor(tagColors[i].trim());
            } catch (IllegalArgumentException ignored) {
            }
            // A single space separates tags in the result; it lies outside every TagSpan and is
            // drawn as plain text.
            if (s.length() > 0) s.append(' ');
            int start = s.length();
            s.append(tags[i]);
            s.setSpan(new TagSpan(color, textSize, tagHeight), start, s.length(), FLAGS);
        }
        return s;
    }

    /**
     * Replaces its characters with the text drawn in the tag colour inside a rounded outline;
     * height is both the outline's height and the total horizontal padding.
     */
    private static class TagSpan extends ReplacementSpan {
        private final int color;
        private final float textSize;
        private final int height;

        TagSpan(int color, float textSize, int height) {
            this.color = color;
            this.textSize = textSize;
            this.height = height;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // A copy, so the size change does not leak into the paint shared with the rest of the
            // line. fm is left untouched, so the line height comes from the surrounding text.
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            // Example: text 60 px wide with height 40 reserves 100 px, leaving 20 px on each side,
            // which matches the x + height / 2 text start in draw.
            return (int) (p.measureText(text, start, end) + height);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            p.setColor(color);
            float width = p.measureText(text, start, end) + height;
            // The outline is centred on the middle of the line rather than on the baseline, and a
            // corner radius of height / 2 gives it round ends.
            float centerY = (top + bottom) / 2f;
            p.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(new RectF(x, centerY - height / 2f, x + width, centerY + height / 2f), height / 2f, height / 2f, p);
            p.setStyle(Paint.Style.FILL);
            Paint.FontMetrics m = p.getFontMetrics();
            // Subtracting half of ascent plus descent from the centre puts the visual middle of
            // the glyphs on centerY.
            canvas.drawText(text, start, end, x + height / 2f, centerY - (m.ascent + m.descent) / 2f, p);
        }
    }
}
