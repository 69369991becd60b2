// Stands for me.dkzwm.widget.srl.indicator.IIndicator (SmoothRefreshLayout): how far the header or footer is
// pulled out, for the refresh views to draw themselves.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    /** Distance pulled out now, in px (always >= 0). */
    int getCurrentPos();

    /** Distance pulled out before the last move. */
    int getLastPos();

    /** Distance past which releasing the header refreshes. */
    int getOffsetToRefresh();

    /** Distance past which releasing the footer loads more. */
    int getOffsetToLoadMore();

    int getHeaderHeight();

    int getFooterHeight();

    /** A finger is on the layout. */
    boolean hasTouched();

    boolean hasLeftStartPosition();

    /** The last move brought the header / footer back to hidden. */
    boolean hasJustBackToStartPosition();

    boolean isAlreadyHere(int pos);
}
