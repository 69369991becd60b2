/*
 * Callback through which RotateGestureDetector reports each rotation step and its pivot point.
 */
package com.selrimex.txnim.widget.photoView;

interface OnRotateListener {
    void onRotate(float rotateValue,float x,float y);
}
