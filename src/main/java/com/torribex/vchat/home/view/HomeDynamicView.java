/*
 * Lets the screen react to each NewMomentEvent it is handed.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.event.NewMomentEvent;

public interface HomeDynamicView extends BaseView {
    void onNewMoment(NewMomentEvent newMoment);
}
