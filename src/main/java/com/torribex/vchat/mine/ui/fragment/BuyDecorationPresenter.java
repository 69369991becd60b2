/*
 * Loads the decoration price list for a buy type together with the user's coin balance, and buys a
 * decoration for a number of days. The two load requests are merged with combineLatest into one
 * CombineLatestBean, which counts as a success only when both server results are flagged OK. A
 * non-negative balance is written back into the stored user data before the view gets the prices.
 * Each subscription's observer is built with the presenter's disposables, and results and errors
 * are sent to the BuyDecorationView held in view.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.mine.model.BuyDecorationPriceListBean;
import com.torribex.vchat.mine.model.CombineLatestBean;
import com.torribex.vchat.mine.network.MineApi;

import java.util.List;

public class BuyDecorationPresenter extends BasePresenter<BuyDecorationView> {
    public void loadDecorationPrices(int buyType) {

        // Both requests are signed with the stored user id and key, so a user must already be
        // logged in.
        ObservableSource<ApiResult<List<BuyDecorationPriceListBean>>> buyDecorationPriceList = RxTransforms.compose(MineApi.Singleton.getInstance().getBuyDecorationPriceList(UserManager.getUserId(), UserManager.getUserKey(), buyType));

        ObservableSource<ApiResult<SimpleMessageBean>> myVcoin = RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey()));

        // combineLatest emits only after both sources have emitted at least once, and any later
        // emission from either is paired with the other's latest value.
        Observable<CombineLatestBean> zip = Observable.combineLatest(buyDecorationPriceList, myVcoin, new BiFunction<ApiResult<List<BuyDecorationPriceListBean>>, ApiResult<SimpleMessageBean>, CombineLatestBean>() {
            @Override
            public CombineLatestBean apply(ApiResult<List<BuyDecorationPriceListBean>> buyDecorationPriceListBeanApiResult, ApiResult<SimpleMessageBean> simpleMessageBeanApiResult) throws Exception {
                // The result flag is the AND of both flags, but both payloads are passed on
                // anyway. If the price call succeeds and the coin call fails, the flag is false
                // and the view gets showLoadFailed.
                return new CombineLatestBean(buyDecorationPriceListBeanApiResult.isResult()&&simpleMessageBeanApiResult.isResult(),buyDecorationPriceListBeanApiResult.getData(),simpleMessageBeanApiResult.getData());
            }
        });
        //将两个接口的请求整合在一个Observable中，返回Observable<CombineLatestBean>

        zip.subscribe(new RequestObserver<CombineLatestBean>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                // A transport or stream failure reaches the view as an empty message, not as a
                // server text.
                view.showError("");
            }

            @Override
            public void onSuccess(CombineLatestBean combineLatestBean) {
                if(combineLatestBean.isResult()){
                    // 获取用户灵币
                    long myVcoinAmount = combineLatestBean.getSimpleMessageBean().getVcoinAmount();
                    // A negative balance is not saved into the cached user data, but it is still
                    // passed to showDecorationPrices below.
                    if(myVcoinAmount>=0){
                        // Read, modify and save, so the other cached user fields are kept and only
                        // the coin amount changes.
                        MyUserInfoDataBean userData = UserManager.getUserData();
                        userData.setMyVcoinAmount(myVcoinAmount);
                        UserManager.saveUserData(userData);
                    }
                    view.showDecorationPrices(combineLatestBean.getBuyDecorationPriceListBean(),myVcoinAmount);
                }else {
                    view.showLoadFailed();
                }

                Log.e("RotateBitmap", "合并的结果是： "+combineLatestBean);

            }
        });


    }

    public void buyDecoration(int decorationId, int day) {
        // The purchase is also signed with the stored id and key. decorationId and day go to the
        // server unchanged.
        RxTransforms.compose(com.torribex.vchat.mine.network.MineApi.Singleton.getInstance().buyDecoration(UserManager.getUserId(), UserManager.getUserKey(), decorationId, day))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onFailure(Throwable t) {
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        if (apiResult.isResult()) {
                            // The view gets the id that was requested, not a value read from the
                            // response.
                            view.onBuySuccess(decorationId);
                        }else {
                            // A server-side refusal shows the server's error text, while a
                            // transport failure above shows an empty one.
                            view.showError(apiResult.getErrMsg());
                        }
                    }
                });
    }
}
