/*
 * Loads the paged chat room list for a ChatRoomListView, plus a banner when page 1 is requested.
 * The banner and the page are separate requests sent back to back, both tracked in the inherited
 * disposables, so their replies may reach the view in either order. A failed banner calls
 * onRoomListEnd rather than the room list's own failure callback.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.view.ChatRoomListView;

public class RoomListPresenter extends BasePresenter<ChatRoomListView> {
    /**
     * The only caller shown passes type 2; success hands the whole ApiResult to onBannerLoaded.
     */
    private void loadBanner(int type){
        RxTransforms.compose(LiveApi.Holder.getInstance().bannerList(UserManager.getUserId(),
                UserManager.getUserKey(),type))
                .subscribe(new RequestObserver<ApiResult<BannerBean>>(disposables){
                    @Override
                    public void onFailure(Throwable e) {
                        // A network failure and a server rejection of the banner both end with
                        // onRoomListEnd.
                        view.onRoomListEnd();
                    }

                    @Override
                    public void onResponse(ApiResult<BannerBean> response) {
                        if(response.isResult()){
                            view.onBannerLoaded(response);
                        }else{
                            view.onRoomListEnd();
                        }
                    }
                });
    }
    /**
     * pageNum goes to roomList unchanged with the user's id and key; a successful response goes
     * whole to onRoomListLoaded.
     */
    public void loadRoomList(final int pageNum){
        // the banner is only loaded together with the first page
        if(pageNum ==1)loadBanner(2);
        RxTransforms.compose(LiveApi.Holder.getInstance().
                roomList(UserManager.getUserId(), UserManager.getUserKey(),
                        pageNum)).subscribe(new RequestObserver<ChatRoomListRes>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                    // A network failure reports an empty message, while a server rejection passes
                    // getErrMsg.
                    view.onRoomListFail("");
            }

            @Override
            public void onResponse(ChatRoomListRes chatRoomListRes) {
                if(chatRoomListRes.isResult()){
                    view.onRoomListLoaded(chatRoomListRes);
                }else{
                    view.onRoomListFail(chatRoomListRes.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

}
