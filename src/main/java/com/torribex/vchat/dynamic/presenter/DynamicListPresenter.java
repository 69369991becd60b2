/*
 * Drives the moment feed and moment detail screens: loads a page of moments or a single moment,
 * records a view, follows a user, and keeps an adapter's rows in step with DynamicOperationEvent
 * messages. updateFocus posts a type 7 DynamicOperationEvent on success, the same type that
 * updateItemByEvent turns into a focus change on a row. removeDuplicates strips from a new page
 * the moments whose momId already appears in the old list.
 */
package com.torribex.vchat.dynamic.presenter;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.view.DynamicDetailView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.event.DynamicOperationEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicDetailView> {

    /**
     * Finds the first row whose momId matches the event, then applies the change chosen by event
     * type: 1 comment count and removal, 2 gift count, 3 like, 4 row removal, 5 black flag, 6 a
     * comment's like, 7 focus. getCombo() carries the new number for the counting types, and
     * isLike() carries the boolean for types 3, 5, 6 and 7. An unknown type or a momId not in the
     * list changes nothing.
     */
    public static void updateItemByEvent(BaseAdapterWrapper<DynamicContentBean> adapter, DynamicOperationEvent event){
        int momId = event.getMomId();

        DynamicContentBean targetItem = null;
        List<DynamicContentBean> data = adapter.getData();
        int i = 0;
        for (; i < data.size(); i++) {
            DynamicContentBean temp = data.get(i);
            if (temp.getMomId()==momId){
                targetItem = temp;
                break;
            }
        }
        // Turns the data index into an adapter position by skipping header views, e.g. one header
        // and a match at data index 2 give position 3. It runs before the null check, but i is not
        // used when no row matched.
        i += adapter.getHeaderLayoutCount();
        if (targetItem == null) return;
        if (event.getType() == 1){
            int comment = event.getCombo();
            List<DynamicCommentBean> commentData = targetItem.getCommentData();
            // Only when the new count is 0 are comments with the event's commentId removed; j--
            // makes the loop revisit the element that slid into slot j. The comment count is then
            // set to combo either way.
            for (int j = 0; j < commentData.size(); j++) {
                DynamicCommentBean comment1 = commentData.get(j);
                if (comment1.getCommentId()==event.getCommentId()){
                    if (comment == 0){
                        commentData.remove(j);
                        j--;
                    }
                }
            }
            targetItem.setCommentCount(event.getCombo());
            adapter.notifyItemChanged(i);
        }else if (event.getType() == 2){
            targetItem.setGiftNum(event.getCombo());
            // The second argument is a RecyclerView payload (3 for gifts, 1 for likes, 2 for
            // focus), so the adapter can rebind part of the row instead of the whole item.
            adapter.notifyItemChanged(i, 3);
        }else if (event.getType() == 3){
            targetItem.setMyLike(event.isLike());
            targetItem.setLikeNum(event.getCombo());
            adapter.notifyItemChanged(i, 1);
        }else if (event.getType() == 4){
            adapter.remove(i);
        }else if (event.getType() == 5){
            targetItem.setBlack(event.isLike());
            adapter.notifyItemChanged(i);
        }else if (event.getType() == 6){
            List<DynamicCommentBean> commentData = targetItem.getCommentData();
            for (DynamicCommentBean comment1 : commentData) {
                if (comment1.getCommentId()==event.getCommentId()){
                    comment1.setLikeNum(event.getCombo());
                    comment1.setMyLike(event.isLike());
                }
            }
            // Refreshes every row, not just position i, after updating all comments with the
            // matching commentId.
            adapter.notifyDataSetChanged();
        }else if (event.getType() == 7){
            targetItem.setFocus(event.isLike());
            adapter.notifyItemChanged(i, 2);
        }
    }

    /**
     * A transport error and a failed result are both reported through showLikeResult, with null
     * for the former and the server message for the latter; only success reaches showContentInfo.
     */
    public void loadDynamicDetail(int momId) {
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().getMomentDetail(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                momId))
                .subscribe(new RequestObserver<ApiResult<DynamicContentBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showLikeResult(null);
                    }

                    @Override
                    public void onNext(ApiResult<DynamicContentBean> result) {
                        if (result.isResult()) {
                            view.showContentInfo(result.getData());
                        } else {
                            view.showLikeResult(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Sends getPopupTips with 1 and momId for its side effect; the response and any error are
     * ignored.
     */
    public void recordView(int momId) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getPopupTips(
                UserManager.getUserId(),
                UserManager.getUserKey(), 1,momId))
                .subscribe(new RequestObserver<ApiResult<Object>>(disposables) {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResult<Object> result) {

                    }
                });
    }

    /**
     * finishRefresh is called here only on the two failure paths; the success path hands the page
     * to showDetail alone.
     */
    public void loadDynamicList(int type, int page) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getMomentList(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                type,
                0,
                page))
                .subscribe(new RequestObserver<ApiResult<DynamicContentResponse>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        view.showError(null);
                    }

                    @Override
                    public void onNext(ApiResult<DynamicContentResponse> result) {
                        if (result.isResult()) {
                            view.showDetail(result.getData());
                        } else {
                            view.finishRefresh();
                            view.showError(result.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Walks newList from the end so that removing index i never shifts an entry not yet visited;
     * oldList is only read. Each new entry is compared with every old one. Example: old ids [5, 7]
     * and new ids [7, 8, 5] leave [8].
     */
    public static void removeDuplicates(List<DynamicContentBean> oldList, List<DynamicContentBean> newList) {
        for (int i = newList.size() - 1;i>=0;i--) {
            DynamicContentBean newBean = newList.get(i);

            for (DynamicContentBean oldBean : oldList) {
                if (newBean.getMomId() == oldBean.getMomId()) {
                    newList.remove(i);
                    break;
                }
            }
        }
    }

    public void updateFocus( final int momId,final int uidTo, final boolean isFocus) {
        // isFocus is sent as 1 or 0. showError is called with the server message after both
        // success and failure, on success after the type 7 event is posted.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(),
                UserManager.getUserKey(),
                uidTo,
                isFocus ? 1 : 0,
                0))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.showError("");
                    }

                    @Override
                    public void onNext(ApiResult result) {
                        if (result.isResult()){
                            EventBus.getDefault().post(new DynamicOperationEvent(momId,7,isFocus));
                        }
                        view.showError(result.getErrMsg());
                    }
                });
    }


}
