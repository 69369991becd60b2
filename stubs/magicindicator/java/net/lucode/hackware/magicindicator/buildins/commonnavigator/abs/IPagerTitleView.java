// Stands for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView (MagicIndicator): a
// tab title told when it is selected, and how far the pager is moving onto (enter) or off (leave) it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
