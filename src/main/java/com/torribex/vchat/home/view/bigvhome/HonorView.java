/*
 * Receives honor entries already unwrapped to a list of DataBeanX, or an error message.
 */
package com.torribex.vchat.home.view.bigvhome;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.bigVhome.HonorListResponse;

import java.util.List;

public interface HonorView extends BaseView {

    void showHonors(List<HonorListResponse.DataBeanX> dataBeanXES);

    void showHonorError(String msg);
}
