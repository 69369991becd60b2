// Stand-in for the Tencent LiteAV player SDK: players without a decoder; they keep their settings and draw nothing.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The video surface: a plain view. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void onDestroy() { removeAllViews(); }
}
