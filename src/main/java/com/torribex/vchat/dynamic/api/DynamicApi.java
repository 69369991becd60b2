package com.torribex.vchat.dynamic.api;

import c.b.f_2;

import com.torribex.common.base.ApiResult;
import com.torribex.common.network.RetrofitHolder;
import com.torribex.vchat.dynamic.model.DynamicCommentDetailBean;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;
import com.torribex.vchat.dynamic.model.DynamicMessageResponse;
import com.torribex.vchat.dynamic.model.DynamicPostCommentBean;
import com.torribex.vchat.dynamic.model.DynamicTopicListBean;
import com.torribex.vchat.dynamic.model.EditDynamicBean;
import com.torribex.vchat.dynamic.model.NewLuckyBallBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicResponse;

import java.util.List;

import k.p.c_2;
import k.p.e_2;
import k.p.o;

/**
 * Moment endpoints. Every call sends the current userId and userKey as its first two fields.
 * Comment ids go out as "toComId" in postComment and getCommentDetail but as "commentId" in
 * likeComment and deleteComment, so keep each field name as written. For likeComment,
 * CommentPresenter sends type 1 to like and 0 to unlike.
 */
public interface DynamicApi {


    /**
     * 获取话题
     */
    @e_2
    @o("moment/topic-list")
    f_2<ApiResult<DynamicTopicResponse>> getTopicList(@c_2("userId") int userId, @c_2("userKey") String userKey);

    /**
     * 获取 话题详情
     */
    @e_2
    @o("moment/topic-moment-detail")
    f_2<ApiResult<DynamicContentResponse>> getTopicMomentDetail(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("topicId") int topicId, @c_2("page") int page);

    /**
     * 话题列表
     */
    @e_2
    @o("/moment/topic-moment-list")
    f_2<ApiResult<DynamicTopicListBean>> getTopicMomentList(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("page") int page);

    /**
     * 发布动态
     */
    @e_2
    @o("moment/upload-moment")
    f_2<ApiResult<EditDynamicBean>> uploadMoment(@c_2("userId") int userId, @c_2("userKey") String userKey, @c_2("context") String context
            , @c_2("medType") int medType, @c_2("medIds[]") List<Long> medIds, @c_2("topicId") String topicId);

    /**
     * 获取幸运球数量
     */
    @e_2
    @o("/game/new-lucky-ball-num")
    f_2<ApiResult<NewLuckyBallBean>> getLuckyBallNum(@c_2("userId") int userId
            , @c_2("userKey") String userKey);

    /**
     * 点赞评论
     */
    @e_2
    @o("moment/comment-like")
    f_2<ApiResult> likeComment(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("commentId") int commentId, @c_2("type") int type);

    /**
     * 得到信息详情
     */
    @e_2
    @o("moment/get-detail")
    f_2<ApiResult<DynamicContentBean>> getMomentDetail(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId);

    /**
     * 评论动态
     */
    @e_2
    @o("moment/post-comment")
    f_2<ApiResult<DynamicPostCommentBean>> postComment(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2("toUserId") int toUserId, @c_2("content") String content, @c_2("toComId") int commentId);

    /**
     * 送礼用户列表
     */
    @e_2
    @o("/moment/get-gift-list")
    f_2<ApiResult<DynamicGiftListBean>> getGiftList(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2("page") int page);


    /**
     * Lazy holder idiom: the nested class is initialized only on the first getInstance call.
     */
    class ApiHolder {
        public static DynamicApi getInstance() {
            // The JVM runs class initialization once and thread-safely, so every caller gets the
            // same instance without locking.
            return DynamicApi.ApiHolder.ApiSingletonHolder.instance;
        }

        /**
         * Kept private so nothing can touch instance before getInstance triggers initialization.
         */
        private static class ApiSingletonHolder {
            /**
             * Built from the shared RetrofitHolder configuration, so all calls here share its base
             * address and client.
             */
            private static final DynamicApi instance = RetrofitHolder.getRetrofit().d(DynamicApi.class);
        }
    }

    /**
     * 查看评论
     */
    @e_2
    @o("moment/get-comment-detail")
    f_2<ApiResult<DynamicCommentDetailBean>> getCommentDetail(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2("page") int page, @c_2("toComId") int commentId);

    /**
     * 删除评论
     */
    @e_2
    @o("moment/delete-comment")
    f_2<ApiResult> deleteComment(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2("commentId") int commentId);

    /**
     * 删除动态
     */
    @e_2
    @o("moment/delete-moment")
    f_2<ApiResult> deleteMoment(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId);

    /**
     * 清空消息
     */
    @e_2
    @o("moment/message-clear")
    f_2<ApiResult> clearMessages(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("messageId") int messageId);

    /**
     * 推荐
     */
    @e_2
    @o("moment/set-recommended")
    f_2<ApiResult> setRecommended(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2(("type")) int type);

    /**
     * 打招呼
     */
    @e_2
    @o("/moment/moment-greeting")
    f_2<ApiResult> greetMoment(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("momId") int momId, @c_2("message") String message);

    /**
     * 已读消息
     */
    @e_2
    @o("/moment/message-read")
    f_2<ApiResult> readMessage(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("messageId") int messageId);

    /**
     * 信息列表
     */
    @e_2
    @o("moment/message-list")
    f_2<ApiResult<DynamicMessageResponse>> getMessageList(@c_2("userId") int userId, @c_2("userKey") String userKey
            , @c_2("page") int page);

}
