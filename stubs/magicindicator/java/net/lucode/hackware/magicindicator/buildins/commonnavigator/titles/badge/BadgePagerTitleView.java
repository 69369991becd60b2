// Stands for net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
// (MagicIndicator): wraps another title (to which it passes every state change) so a badge can sit over it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView mInner;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (mInner instanceof View) removeView((View) mInner);
        mInner = inner;
        if (inner instanceof View) addView((View) inner, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInner;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // These callbacks only forward to the inner title. The library's class also holds a badge
        // view and can clear it on selection (autoCancelBadge), but this stub has no badge view at
        // all.
        if (mInner != null) mInner.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInner != null) mInner.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInner != null) mInner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInner != null) mInner.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
