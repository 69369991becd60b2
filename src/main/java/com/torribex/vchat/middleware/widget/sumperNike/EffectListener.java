/*
 * Callback that BaseEffect.update invokes once the elapsed time reaches the duration.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

public interface EffectListener {
  void onFinish(Effect effect);
}
