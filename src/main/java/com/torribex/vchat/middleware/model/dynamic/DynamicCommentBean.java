/*
 * Holds one comment on a dynamic post: its author, the user it answers, its text, like and reply
 * counts, and nested replies of this same type, so one class forms a comment tree. Next to the
 * server values it keeps paging and expand state for loading replies. It is Parcelable, and
 * writeToParcel and the Parcel constructor must move the same fields in the same order, with
 * nested replies rebuilt recursively through CREATOR.
 */
package com.torribex.vchat.middleware.model.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentBean implements Parcelable {
    private int commentId;
    private DynamicUserBean user;
    private DynamicUserBean toUser;
    private String content;
    private long createTime;
    private boolean isMyLike;
    private int likeNum;
    private int commentCount;
    private int toComId;
    /**
     * Nested replies. Every constructor here starts this as an empty list and no setter exists, so
     * the list returned by getSecondaryComments is the stored one and changes to it are kept.
     */
    private List<DynamicCommentBean> secondaryComments;
    private boolean isExpand;//是否展开


    /*自定义*/
    private int page;//加载页码
    private boolean isEnd;//是否加载到末尾

    /**
     * Starts with no replies loaded: an empty reply list and page 0.
     */
    public DynamicCommentBean() {
        secondaryComments = new ArrayList<>();
        page = 0;
    }

    public DynamicCommentBean(DynamicUserBean user, DynamicUserBean toUser) {
        secondaryComments = new ArrayList<>();
        page = 0;
        this.user = user;
        this.toUser = toUser;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public DynamicUserBean getUser() {
        return user;
    }

    public void setUser(DynamicUserBean user) {
        this.user = user;
    }

    public DynamicUserBean getToUser() {
        return toUser;
    }

    public void setToUser(DynamicUserBean toUser) {
        this.toUser = toUser;
    }

    /**
     * Never returns null; content that bypassed setContent, such as a null read from the Parcel,
     * comes back as an empty string.
     */
    public String getContent() {
        return null == content ? "" : content;
    }

    public void setContent(String content) {
        if (null == content) {
            content = "";
        }
        this.content = content;
    }

    /**
     * The stored value is kept as given and scaled here, so a value of 5 passed to setCreateTime
     * reads back as 5000; the Parcel carries the unscaled value.
     */
    public long getCreateTime() {
        return createTime * 1000;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns 0 when the target id equals this comment's own id, so a comment pointing at itself
     * reads as targeting no comment; commentId 42 with toComId 42 gives 0, while toComId 7 gives
     * 7.
     */
    public int getToComId() {
        return toComId == commentId ? 0 : toComId;
    }

    public void setToComId(int toComId) {
        this.toComId = toComId;
    }

    public List<DynamicCommentBean> getSecondaryComments() {
        return secondaryComments;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentId);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.toUser, flags);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isMyLike ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.toComId);
        // Replies are written as a typed list of this same class, so a whole reply tree is
        // flattened recursively.
        dest.writeTypedList(this.secondaryComments);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeInt(this.page);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a comment in writeToParcel order; a null content written out stays null here and
     * getContent covers it.
     */
    protected DynamicCommentBean(Parcel in) {
        secondaryComments = new ArrayList<>();
        page = 0;
        this.commentId = in.readInt();
        this.user = in.readParcelable(DynamicUserBean.class.getClassLoader());
        this.toUser = in.readParcelable(DynamicUserBean.class.getClassLoader());
        this.content = in.readString();
        this.createTime = in.readLong();
        this.isMyLike = in.readByte() != 0;
        this.likeNum = in.readInt();
        this.commentCount = in.readInt();
        this.toComId = in.readInt();
        // Replaces the empty list set above with one rebuilt through this class's own CREATOR; for
        // a list written as null, createTypedArrayList returns null.
        this.secondaryComments = in.createTypedArrayList(CREATOR);
        this.isExpand = in.readByte() != 0;
        this.page = in.readInt();
        this.isEnd = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild comments from a Parcel, and by the reply list read above.
     */
    public static final Creator<DynamicCommentBean> CREATOR = new Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
