/*
 * Collects image and text settings through chained setters. build() fills in defaults for any
 * values left unset and passes them to a new CachedBitmapSource. Defaults are written back into
 * this builder's fields, so a second build() reuses them.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.torribex.vchat.middleware.R;

public class ComboBuilder {
  @DrawableRes
  private int[] comboImages;

  @DrawableRes
  private int[] hitImages;

  @DrawableRes
  private int[] finalImages;

  /**
   * Hit texts; when neither these nor hit images are set, build() fills in defaults.
   */
  private String[] texts;

  /**
   * Defaults to 102 when unset.
   */
  private int duration;

  /**
   * Values below 24 are reset to 12 in build().
   */
  private float textSize;

  @DrawableRes
  private int   defaultImages[];
  Context context;

  public ComboBuilder(Context context) {
    this.context = context;
  }

  /**
   * A textSize of 20 becomes 12, while 24 or more is kept. Hit images without texts leave texts
   * null.
   */
  public BitmapSource build() {
    if (duration == 0) {
      duration = 102;
    }
    if (defaultImages == null || defaultImages.length == 0) {
      defaultImages = new int[]{ R.mipmap.default_image};
    }

    if (hitImages == null && texts == null) {
      texts = new String[] {"棒!", "酷炫!!", "超带感!!!", "光速侠!!!", "手感炸裂!!!", "给您跪了!!!",
          "黄金之手!!!", "如有神助!!!", "连击之王!!!" };
    }
    if(textSize < 12*2){
      textSize = 12;
    }

    return new CachedBitmapSource(context, duration, defaultImages, comboImages, hitImages, finalImages, texts, textSize);
  }

  public ComboBuilder setDefaultImages(@DrawableRes int[] defaultImages) {
    this.defaultImages = defaultImages;
    return this;
  }

  /**
   * Each setter stores the array as given and returns this, so calls can be chained before
   * build().
   */
  public ComboBuilder setFinalImages(int[] finalImages) {
    this.finalImages = finalImages;
    return this;
  }

  public ComboBuilder setHitImages(@DrawableRes int[] hitImages) {
    this.hitImages = hitImages;
    return this;
  }

  public ComboBuilder setComboImages(@DrawableRes int[] comboImages) {
    this.comboImages = comboImages;
    return this;
  }
}
