// Stand-in for a FaceUnity UI widget (nama ui): a plain image view.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain image view (the round clipping is not drawn). */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) { super(context); }

    public CircleImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
