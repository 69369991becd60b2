/*
 * Lists the scenes from which a call is started, each with a numeric code and a text description
 * that getCode() and the constructor keep together.
 */
package com.torribex.vchat.middleware.util;

public enum ChatScene {
    COMPATIBILITY(0, "旧数据兼容"),
    V_DETAIL(1, "主播详情页"),
    VIDEO_PALY(2, "小视频播放页"),
    DIALOGUE(3, "私信页"),
    RECOMMEND(4, "推荐在线主播"),
    CALL_RECORD(5, "我的通话记录页"),
    APPOINTMENT(6, "预约页"),
    COMMENT(4, "评论界面"),
    MULTIROOM(7, "多对多名片进通话"),
    LIVEROOM(8, "一对多名片进通话"),
    FREEROOM(9, "自由房名片进通话"),
    FREE(10, "有缘人入口"),
    FAKECALL(11, "假呼叫"),
    FAKEANSWER(12, "假接听"),
    MESSAGRTIP(13, "消息提示拨号"),
    HEARTBEAT(14, "心动匹配成功打电话"),
    HOMELIST(15, "首页列表直接打电话"),
    DYNAMIC(16, "动态打电话"),
    HUNTING(17, "猎美指南打电话"),
    SPECIALRECOMMEND(18, "特别推荐打电话"),
    FATEPAIR(19, "特别推荐打电话"),
    FAKERECHARGECHAT(20, "诱导充值成功拨号"),
    ;

    private int code;
    private String description;

    ChatScene(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    /**
     * This does not search the code field. An input of 1 gives LIVEROOM and 3 gives FREEROOM. An
     * input of 2, 4 or any other value, including 0 or a negative number, gives MULTIROOM, so the
     * result is never null.
     */
    public static ChatScene fromCode(int code) {
        if (code == 1) {
            return LIVEROOM;
        } else if (code == 2) {
            return MULTIROOM;
        } else if (code == 3) {
            return FREEROOM;
        } else if (code == 4) {
            return MULTIROOM;
        }
        return MULTIROOM;
    }
}
