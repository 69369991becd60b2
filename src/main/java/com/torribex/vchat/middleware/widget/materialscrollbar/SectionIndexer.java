package com.torribex.vchat.middleware.widget.materialscrollbar;

/**
 * Gives RecyclerScrollSync the real heights of a list whose rows differ in height.
 */
interface SectionIndexer {
    int getTotalHeight();

    int getOffsetForPosition(int position);

    int getPositionForFraction(float fraction);
}
