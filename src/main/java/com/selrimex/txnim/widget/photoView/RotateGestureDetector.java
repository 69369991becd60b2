/*
 * Turns two-finger touches into rotation steps. It takes the slope of the line from pointer 0 to
 * pointer 1 and converts it with atan to degrees. The change since the previous event goes to the
 * listener, together with the two pointers' midpoint.
 */
package com.selrimex.txnim.widget.photoView;

import android.view.MotionEvent;

public class RotateGestureDetector {
    private OnRotateListener rotateListener;
    private float firstX,firstY,secondX,secondY;
    private float previousSlope;
    private float currentSlope;


    public RotateGestureDetector(OnRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    private float calculateSlope(MotionEvent event){
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // Equal X values give an infinite slope, which atan turns into 90 or -90 degrees; two
        // pointers at the same spot give NaN.
        return (secondY - firstY) / (secondX - firstX);

    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    previousSlope = calculateSlope(event);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = calculateSlope(event);
                    double previousDegree = Math.toDegrees(Math.atan(previousSlope));
                    double currentDegree = Math.toDegrees(Math.atan(currentSlope));
                    double diff = currentDegree - previousDegree;
                    // atan wraps where the line passes vertical, e.g. 89 to -89 degrees gives
                    // -178, so such jumps, and a NaN diff, fail this test and are not reported.
                    if (Math.abs(diff) <= 120) {
                        rotateListener.onRotate((float) diff, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    // Updated even when the step was not reported, so the next move is measured
                    // from this angle.
                    previousSlope = currentSlope;
                }
                break;
        }
    }
}
