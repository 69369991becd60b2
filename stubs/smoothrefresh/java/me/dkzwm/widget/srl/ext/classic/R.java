// Stands for me.dkzwm.widget.srl.ext.classic.R (SmoothRefreshLayout ext-classic): its styleable, declared in
// stubs/smoothrefresh/res and numbered in the app's R.
package me.dkzwm.widget.srl.ext.classic;

public final class R {
    public static final class styleable {
        public static final int[] AbsClassicRefreshView = com.torribex.vchat.R.styleable.AbsClassicRefreshView;
        public static final int AbsClassicRefreshView_sr_style = com.torribex.vchat.R.styleable.AbsClassicRefreshView_sr_style;
    }
}
