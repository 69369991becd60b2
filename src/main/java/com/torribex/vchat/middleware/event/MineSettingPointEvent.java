/*
 * Forwards its visibility flag to the MineRedPointTipEvent constructor and adds no state of its
 * own.
 */
package com.torribex.vchat.middleware.event;

/**
 * Description:我的界面设置小红点 EventBus
 */
public class MineSettingPointEvent extends MineRedPointTipEvent{

    public MineSettingPointEvent(boolean visibility) {
        super(visibility);
    }
}
