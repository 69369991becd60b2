/*
 * Drives a monster game screen for a MonsterView2. It loads the monster list, the rooms to switch
 * to and a pop activity, buys tools, and sends two reports whose results are ignored. Every
 * request runs through RxTransforms with its subscription in the inherited disposables. The
 * monsterBuying and loadingRoomList flags keep a second buy or room-list load from starting while
 * one is pending. A click-sound player is created on the first buy and released in detachView.
 * mergeRoomLists is a separate list helper that touches no fields.
 */
package com.torribex.vchat.room.presenter;

import android.media.MediaPlayer;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.api.RoomApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterResListBean;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.NewMonsterBuyToolBean;
import com.torribex.vchat.room.view.MonsterView2;

import java.util.List;

public class MonsterPresenter extends BasePresenter<MonsterView2> {
    /**
     * Created on the first buyMonsterTool and reused for every later click.
     */
    private MediaPlayer player;
    /**
     * True while a tool purchase is in flight; further buy calls still play the sound but send no
     * request.
     */
    private boolean monsterBuying;
    /**
     * True while a change-room-list request is pending; cleared on both outcomes so a failure does
     * not block later loads.
     */
    private boolean loadingRoomList;

    // appends the rooms of list2 to list1, dropping those whose room id is already in list1
    public List<ChangeRoomListResponse.roomBean> mergeRoomLists(List<ChangeRoomListResponse.roomBean> list1,
                                                                List<ChangeRoomListResponse.roomBean> list2) {
        // With either list null or empty, list1 is returned as is, so an empty list1 never takes
        // list2's rooms.
        if (list1 == null || list1.size() <= 0 || list2 == null || list2.size() <= 0)
            return list1;
        // Each room of list1 removes at most one match from list2, so duplicates within list2
        // itself survive. Example: list1 ids [1,2] and list2 ids [2,3] leave list2 as [3], and the
        // result is [1,2,3].
        for (int i = 0; i < list1.size(); i++) {
            ChangeRoomListResponse.roomBean bean1 = list1.get(i);
            for (int j = 0; j < list2.size(); j++) {
                ChangeRoomListResponse.roomBean bean2 = list2.get(j);

                if (bean1 == null || bean2 == null || bean1.getRoomId() != bean2.getRoomId()) continue;

                // list2 is changed in place, so the caller's list loses the duplicate too; the
                // break right after keeps the shifted indices from being read.
                list2.remove(j);
                break;
            }
        }
        // The merge mutates and returns list1 itself, not a copy.
        list1.addAll(list2);
        return list1;
    }

    /**
     * Reports toolType through sendJoinRoomMessage; both callbacks are empty, so the view hears
     * nothing either way.
     */
    public void logMonsterEvent(int toolType) {
        RxTransforms.compose(LiveApi.Holder.getInstance().sendJoinRoomMessage(UserManager.getUserId(),
                UserManager.getUserKey(), toolType))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(ApiResult apiResult) {
                    }
                });
    }
    /**
     * point and num travel as a two-element gift array, together with a liveId array holding 0 and
     * the fixed arguments 0, 8 and 2; a failure is only logged.
     */
    public void sendGiftBatch(int point,int num){

        Integer[] gift = {point,num};
        Integer []liveId= {0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(),
                UserManager.getUserKey(),0,gift,liveId,8,2))
                .subscribe(new RequestObserver<ApiResult>(disposables){
                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.logError(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(ApiResult apiResult) {

                    }
                });
    }
    @Override
    public void detachView() {
        super.detachView();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    public void setMuted(boolean muted) {
    }

    public void loadChangeRoomList(int roomId) {
        // A call while a load is pending returns at once and is not queued.
        if (loadingRoomList) return;
        loadingRoomList = true;
        RxTransforms.compose(RoomApi.Holder.getInstance().getChangeRoomList(UserManager.getUserId(), UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ChangeRoomListResponse>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        loadingRoomList = false;
                        // A network failure reports an empty message through onMonsterFail, the
                        // same callback a server rejection uses.
                        view.onMonsterFail("");
                    }

                    @Override
                    public void onResponse(ChangeRoomListResponse result) {
                        loadingRoomList = false;
                        if (result.isResult()) {
                            view.onChangeRoomList(result);
                        } else {
                            view.onMonsterFail(result.getErrMsg());
                        }
                    }
                });
    }

    public void buyMonsterTool(final int type) {
        if (player == null) {
            // Made once from the raw click sound and kept for later taps.
            player = MediaPlayer.create(SdkInitializer.getContext(), R.raw.monster_click_buy_big_prop);
        }

        // Rewinding first replays the click from its start even if the previous click is still
        // playing.
        player.seekTo(0);
        player.start();
        // The sound plays on every tap, but a request is sent only when no other purchase is
        // pending.
        if (!monsterBuying) {
            monsterBuying = true;
            RxTransforms.compose(LiveApi.Holder.getInstance().getNewMonsterBuyTool(UserManager.getUserId(),
                    UserManager.getUserKey(), type, LiveRoomManager.getInstance().getRoomId()))
                    .subscribe(new RequestObserver<ApiResult<NewMonsterBuyToolBean>>(disposables) {
                        @Override
                        public void onFailure(Throwable e) {
                            // Clearing the flag on failure lets the next tap try again; the view
                            // is not told of the failure.
                            monsterBuying = false;
                        }

                        @Override
                        public void onResponse(ApiResult<NewMonsterBuyToolBean> result) {
                            if (result.isResult()) {
                                view.onMonsterToolBought(type, result.getData());
                            } else {
                                // Error code 603 goes to onMonsterLoadEnd instead of showing a
                                // message; any other code shows the server's getErrMsg.
                                if(result.getErrCode() == 603){
                                    view.onMonsterLoadEnd();
                                }else {
                                    view.showMonsterError(result.getErrMsg());
                                }
                            }

                            // Cleared after the view callback, for success and rejection alike.
                            monsterBuying = false;
                        }
                    });
        }
    }

    /**
     * Only a successful reply reaches the view; network failures and rejections are silent.
     */
    public void loadMonsterList(int roomId) {
        RxTransforms.compose(LiveApi.Holder.getInstance().getNewMonsterResList(UserManager.getUserId(),
                UserManager.getUserKey(), roomId))
                .subscribe(new RequestObserver<ApiResult<NewMonsterResListBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void onResponse(ApiResult<NewMonsterResListBean> listBeanApiResult) {
                        if (listBeanApiResult.isResult()) {
                            view.onMonsterList(listBeanApiResult.getData());
                        }
                    }
                });
    }

    /**
     * Requests the pop activity with the fixed argument 1; a network failure and a server
     * rejection both fall back to onMonsterReset.
     */
    public void loadPopActivity() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getPopActivity(UserManager.getUserId(),
                UserManager.getUserKey(),1))
                .subscribe(new RequestObserver<ApiResult<PopActivityBean>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onMonsterReset();
                    }

                    @Override
                    public void onResponse(ApiResult<PopActivityBean> piecesApiResult) {
                        if (piecesApiResult.isResult()) {
                            view.onPopActivity(piecesApiResult.getData());
                        } else {
                            view.onMonsterReset();
                        }
                    }
                });
    }
}
