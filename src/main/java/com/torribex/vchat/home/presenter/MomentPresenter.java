/*
 * Holds logic for a moments screen: a colour helper that rescales transparency, and a request for
 * new-moment data. That request notifies HomeDynamicView only when the server reports success and
 * the payload is present.
 */
package com.torribex.vchat.home.presenter;

import android.graphics.Color;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.home.view.HomeDynamicView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.event.NewMomentEvent;
import com.torribex.vchat.middleware.manager.UserManager;

public class MomentPresenter extends BasePresenter<HomeDynamicView> {

    /**
     * Only the alpha channel is scaled; red, green and blue are kept. The cast truncates, so alpha
     * 255 with factor 0.5 gives 127.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = (int) (Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }
    public void loadNewMoment() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMomentMessageNum(UserManager.getUserId(), UserManager.getUserKey())).subscribe(new RequestObserver<ApiResult<NewMomentEvent>>(disposables) {
            @Override
            public void onSuccess(ApiResult<NewMomentEvent> newMomentEvent) {
                if (newMomentEvent.isResult()) {
                   NewMomentEvent event=newMomentEvent.getData();
                   // A successful reply with null data is dropped, and network failures below are
                   // ignored, so in those cases the view hears nothing.
                   if(event!=null) {
                       view.onNewMoment(event);
                   }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
