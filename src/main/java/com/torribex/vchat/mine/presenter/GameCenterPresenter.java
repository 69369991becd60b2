/*
 * Runs the game center screen. It checks the user's daily quota before a game is opened, builds
 * the game lists shown to the user and switches the game notice setting. loadGameCenter merges the
 * server's game list with a list cached in preferences. It produces a short pinned list and a full
 * list, and writes the pinned ids back to UserManager. Each request is bound to the inherited
 * disposables, and every result goes to GameCenterView without a null check on view.
 */
package com.torribex.vchat.mine.presenter;

import com.google.gson.reflect.TypeToken;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.mine.model.CheckGameBean;
import com.torribex.vchat.mine.model.GameCenterInfoRes;
import com.torribex.vchat.mine.model.GameCenterItemRes;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.GameCenterView;

import java.util.ArrayList;
import java.util.List;

public class GameCenterPresenter extends BasePresenter<GameCenterView> {
    /**
     * url is not sent to the server; it is only handed back to the view when the quota has not
     * been exceeded.
     */
    public void checkGameEntry(final String url) {
        RxTransforms.compose(
                MineApi.Singleton.getInstance().checkTodayQuota(
                        UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<CheckGameBean>>(disposables) {
                               @Override
                               public void onSuccess(ApiResult<CheckGameBean> result) {
                                   if (result.isResult()) {
                                       // When the quota is exceeded, the view is refreshed and is
                                       // not given the url.
                                       if (result.getData().isExceed()) {
                                           view.onGameCenterRefresh();
                                       } else {
                                           view.showGameCenterBanner(url);
                                       }
                                   } else {
                                       view.showGameCenterTip(result.getErrMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   view.showGameCenterError("");
                               }
                           }
                );
    }

    /**
     * 游戏中心
     */
    public void loadGameCenter() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getGameList(UserManager.getUserId(),
                UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<GameCenterInfoRes>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<GameCenterInfoRes> result) {
                        if (result.isResult()) {
                            List<GameCenterItemRes> gameCenterItemRes_list = result.getData().getGameList();
                            // Reads the cached list from preferences. It may be null or empty, in
                            // which case every non-top item falls through to the default or more
                            // bucket.
                            List<GameCenterItemRes> localList = GsonUtils.fromJsonType(PrefsHelper.getString(SdkInitializer.getApp(), "sp_game_center_list", "sp_game_center_list", true), new TypeToken<List<GameCenterItemRes>>() {
                            });
                            List<GameCenterItemRes> gameCenterItemRes_list_top = new ArrayList<>();
                            List<GameCenterItemRes> gameCenterItemRes_list_local = new ArrayList<>();
                            List<GameCenterItemRes> gameCenterItemRes_list_default = new ArrayList<>();
                            List<GameCenterItemRes> gameCenterItemRes_list_more = new ArrayList<>();
                            List<GameCenterItemRes> gameCenterItemRes_list_all = new ArrayList<>();
                            // Top items go only to the top bucket and are left out of the full
                            // list. Every other item lands in the full list and in exactly one of
                            // three buckets: cached (matched through contains, so
                            // GameCenterItemRes equality decides), default or more.
                            for (int i = 0; i < gameCenterItemRes_list.size(); i++) {
                                GameCenterItemRes gameCenterItemRes = gameCenterItemRes_list.get(i);
                                if (gameCenterItemRes.isTop()) {
                                    gameCenterItemRes_list_top.add(gameCenterItemRes);
                                } else {
                                    if (localList != null && localList.size() > 0 && localList.contains(gameCenterItemRes)) {
                                        gameCenterItemRes_list_local.add(gameCenterItemRes);
                                    } else {
                                        if (gameCenterItemRes.isDefault()) {
                                            gameCenterItemRes_list_default.add(gameCenterItemRes);
                                        } else {
                                            gameCenterItemRes_list_more.add(gameCenterItemRes);
                                        }
                                        // The default flag is cleared only on items that did not
                                        // match the cache. The same objects are placed in both
                                        // lists, so the view sees the cleared flag in each of
                                        // them.
                                        gameCenterItemRes.setDefault(false);
                                    }
                                    gameCenterItemRes_list_all.add(gameCenterItemRes);
                                }
                            }
                            // Cached matches come first, then defaults, then the rest, and only
                            // the first three are kept. Example: top items T1 and T2, cached match
                            // A, defaults B and C, other item D gives A, B, C, D. That is trimmed
                            // to A, B, C, and the top items are then put in front to give T1, T2,
                            // A, B, C.
                            gameCenterItemRes_list_local.addAll(gameCenterItemRes_list_default);
                            gameCenterItemRes_list_local.addAll(gameCenterItemRes_list_more);
                            if (gameCenterItemRes_list_local.size() > 3) {
                                // subList returns a view backed by the list it came from; the
                                // later addAll(0, ...) goes through that view.
                                gameCenterItemRes_list_local = gameCenterItemRes_list_local.subList(0, 3);
                            }
                            gameCenterItemRes_list_local.addAll(0, gameCenterItemRes_list_top);
                            List<Integer> localIds = new ArrayList<>();
                            for (GameCenterItemRes bean : gameCenterItemRes_list_local) {
                                localIds.add(bean.getId());
                            }
                            // When the pinned list is empty, setGameIds is not called and the ids
                            // stored in UserManager stay as they were.
                            if (localIds.size() > 0) {
                                UserManager.setGameIds(localIds);
                            }
                            view.showGameCenter(gameCenterItemRes_list_local, gameCenterItemRes_list_all
                                    , result.getData().getGameNoticeHideMsg());
                        } else {
                            view.showGameCenterError(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGameCenterError("");
                    }
                });
    }

    /**
     * Sends the current user's id and key, the fixed value 6 and status. On success, status is
     * written into the cached user data object without a call to saveUserData and then passed to
     * showGameCenterCount.
     */
    public void updateGameNotice(final int status) {
        RxTransforms.compose(
                VChatApi.ApiHolder.getInstance().changeNobleStatus(
                        UserManager.getUserId(), UserManager.getUserKey(), 6, status))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                               @Override
                               public void onSuccess(ApiResult result) {
                                   if (result.isResult()) {
                                       UserManager.getUserData().setNotSendGameNotice(status);
                                       view.showGameCenterCount(status);
                                   } else {
                                       // Only the server-refusal path hides loading; onError shows
                                       // a blank tip and does not hide it.
                                       view.hideGameCenterLoading();
                                       view.showGameCenterTip(result.getErrMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   view.showGameCenterTip("");
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }
}
