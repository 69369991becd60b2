package com.torribex.vchat.home.presenter;

/**
 * Report after a video chat (ReportListActivity): the reasons go to user/action/accuse with the
 * chat id, as StatusPresenter sends them; the result comes back through StatusView.
 */
public class ReportListPresenter extends StatusPresenter {

    public void report(String reason, int avChatId) {
        reportStatus(reason, avChatId);
    }
}
