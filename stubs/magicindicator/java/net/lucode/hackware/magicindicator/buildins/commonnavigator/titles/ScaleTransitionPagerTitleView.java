// Stands for net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView (a
// title of the MagicIndicator family): its colour and text size move between the normal and the selected ones
// as the pager enters or leaves it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** With the given horizontal padding, in dp, on each side of the text. */
    public ScaleTransitionPagerTitleView(Context context, int paddingDp) {
        super(context);
        int pad = (int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(pad, 0, pad, 0);
    }

    private void blend(float toSelected) {
        setTextColor((Integer) ARGB.evaluate(toSelected, mNormalColor, mSelectedColor));
        if (mNormalSize > 0 && mSelectedSize > 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalSize + (mSelectedSize - mNormalSize) * toSelected);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        blend(1 - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        blend(enterPercent);
    }
}
