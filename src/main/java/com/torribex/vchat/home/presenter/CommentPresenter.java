/*
 * Drives a comment screen: it fetches a page of comments, loads a list by type, and posts a
 * selection of ids. It also builds the rounded and selected-state backgrounds the view uses. Each
 * request runs through RxTransforms.compose and subscribes a RequestObserver that is given the
 * presenter's disposables. Results are forwarded to the attached CommentView. Every request reads
 * the current user id and key from UserManager when it is built. Within each request, a network
 * failure and a server-side rejection go to the same view method, and a failure passes an empty
 * string where a server message would go.
 */
package com.torribex.vchat.home.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.api.HomeApi;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.home.view.CommentView;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentView> {


    /**
     * page goes to getComment unchanged. A result flagged successful hands the whole ApiResult to
     * showCommentResult; otherwise its errMsg goes to showCommentMessage.
     */
    public void loadComments(int page) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().getComment(UserManager.getUserId(), UserManager.getUserKey(), page)).subscribe(new RequestObserver<ApiResult<CommentBean>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showCommentMessage("");

            }

            @Override
            public void onSuccess(ApiResult<CommentBean> apiResult) {
                if (apiResult.isResult()) {
                    view.showCommentResult(apiResult);
                } else {
                    view.showCommentMessage(apiResult.getErrMsg());
                }
            }
        });
    }
    /**
     * Corners are 13 dp converted to pixels for the given context, so the pixel radius varies with
     * screen density. A stroke width of 0 leaves no border.
     */
    public GradientDrawable createRoundedDrawable(int color, Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 13.0F)); // 圆角
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(0, 0);
        return gradientDrawable;
    }
    // 创建状态选择器
    public StateListDrawable createSelectorDrawable(Drawable selected, Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The default background reuses createRoundedDrawable, so it has the same 13 dp corners,
        // filled with R.color.color_dbd8da.
        GradientDrawable normal = createRoundedDrawable(ContextCompat.getColor(context,R.color.color_dbd8da), context);
        // The selected state must be added before the empty state set. StateListDrawable uses the
        // first entry that matches, and an empty set matches every state, so swapping these two
        // lines would mean the selected drawable is never shown.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[]{}, normal);

        return stateListDrawable;
    }

    /**
     * type is sent to recommendBigv. Success passes the list result to showCommentList, and both
     * network failure and server rejection go to showCommentError.
     */
    public void loadReservedBigs(int type) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().recommendBigv(UserManager.getUserId(), UserManager.getUserKey(), type)).subscribe(new RequestObserver<ApiResult<List<ReservedBigResponse>>>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showCommentError("");

            }

            @Override
            public void onSuccess(ApiResult<List<ReservedBigResponse>> apiResult) {
                if (apiResult.isResult()) {
                    view.showCommentList(apiResult);
                } else {
                    view.showCommentError(SdkInitializer.getApp().getString(R.string.str_comment_success));
                }
            }
        });
    }

    /**
     * ids, list_size and any_submit are sent unchanged to postComment. On success the same ids
     * array is handed to deleteComments so the view can drop those entries.
     */
    public void submitSelection(int type, Integer[] ids, int list_size,int any_submit) {
        RxTransforms.compose(HomeApi.ApiHolder.getInstance().postComment(UserManager.getUserId(), UserManager.getUserKey(), type, ids, list_size,any_submit)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onFailure(Throwable throwable) {
                view.showDeleteError("");
            }

            @Override
            public void onSuccess(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.deleteComments(ids);
                } else {
                    view.showDeleteError(apiResult.getErrMsg());
                }
            }
        });
    }
}
