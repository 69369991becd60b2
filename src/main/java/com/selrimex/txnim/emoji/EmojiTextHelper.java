/*
 * Converts emoticon names inside a range of editable text into index digits that carry an emoticon
 * image span. Each name in EmoticonUtil.emoticonData is searched for in turn, and every match
 * inside the range is replaced. After each replacement, the range end is pulled back by the number
 * of characters removed.
 */
package com.selrimex.txnim.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;

import com.selrimex.txnim.model.EmoticonUtil;
import com.selrimex.txnim.widget.ScaledImageSpan;

public class EmojiTextHelper {

    /**
     * Turns emoticon names typed or pasted into text[start, start + count) into the form the
     * picker inserts and TextMessage sends: the index digits covered by the emoticon image.
     */
    public static void replaceEmoticons(Context context, Editable text, int start, int count) {
        // An empty range, or one reaching past the end of the text, leaves the text unchanged.
        if (text == null || count <= 0 || start + count > text.length()) {
            return;
        }
        String[] names = EmoticonUtil.emoticonData;
        for (int i = 0; i < names.length; i++) {
            // Empty names are skipped, since indexOf of an empty string would match at every
            // position.
            if (names[i].isEmpty()) {
                continue;
            }
            int at = text.toString().indexOf(names[i], start);
            while (at >= 0 && at + names[i].length() <= start + count) {
                String digits = String.valueOf(i);
                Bitmap icon = EmojiAssets.load(context, i);
                text.replace(at, at + names[i].length(), digits);
                // When the image cannot be loaded, the digits stay as plain text.
                if (icon != null) {
                    text.setSpan(new ScaledImageSpan(context, icon, DynamicDrawableSpan.ALIGN_BASELINE), at, at + digits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Example: a 6-character name at index 12 becomes the two digits "12", so count
                // drops by 4 and later matches are checked against the shortened range.
                count -= names[i].length() - digits.length();
                // The search resumes after the inserted digits, so they are not scanned again for
                // this name.
                at = text.toString().indexOf(names[i], at + digits.length());
            }
        }
    }
}
