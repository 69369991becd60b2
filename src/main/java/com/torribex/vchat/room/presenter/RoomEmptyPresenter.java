/*
 * Adds nothing to BasePresenter and leaves its view type parameter raw.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.presenter.BasePresenter;

public class RoomEmptyPresenter extends BasePresenter {
}
