/*
 * Time-driven base for particle effects. Each update adds the frame time to the elapsed total.
 * Before the duration is reached, every particle is moved around the stored center; after that,
 * the effect is marked not running and its listener is told it has finished.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import java.util.List;

public abstract class BaseEffect implements Effect {

  /**
   * Filled by subclasses; update reads it without a null check until the duration is reached.
   */
  List<Particle> particles;
  long           duration;
  private double  elapsed;

  private boolean running;

  private int            centerX;
  private int            centerY;

  private EffectListener listener;

  public BaseEffect(long duration) {
    this.duration = duration;
  }

  @Override
  public void setListener(EffectListener listener) {
    this.listener = listener;
  }

  @Override
  public List<Particle> update(long millisPerFrame) {
    // With a duration of 600 and 16 ms frames, 37 frames reach 592 and still animate, and the 38th
    // reaches 608 and finishes. Each later call notifies the listener again.
    elapsed += millisPerFrame;
    if (elapsed >= duration) {
      running = false;

      if (listener != null) {
        listener.onFinish(this);
      }
    } else {
      running = true;
      for (int i = 0; i < particles.size(); i++) {
        Particle particle = particles.get(i);
        particle.update(centerX, centerY, elapsed);
      }
    }
    return particles;
  }


  protected void setCenter(int x, int y) {
    this.centerX = x;
    this.centerY = y;
  }


  @Override
  public boolean isReusable() {
    return false;
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void reset() {
    // Only the elapsed time and the particles are cleared; running keeps its last value.
    elapsed = 0;

    if (particles != null) {
      particles.clear();
    }
  }
}
