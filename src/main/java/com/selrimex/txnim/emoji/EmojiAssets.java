package com.selrimex.txnim.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selrimex.txnim.model.EmoticonUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The emoticon images are assets named by their index: emoticon/0.png ... emoticon/34.png.
 */
public class EmojiAssets {

    public static int getCount() {
        return EmoticonUtil.emoticonData.length;
    }

    public static String getAssetPath(int index) {
        return "emoticon/" + index + ".png";
    }

    /**
     * Null when the asset is missing or unreadable.
     */
    public static Bitmap load(Context context, int index) {
        try (InputStream in = context.getAssets().open(getAssetPath(index))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
