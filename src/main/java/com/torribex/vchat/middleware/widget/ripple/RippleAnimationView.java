/*
 * Builds concentric ripple rings from XML attributes: rippleAmount RippleCircleView children,
 * centred in this layout. Each ring is driven by two repeating animators, one that grows it
 * through setRingWidth and one that fades it through setAlpha. The rings' start delays are spread
 * evenly across one duration, and all the animators are gathered into one AnimatorSet with the
 * configured start delay. The children draw with this view's public paint, so setRippleColor
 * recolours every ring by changing that one Paint. The one-argument constructor reads no
 * attributes, which leaves paint null and adds no rings.
 */
package com.torribex.vchat.middleware.widget.ripple;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

import java.util.ArrayList;

public class RippleAnimationView extends RelativeLayout {
    private TypedArray attributes;
    private ArrayList<RippleCircleView> circleViews = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running = false;
    private int animType;
    private int rippleColor;

    public Paint paint;
    private int duration;
    public float strokeWidth;
    private float baseRadius;
    private int rippleAmount;
    private float maxScale;
    private int startDelay;

    private void initAttributes(Context context, AttributeSet attrs) {
        if (!this.isInEditMode()) {
            this.attributes = context.obtainStyledAttributes(attrs, R.styleable.RippleAnimationView);
            this.animType = this.attributes.getInt(R.styleable.RippleAnimationView_ripple_anim_type, 0);
            this.rippleColor = this.attributes.getColor(R.styleable.RippleAnimationView_ripple_anim_color, ContextCompat.getColor(context, android.R.color.white));
            this.rippleAmount = this.attributes.getInt(R.styleable.RippleAnimationView_ripple_anim_amount, 1);
            this.maxScale = this.attributes.getFloat(R.styleable.RippleAnimationView_ripple_anim_scale, 2.0F);
            this.baseRadius = this.attributes.getDimension(R.styleable.RippleAnimationView_ripple_anim_radius, DensityUtils.dpToPx(context, 32.0F));
            this.duration = this.attributes.getInt(R.styleable.RippleAnimationView_ripple_anim_duration, 1000);
            this.strokeWidth = this.attributes.getDimension(R.styleable.RippleAnimationView_ripple_anim_strokeWidth, DensityUtils.dpToPx(context, 2.0F));
            this.startDelay = this.attributes.getInt(R.styleable.RippleAnimationView_ripple_anim_delay, 0);
            this.attributes.recycle();
            // Spreads the ring starts evenly over one cycle. For example, a duration of 1000 with
            // 3 rings gives 333 ms, so the rings start at 0, 333 and 666 ms; integer division
            // drops the remainder.
            int rippleDelay = this.duration / this.rippleAmount;
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            // Type 0 zeroes strokeWidth before the size below is computed. Both types stroke the
            // circle, and setRingWidth overwrites the stroke width on every frame.
            if (this.animType == 0) {
                this.strokeWidth = 0.0F;
                this.paint.setStyle(Paint.Style.STROKE);
            } else {
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(this.strokeWidth);
            }

            this.paint.setColor(this.rippleColor);
            // Each child is a square sized for the fully grown ring. With the defaults of a 32 dp
            // radius, a 2 dp stroke and scale 2, a non-zero type gives a side of (32 + 2) × 2 × 2
            // = 136 dp, and type 0 gives (32 + 0) × 2 × 2 = 128 dp.
            LayoutParams rippleParams = new LayoutParams((int) ((this.baseRadius + this.strokeWidth) * 2.0F * this.maxScale), (int) ((this.baseRadius + this.strokeWidth) * 2.0F * this.maxScale));
            // All rings share one centre.
            rippleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            ArrayList<Animator> animatorList = new ArrayList<>();

            for (int i = 0; i < this.rippleAmount; ++i) {
                RippleCircleView rippleView = new RippleCircleView(this, context);
                // The starting radius matches the radius used for the size above, so the fully
                // grown ring reaches the child's edge.
                rippleView.setMinRadius(this.baseRadius + this.strokeWidth);
                rippleView.setMaxScale(this.maxScale);
                this.addView(rippleView, rippleParams);
                this.circleViews.add(rippleView);
                // The property names resolve to RippleCircleView.setRingWidth and View.setAlpha.
                // Scale runs from 1 to maxScale while alpha runs from 1 to 0 over the same
                // duration and delay, so each ring fades out as it reaches full size.
                ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(rippleView, "RingWidth", 1.0F, this.maxScale);
                scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
                scaleAnimator.setStartDelay(i * rippleDelay);
                scaleAnimator.setDuration(this.duration);
                animatorList.add(scaleAnimator);
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0F, 0.0F);
                alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
                alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
                alphaAnimator.setStartDelay(i * rippleDelay);
                alphaAnimator.setDuration(this.duration);
                animatorList.add(alphaAnimator);
            }

            this.animatorSet = new AnimatorSet();
            this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animatorSet.playTogether(animatorList);
            // This delay applies once to the whole set, on top of each ring's own stagger.
            this.animatorSet.setStartDelay(this.startDelay);
        }
    }

    public void setRippleColor(int rippleColor) {
        // paint is null when the attributes were never read, and only the redraw happens then.
        if (this.paint != null) {
            this.paint.setColor(rippleColor);
        }
    
        for (RippleCircleView circleView : this.circleViews) {
            circleView.invalidate();
        }
    }

    public RippleAnimationView(Context context) {
        super(context);
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs);
    }
}
