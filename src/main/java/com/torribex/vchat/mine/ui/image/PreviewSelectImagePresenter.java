/*
 * Presenter with no members, created by PreviewSelectImageActivity to fill BaseMvpActivity's
 * presenter slot.
 */
package com.torribex.vchat.mine.ui.image;

import com.torribex.common.base.presenter.BasePresenter;

public class PreviewSelectImagePresenter extends BasePresenter {
}
