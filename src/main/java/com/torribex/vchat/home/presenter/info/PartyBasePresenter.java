/*
 * A raw BasePresenter subclass adding no fields or methods.
 */
package com.torribex.vchat.home.presenter.info;

import com.torribex.common.base.presenter.BasePresenter;

public class PartyBasePresenter extends BasePresenter {



}
