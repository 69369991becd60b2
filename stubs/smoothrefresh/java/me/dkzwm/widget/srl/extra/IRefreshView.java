// Stands for me.dkzwm.widget.srl.extra.IRefreshView (SmoothRefreshLayout): a header or footer, told each state
// change of the layout.
package me.dkzwm.widget.srl.extra;

import android.view.View;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

public interface IRefreshView<T extends IIndicator> {
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;
    int STYLE_DEFAULT = 0;
    int STYLE_SCALE = 1;
    int STYLE_PINNED = 2;
    int STYLE_FOLLOW_SCALE = 3;
    int STYLE_FOLLOW_PINNED = 4;
    int STYLE_FOLLOW_CENTER = 5;

    int getType();

    int getStyle();

    /** Height in px, or <= 0 for the view's own height. */
    int getCustomHeight();

    View getView();

    void onFingerUp(SmoothRefreshLayout layout, T indicator);

    void onReset(SmoothRefreshLayout layout);

    void onRefreshPrepare(SmoothRefreshLayout layout);

    void onRefreshBegin(SmoothRefreshLayout layout, T indicator);

    void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful);

    void onRefreshPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);

    void onPureScrollPositionChanged(SmoothRefreshLayout layout, byte status, T indicator);
}
