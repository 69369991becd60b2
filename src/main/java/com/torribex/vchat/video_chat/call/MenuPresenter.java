/*
 * Supplies the video chat screen's bottom menu and its list of joy activities. The menu is built
 * locally from resources, while the activities come from VideoChatApi and are pushed to an
 * ActivityView.
 */
package com.torribex.vchat.video_chat.call;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.api.VideoChatApi;
import com.torribex.vchat.video_chat.model.VideoChatBasicMenuBean;
import com.torribex.vchat.video_chat.view.ActivityView;

import java.util.ArrayList;
import java.util.List;

public class MenuPresenter extends BasePresenter<ActivityView> {

    /**
     * Always returns four items with ids 1 to 4, in that order. Only item 4 varies: its icon is
     * chat_daoju when UserManager.getOpenNewGift() returns 0 and chat_daoju2 for any other value.
     * Example: a value of 1 gives chat_daoju2 with the same label. A new list is built on every
     * call.
     */
    public List<VideoChatBasicMenuBean> buildMenuItems() {
        boolean openNewGift = UserManager.getOpenNewGift() == 0;
        List<VideoChatBasicMenuBean> bottomMenuItems = new ArrayList<>();
        bottomMenuItems.add(new VideoChatBasicMenuBean(1,
                R.mipmap.videochat_switch_camera_icon, R.string.str_switch_camera));
        bottomMenuItems.add(new VideoChatBasicMenuBean(2,
                R.mipmap.mofabang, R.string.mine_setting_beauty));
        bottomMenuItems.add(new VideoChatBasicMenuBean(3,
                R.mipmap.video_chat_jubao, R.string.str_report));
        bottomMenuItems.add(new VideoChatBasicMenuBean(4,
                openNewGift ? R.mipmap.chat_daoju : R.mipmap.chat_daoju2, R.string.str_daju));
        return bottomMenuItems;
    }

    /**
     * Requests activities of type 1. A server failure shows the server's message, and a network
     * error calls showError with no message text.
     */
    public void loadJoyActivities() {
        RxTransforms.compose(VideoChatApi.Provider.get()
                .getJoyActivities(UserManager.getUserId(), UserManager.getUserKey(), 1))
                .subscribe(new RequestObserver<ApiResult<List<ActivityBean>>>(disposables) {
                    @Override
                    public void result(ApiResult<List<ActivityBean>> listApiResult) {
                        if (listApiResult.isResult()) {
                            view.showActivities(listApiResult.getData());
                        } else {
                            view.showError(listApiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void throwable(Throwable e) {
                        view.showError("");
                    }
                });
    }
}
