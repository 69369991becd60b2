/*
 * Adds nothing to the raw BasePresenter and has the same empty body as EmptyPresenter.
 */
package com.torribex.vchat.mine.presenter;

import com.torribex.common.base.presenter.BasePresenter;

public class EmptyPresenterTwo extends BasePresenter {

    public EmptyPresenterTwo() {
    }

}
