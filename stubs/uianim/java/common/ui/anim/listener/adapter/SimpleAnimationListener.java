// Stands for common.ui.anim.listener.adapter.SimpleAnimationListener (common.ui.anim): an Animation listener whose
// callbacks do nothing unless overridden.
package common.ui.anim.listener.adapter;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
