/*
 * Extends BaseView with a single callback signalling that a service is ready.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface ServiceView extends BaseView {
    void onServiceReady();
}
