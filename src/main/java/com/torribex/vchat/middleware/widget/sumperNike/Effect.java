package com.torribex.vchat.middleware.widget.sumperNike;

import java.util.List;

public interface Effect {

  /**
   * Gets the type of the effect.
   * <p>
   * The object pool will reuse Effects with the same type.
   * </p>
   */
  int getType();

  /**
   * EffectPool.obtain hands back an active effect of the same type only when this is true.
   */
  boolean isReusable();

  boolean isRunning();

  /**
   * Update the particles
   */
  List<Particle> update(long millisPerFrame);

  void reset();

  void setListener(EffectListener listener);

  void start();

  void draw(int combo, int times, BitmapSource mImageSource);
}
