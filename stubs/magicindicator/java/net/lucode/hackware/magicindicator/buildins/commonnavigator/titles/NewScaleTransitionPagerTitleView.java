// Stands for net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.NewScaleTransitionPagerTitleView
// (a title of the MagicIndicator family): as ScaleTransitionPagerTitleView, its colour and size following the
// pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class NewScaleTransitionPagerTitleView extends ScaleTransitionPagerTitleView {
    public NewScaleTransitionPagerTitleView(Context context) {
        super(context);
    }
}
