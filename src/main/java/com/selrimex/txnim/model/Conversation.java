/*
 * Models one chat conversation for list display and lookup, leaving unread count, avatar,
 * last-message data and navigation to subclasses. Sorting uses compareTo, which compares the
 * subclasses' last-message times so the newest conversations come first. Equality and hashing both
 * use only identify and type, so conversations of the same class with the same identify and type
 * count as the same entry in sets and maps. The nickname, URL, remark, category and level are
 * plain mutable fields set by callers; they do not affect ordering or equality.
 */
package com.selrimex.txnim.model;

import android.content.Context;

import com.tencent.imsdk.TIMConversationType;

abstract public class Conversation implements Comparable{
    protected String identify;
    protected TIMConversationType type;
    protected String nickName;
    protected String url;
    private String remark;
    private int categoryId;
    private int level;

    @Override
    public int compareTo(Object conversation) {
        if (!(conversation instanceof Conversation)){
            throw new ClassCastException();
        }else {
            // The other conversation's time minus this one's: if this is at 100 and the other at
            // 200, the result is 100, so this returns 1 and sorts after the newer one. Only the
            // sign is returned.
            long differentTime = ((Conversation) conversation).getLastMessageTime() - this.getLastMessageTime();

            if (differentTime > 0){
                return 1;
            }else if (differentTime < 0){
                return -1;
            }else {
                return 0;
            }
        }
    }

    @Override
    public boolean equals(Object conversation){
        if (this == conversation){
            return true;
        }else if (conversation == null || this.getClass() != conversation.getClass()){
            return false;
        }else {
            return this.identify.equals(((Conversation) conversation).identify) && this.type == ((Conversation) conversation).type;
        }
    }

    @Override
    public int hashCode(){
        // Matches equals by hashing only identify and type; both must be set first because both
        // are dereferenced here.
        int res = identify.hashCode();
        res = 31 * res + type.hashCode();
        return res;
    }

    /*
        获取未读消息
     */
    abstract public long getUnreadNum();

    /*
        将会话内消息全部设为已读
     */
    abstract public void readAllMessage();


    /**
     * Returns an empty string for an unset nickname so display code needs no null check; getRemark
     * below has no such fallback.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getIdentify() {
        return identify;
    }

    /*
        获取头像
     */
    abstract public int getAvatar();

    /*
        获取最后一条消息摘要
     */
    abstract public String getLastMessageSummary();

    /*
        获取最后一条消息时间
     */
    abstract public long getLastMessageTime();

    /*
        获取对应的最后一条消息
     */
    abstract public Message getLastMessage();

    /*
        跳转到详细界面
     */
    abstract public void navToDetail(Context activity);


    public String getRemark() {
        return remark;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
