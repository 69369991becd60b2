/*
 * Backs the user's own profile screen: it loads profile, task, game, moment and balance data,
 * sends visibility and privacy settings, and reports results to a MomentCheckView. Most methods
 * send one request built from UserManager's user id and key, run it through RxTransforms.compose
 * and subscribe with a RequestObserver tied to the shared disposables. On success many of them
 * write into the cached user data in UserManager before calling the view. loadUserInfo starts two
 * further loads after a successful profile reply. The presenter also holds the pending reminder
 * timer, which allows one timer at a time, and the time of the last accepted click, which
 * throttles updateIntimacyHidden.
 */
package com.torribex.vchat.mine.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.Logger;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.middleware.util.LogUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.CheckMomentBean;
import com.torribex.vchat.mine.model.GameCenterInfoRes;
import com.torribex.vchat.mine.model.GameCenterItemRes;
import com.torribex.vchat.mine.model.HasNewBean;
import com.torribex.vchat.mine.model.TaskListBean;
import com.torribex.vchat.mine.network.MineApi;
import com.torribex.vchat.mine.view.MomentCheckView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MinePresenter2 extends BasePresenter<MomentCheckView> {
    /**
     * Set from onSubscribe of the reminder timer; a new timer starts only while this is null or
     * reports disposed.
     */
    private Disposable timerDisposable;


    /**
     * Starts the reminder only for accounts registered longer than the configured interval.
     * Registration time is multiplied by 1000 so both sides are in milliseconds. The interval is
     * multiplied by 60,000, so an interval of 30 becomes 1,800,000 ms, and an account registered
     * 31 minutes ago qualifies.
     */
    public void checkBindPhoneReminder() {
        long registerTime = UserManager.getUserInfo().getRegTime() * 1000L;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long registeredTime = currentTime - registerTime;
        long bindIntervalMillis = LoginCache.getLoginRes().getConfig().getShowBindPhoneInterval() * 60 * 1000L;
        if (registeredTime > bindIntervalMillis) {
            // The defer value times 60 is passed on as a delay in seconds; a defer of 5 gives a
            // 300 second wait. loadingType 1 makes the timer clear the view's loading state when
            // it fires.
            long delayMillis = LoginCache.getLoginRes().getConfig().getShowBindPhoneDefer() * 60L;
            scheduleBindPhoneReminder(delayMillis, 1);
        }
    }

    /**
     * Enables the view's check control exactly when the reply's result is true; failed calls leave
     * the view unchanged.
     */
    public void loadIntimacyStatus() {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().switchCamera(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        view.setCheckEnabled(data.isResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Waits delaySeconds on a one-shot timer and delivers the tick on the Android main thread,
     * where the view can be touched. Returns at once when VersionManager reports isAosOn and
     * UserManager reports isBigv.
     */
    public void scheduleBindPhoneReminder(long delaySeconds, final int loadingType) {
        if (VersionManager.getInstance().isAosOn() && UserManager.isBigv()) {
            return;
        }
        // While a timer is still pending the call is dropped, along with its delay and
        // loadingType, so repeated calls cannot stack timers.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            Observable.timer(delaySeconds, TimeUnit.SECONDS).take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    timerDisposable = d;
                }
                @Override
                public void onNext(Long data) {
                    // Only loadingType 1 has an effect, and only while a view is attached.
                    if (loadingType == 1 && view != null) {
                        view.setCheckLoading(false);
                    }
                }
                @Override
                public void onComplete() {

                }
                @Override
                public void onError(Throwable e) {

                }

            });
        }
    }

    /**
     * Builds the list of game ids stored in UserManager. Items marked top always come first. The
     * other items are ranked as saved picks, then defaults, then the rest, and only the first
     * three of that ranking are kept behind the top items.
     */
    public void loadGameCenterList() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getGameList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<GameCenterInfoRes>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<GameCenterInfoRes> data) {
                        if (data.isResult()) {
                            List<GameCenterItemRes> lists = data.getData().getGameList();

                            // Saved picks are read back from preferences as JSON; when the result
                            // is null or empty, no item counts as picked.
                            List<GameCenterItemRes> pickInfoList = GsonUtils.fromJsonType(PrefsHelper.getString(SdkInitializer.getApp(), "sp_game_center_list", "sp_game_center_list", true), new TypeToken<List<GameCenterItemRes>>() {});

                            List<GameCenterItemRes> topList = new ArrayList<>();
                            List<GameCenterItemRes> pickList = new ArrayList<>();
                            List<GameCenterItemRes> defaultList = new ArrayList<>();
                            List<GameCenterItemRes> restList = new ArrayList<>();
                            List<GameCenterItemRes> list = new ArrayList<>();
//                                分类
                            for (int i = 0; i < lists.size(); i++) {
                                GameCenterItemRes gameCenterItemRes = lists.get(i);
                                if (gameCenterItemRes.isTop()){
                                    topList.add(gameCenterItemRes);
                                }else {
                                    // Matching uses GameCenterItemRes equality against the saved
                                    // list.
                                    if(pickInfoList!=null && pickInfoList.size()>0 && pickInfoList.contains(gameCenterItemRes)){
                                        pickList.add(gameCenterItemRes);
                                    }else {
                                        if (gameCenterItemRes.isDefault()) {
                                            defaultList.add(gameCenterItemRes);
                                        } else {
                                            restList.add(gameCenterItemRes);
                                        }
//                                    重置默认标记
                                        gameCenterItemRes.setDefault(false);
                                    }
                                    list.add(gameCenterItemRes);
                                }
                            }
//                                重新排序
                            pickList.addAll(defaultList);
                            pickList.addAll(restList);

                            // Example: top [A], picked [B], default [C], rest [D, E] gives B, C,
                            // D, E, which is cut to B, C, D; A is then put in front for A, B, C,
                            // D. Top items are never cut, so the final list can hold more than
                            // three.
                            if (pickList.size() > 3) {
                                pickList = pickList.subList(0, 3);
                            }
                            pickList.addAll(0,topList);
//              只保留游戏Id
                            List<Integer> gameIds = new ArrayList<>();
                            for (GameCenterItemRes res : pickList) {
                                gameIds.add(res.getId());
                            }


                            // An empty ranking leaves the ids already stored in UserManager in
                            // place rather than clearing them.
                            if (gameIds.size() > 0) {
                                UserManager.setGameIds(gameIds);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Minimum gap between accepted updateIntimacyHidden calls: one minute, in milliseconds.
     */
    public int clickIntervalMs =  1 * 60000;
    /**
     * Time of the last accepted call; starting at 0 lets the first call through.
     */
    private long lastClickTime = 0;


    /**
     * Shows the moment check data, or the server message on rejection, or an empty message when
     * the call fails.
     */
    public void checkMomentStatus() {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkMoment(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<CheckMomentBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<CheckMomentBean> data) {
                        if (data.isResult()) {
                            view.showCheckMoment(data.getData());
                        } else {
                            view.showCheckMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckMessage("");
                    }
                });
    }

    /**
     * Passes the reply's hasNew value for the given type to the view; rejected and failed calls
     * are ignored.
     */
    public void checkHasNewMessages(int type) {
        RxTransforms.compose(MineApi.Singleton.getInstance().checkDecorationClassNew(UserManager.getUserId(), UserManager.getUserKey(), type))
                .subscribe(new RequestObserver<ApiResult<HasNewBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<HasNewBean> data) {
                        if (data.isResult()) {
                            view.showCheckStates(data.getData().getHasNew());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Loads the user's own profile. On success it starts the task load, shows the profile, then
     * starts the game list load. The two follow-up requests run on their own and may finish in any
     * order.
     */
    public void loadUserInfo() {
        RxTransforms.compose(MineApi.Singleton.getInstance().getMyInfo(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<MyUserInfoDataBean>>(disposables) {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(ApiResult<MyUserInfoDataBean> data) {
                        if (data.isResult()) {

                            loadTaskStatus();

                            view.showCheckUser(data.getData());

                            loadGameCenterList();

                        } else {
                            view.showCheckTip(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckTip("");
                    }
                });
    }


    /**
     * Shows the task indicator when at least one task has isEnd equal to 1; an empty list hides
     * it. Failed calls reuse showCheckMessage with an empty string.
     */
    private void loadTaskStatus() {
        RxTransforms.compose(MineApi.Singleton.getInstance()
                .getTaskList(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<TaskListBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<TaskListBean> data) {
                        if (data.isResult()) {
                            List<TaskListBean.TaskList> list = data.getData().getTaskList();
                            boolean isTextTask = false;
                            for (TaskListBean.TaskList item : list) {
                                if (item.getIsEnd() == 1) {
                                    isTextTask = true;
                                }
                            }
                            view.setCheckVisible(isTextTask);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckMessage("");
                    }
                });
    }


    /**
     * Writes both hiding values into the cached user data without sending a request, mapping -1 to
     * 0. For example, room -1 and intimacy 1 store 0 and 1, and then the view refreshes.
     */
    public void saveInvisibleLocally(int room, int intimacy) {
        UserManager.getUserData().setRoomInvisable(room==-1?0:room);
        UserManager.getUserData().setIntimateInvisible(intimacy==-1?0:intimacy);
        view.onCheckRefresh();
    }

    /**
     * Sends room and intimacy visibility. On success at most one value of the do-not-disturb pair
     * in UserManager is set, and room 1 wins. So room 1 with intimacy 1 stores (1, 0), intimacy 1
     * alone stores (0, 1), and anything else stores (0, 0).
     */
    public void saveInvisibleStatus(int room, int intimacy) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId(), UserManager.getUserKey(), room, intimacy))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            if (room == 1) {
                                UserManager.setNoDisturbing(room, 0);
                            } else if (intimacy == 1) {
                                UserManager.setNoDisturbing(0, intimacy);
                            } else {
                                UserManager.setNoDisturbing(0, 0);
                            }
                            view.onCheckRefresh();
                        } else {
                            view.hideCheckLoading();
                        }
                        // The server message is shown after either branch, even on success.
                        view.showCheckMessage(data.getErrMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call shows the network-unavailable text and ends loading.
                        view.setCheckState(R.string.err_network_not_available);
                        view.hideCheckLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Throttled: a call within clickIntervalMs of the last accepted one shows the
     * please-don't-click text and sends nothing. With 60,000 ms, calls 30 seconds apart are
     * refused and calls 61 seconds apart are accepted. The time is recorded before the request, so
     * a call that then fails still starts a new one-minute wait.
     */
    public void updateIntimacyHidden(int hide) {
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime < clickIntervalMs) {
            view.setCheckState(R.string.str_please_dont_frequently_click);
            view.showCheckError("");
            return;
        }
        lastClickTime = currentClickTime;
        // Sends 1 as the first level together with hide; on success hide is cached and the view
        // refreshes.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), 1, hide))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                          @Override
                          public void onSuccess(ApiResult data) {
                              if (data.isResult()) {
                                  UserManager.getUserData().setIntimacyIsHide(hide);
                                  view.onCheckRefresh();
                              } else {
                                  view.showCheckError(data.getErrMsg());
                              }
                              // Runs after either branch, so a rejection passes the message to
                              // both showCheckError and showCheckMessage.
                              view.showCheckMessage(data.getErrMsg());
                          }

                          @Override
                          public void onError(Throwable e) {
                              view.showCheckError("");
                          }

                          @Override
                          public void onComplete() {

                          }
                      }
                );
    }

    /**
     * Logs a fixed event name through LogUtils on every call.
     */
    public void recordMineVisit() {
        LogUtils.logMessage("vchat_visit_mine");
    }


    /**
     * 查询v币
     */
    public void refreshVcoinAmount() {
        // Only a non-negative balance from the reply is written into the cached user data and
        // saved through UserManager; a negative value leaves the stored balance unchanged.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMyVcoin(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {
                    @Override
                    public void onSuccess(ApiResult<SimpleMessageBean> data) {
                        if (data.isResult()) {
                            long vcoinAmount = data.getData().getVcoinAmount();
                            if (vcoinAmount >= 0) {
                                MyUserInfoDataBean userData = UserManager.getUserData();
                                userData.setMyVcoinAmount(vcoinAmount);
                                UserManager.saveUserData(userData);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends fixed one-element id arrays and constant numbers. The reply is ignored, and only a
     * failure's message is logged.
     */
    public void submitDefaultPreference() {
        Integer[] pushIds = {1};
        Integer[] disturbIds = {0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(), 0, pushIds, disturbIds, 16, 2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(e.getMessage());
                    }
                });
    }

    /**
     * Sends the same request as updateIntimacyHidden, but with both levels from the caller and no
     * throttle. On success the two values are echoed to the view, and any non-empty message is
     * shown whatever the result.
     */
    public void updateRoomAndIntimateVisibility(int romanceHiding, int intimacyHiding) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeNobleStatus(UserManager.getUserId(), UserManager.getUserKey(), romanceHiding, intimacyHiding))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            view.showCheckRange(romanceHiding, intimacyHiding);
                        }
                        if (!TextUtils.isEmpty(data.getErrMsg())) {
                            view.showCheckMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckDialog("");
                    }
                });
    }

    //    想见你按钮设置
    public void updateRomanceKey(int value) {
        // Sends the new button value. On success it is stored on the user's bigv data before the
        // view shows it; otherwise the message is shown.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().changeRomanceKeyStatus(UserManager.getUserId(), UserManager.getUserKey(), value))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            UserManager.getUserData().getBigv().setIsRomanceKey(value);
                            view.showCheckProgress(value);
                        } else {
                            view.showCheckMessage(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckMessage("");
                    }
                });
    }

    /**
     * Caches hide on success and passes it to showCheckCount. The server message is shown with
     * every reply, and an empty one on failure.
     */
    public void updateHideIntimacy(int hide){
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().hideIntimacy(UserManager.getUserId(), UserManager.getUserKey(), hide))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onSuccess(ApiResult data) {
                        if (data.isResult()) {
                            UserManager.getUserData().setBigvHideIntimacy(hide);
                            view.showCheckCount(hide);
                        }
                        view.showCheckMessage(data.getErrMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCheckMessage("");
                    }
                });
    }

}
