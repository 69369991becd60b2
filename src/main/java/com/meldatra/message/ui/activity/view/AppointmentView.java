/*
 * Receives AppointmentPresenter's appointment page, or an error message that is empty when the
 * request itself failed.
 */
package com.meldatra.message.ui.activity.view;

import com.meldatra.message.model.AppointmentResponse;
import com.torribex.common.base.callback.BaseView;

public interface AppointmentView extends BaseView {
    void showAppointmentError(String errorMsg);

    void showAppointment(AppointmentResponse response);
}
