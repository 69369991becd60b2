/*
 * Pool of effects split into an active list and a recycled list. obtain first reuses a reusable
 * active effect of the same type, then takes a recycled one, and otherwise creates a new effect
 * while the creation cap allows. recycle moves an effect from the active list to the recycled
 * list. recycleAll does this for every active effect and also resets each one.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import java.util.ArrayList;
import java.util.List;

public class EffectPool {

  /**
   * Only ever incremented, so it caps the total number of effects ever built, including ones now
   * sitting in the recycled list.
   */
  private int createdCount;
  private int maxCount;
  private int size;

  private List<Effect> activeEffects;
  private List<Effect> recycledEffects;

  EffectPool(int maxCount, int size) {
    this.maxCount = maxCount;
    this.size = size;

    activeEffects = new ArrayList<>(maxCount);
    recycledEffects = new ArrayList<>(maxCount);
  }

  private Effect findActive(int type) {
    // Scans newest first and skips any effect whose isReusable is false.
    for (int i = activeEffects.size() - 1; i >= 0; --i) {
      Effect fx = activeEffects.get(i);
      if (type == fx.getType() && fx.isReusable()) {
        return fx;
      }
    }

    return null;
  }

  private Effect findRecycled(int type) {
    for (int i = recycledEffects.size() - 1; i >= 0; --i) {
      if (type == recycledEffects.get(i).getType()) {
        // Removed so that obtain can add the same instance back to the active list.
        return recycledEffects.remove(i);
      }
    }

    return null;
  }

  List<Effect> getActiveEffects(){
    return activeEffects;
  }

  boolean hasActive(){
    return activeEffects.size() > 0;
  }

  Effect obtain(final int type) {
    Effect effect = findActive(type);
    if (effect != null) {
      // An effect found in the active list is returned without being added to the list a second
      // time.
      return effect;
    }

    effect = findRecycled(type);
    // The count rises before the type check, so a type other than 1 or 2 uses up a slot and obtain
    // returns null. The same null comes back once maxCount effects exist.
    if (effect == null && createdCount < maxCount) {
      ++createdCount;
      if (type == 1) {
        effect = new FireworkEffect(size, 600L);
      }else  if (type == 2) {
        effect = new ScoreEffect(600L);
      }
    }

    if (effect != null) {
      activeEffects.add(effect);
    }

    return effect;
  }

  void recycle(Effect effect) {
    activeEffects.remove(effect);
    recycledEffects.add(effect);
  }

  void recycleAll() {
    // Walks backward because recycle removes entries from activeEffects during the loop.
    for (int i = activeEffects.size() - 1; i >= 0; --i) {
      Effect effect = activeEffects.get(i);
      recycle(effect);
      effect.reset();
    }
  }
}
