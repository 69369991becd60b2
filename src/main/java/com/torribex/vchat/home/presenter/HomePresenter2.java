/*
 * Declares a presenter with no members of its own, built on the raw BasePresenter type.
 */
package com.torribex.vchat.home.presenter;

import com.torribex.common.base.presenter.BasePresenter;

public class HomePresenter2 extends BasePresenter {
}
