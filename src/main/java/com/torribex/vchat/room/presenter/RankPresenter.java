/*
 * Fetches room ranking lists from several LiveApi endpoints and reports them to a RoomRankView
 * through one pair of callbacks, onRankLoaded and onRankFail. loadRankByCategory maps a numeric
 * category to one of five loaders and a fixed period or type argument. Endpoints that return a
 * plain list report an empty flush time. roomRankList and charmList return a LiveRoomRankRes whose
 * rank data and flush time are both passed on. All requests are composed through RxTransforms and
 * tracked in the inherited disposables.
 */
package com.torribex.vchat.room.presenter;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.room.api.LiveApi;
import com.torribex.vchat.room.model.LiveRoomRankListBean;
import com.torribex.vchat.room.model.LiveRoomRankRes;
import com.torribex.vchat.room.view.RoomRankView;

import java.util.List;

public class RankPresenter extends BasePresenter<RoomRankView> {
    /**
     * type goes to roomOnlineList unchanged; the view gets the list with an empty flush time.
     */
    public void loadRankList(int roomId, int type) {
        RxTransforms.compose(LiveApi.Holder.getInstance().roomOnlineList(UserManager.getUserId()
                , UserManager.getUserKey(), roomId, type))
                .subscribe(new RequestObserver<ApiResult<List<LiveRoomRankListBean>>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Every loader here reports a network failure as onRankFail with an empty
                        // message.
                        view.onRankFail("");
                    }

                    @Override
                    public void onResponse(ApiResult<List<LiveRoomRankListBean>> listApiResult) {
                        if(listApiResult.isResult()){
                            view.onRankLoaded(listApiResult.getData(),"");
                        }else{
                            view.onRankFail(listApiResult.getErrMsg());
                        }
                    }
                });
    }


    /**
     * period is forwarded to roomRankList; loadRankByCategory passes 0, 1 or 2.
     */
    public void loadLiveRank(int roomId,int period){
        RxTransforms.compose(LiveApi.Holder.getInstance().roomRankList(UserManager.getUserId()
                ,UserManager.getUserKey(),roomId,period))
                .subscribe(new RequestObserver<ApiResult<LiveRoomRankRes>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onRankFail("");
                    }

                    @Override
                    public void onResponse(ApiResult<LiveRoomRankRes> listApiResult) {
                        if(listApiResult.isResult()){
                            // The rank list and its flush time both come from the single
                            // LiveRoomRankRes payload.
                            view.onRankLoaded(listApiResult.getData().getRankData(),listApiResult.getData().getFlushTime());
                        }else{
                            view.onRankFail(listApiResult.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Calls liveOnlineList, which takes only the room id, with no type or page.
     */
    public void loadRankByType(int roomId){
        RxTransforms.compose(LiveApi.Holder.getInstance().liveOnlineList(UserManager.getUserId(),
                UserManager.getUserKey(),roomId))
                .subscribe(new RequestObserver<ApiResult<List<LiveRoomRankListBean>>>(disposables){
                    @Override
                    public void onFailure(Throwable e) {
                        view.onRankFail("");
                    }

                    @Override
                    public void onResponse(ApiResult<List<LiveRoomRankListBean>> listApiResult) {
                        if(listApiResult.isResult()){
                            view.onRankLoaded(listApiResult.getData(),"");
                        }else{
                            view.onRankFail(listApiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }
    /**
     * For categories 0 to 3, loadRankByCategory sends the category number itself as page.
     */
    public void loadRankPage(int roomId,int type,int page){
        RxTransforms.compose(LiveApi.Holder.getInstance().liveRankList(UserManager.getUserId(),
                UserManager.getUserKey(),roomId,type,page))
                .subscribe(new RequestObserver<ApiResult<List<LiveRoomRankListBean>>>(disposables){
                    @Override
                    public void onFailure(Throwable e) {
                        view.onRankFail("");
                    }

                    @Override
                    public void onResponse(ApiResult<List<LiveRoomRankListBean>> listApiResult) {
                        if(listApiResult.isResult()){
                            view.onRankLoaded(listApiResult.getData(),"");
                        }else{
                            view.onRankFail(listApiResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
    /**
     * Each category picks an endpoint and a fixed argument. For example, 5 calls loadLiveRank with
     * period 1, while 6 and 12 both reach period 2. Categories 7 and 11 both call loadRankList
     * with type 1. The type parameter is used only for categories 0 to 3, and any category outside
     * 0 to 15 loads nothing.
     */
    public void loadRankByCategory(int roomId, int type, int category) {
        switch (category) {
            case 0:
            case 1:
            case 2:
            case 3:
                // type is passed through and category becomes the page argument, so category 2
                // loads page 2.
                loadRankPage(roomId, type, category);
                break;
            case 4:
                loadRankByType(roomId);
                break;
            case 5:
            case 6:
                loadLiveRank(roomId, category == 5 ? 1 : 2);
                break;
            case 12:
                loadLiveRank(roomId, 2);
                break;
            case 7:
            case 8:
                loadRankList(roomId, category == 7 ? 1 : 2);
                break;
            case 9:
            case 10:
                // 9 maps to period 1 and 10 to period 2 on charmList; 13 and 15 reach the same
                // endpoint with 0 and 2.
                loadFlushRank(roomId, category == 9 ? 1 : 2);
                break;
            case 11:
                loadRankList(roomId, 1);
                break;
            case 13:
                loadFlushRank(roomId, 0);
                break;
            case 14:
                loadLiveRank(roomId, 0);
                break;
            case 15:
                loadFlushRank(roomId, 2);
                break;
        }
    }

    /**
     * Same shape as loadLiveRank but calls charmList; period 0, 1 or 2 arrives from
     * loadRankByCategory.
     */
    public void loadFlushRank(int roomId,int period){
        RxTransforms.compose(LiveApi.Holder.getInstance().charmList(UserManager.getUserId(),
                UserManager.getUserKey(),roomId,period))
                .subscribe(new RequestObserver<ApiResult<LiveRoomRankRes>>(disposables) {
                    @Override
                    public void onFailure(Throwable e) {
                        view.onRankFail("");
                    }

                    @Override
                    public void onResponse(ApiResult<LiveRoomRankRes> listApiResult) {
                        if(listApiResult.isResult()){
                            view.onRankLoaded(listApiResult.getData().getRankData(),listApiResult.getData().getFlushTime());
                        }else{
                            view.onRankFail(listApiResult.getErrMsg());
                        }
                    }
                });
    }
}
