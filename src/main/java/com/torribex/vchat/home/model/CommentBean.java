/*
 * Carries a user's DynamicUserBean data together with call minutes, spend amount, intimacy, income
 * and outgo, lists of liked and disliked tags, and a noble-discount flag. It and its nested
 * TagsBean implement Parcelable so they can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle fields in the same order, and the static CREATOR fields
 * let the platform rebuild instances.
 */
package com.torribex.vchat.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class CommentBean extends DynamicUserBean implements Parcelable {

    /**
     * 通话分钟
     */
    private int talkMin;
    /**
     * 消费金额
     */
    private int amount;
    /**
     * 密友值
     */
    private int intimacy;
    /**
     * 主播收益
     */
    private int income;
    /**
     * 会员支出
     */
    private int outgo;
    private List<TagsBean> loveTags;
    private List<TagsBean> hateTags;

    /**
     * 是否用贵族折扣
     */
    private int isUseNobleDiscount;


    /**
     * Tag entry with id, name and color. It is written and read in the order id, name, color,
     * which differs from the field declaration order but must stay matched between writeToParcel
     * and the Parcel constructor.
     */
    public static class TagsBean implements Parcelable {

        private String color;
        private int id;
        private String name;

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.color);
        }

        public TagsBean() {
        }

        protected TagsBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.color = in.readString();
        }

        public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }

    public int getAmount() {
        return amount;
    }

    public List<TagsBean> getHateTags() {
        return hateTags;
    }

    public int getIncome() {
        return income;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public int getIsUseNobleDiscount() {
        return isUseNobleDiscount;
    }

    public List<TagsBean> getLoveTags() {
        return loveTags;
    }

    public int getOutgo() {
        return outgo;
    }

    public int getTalkMin() {
        return talkMin;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setHateTags(List<TagsBean> hateTags) {
        this.hateTags = hateTags;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setIsUseNobleDiscount(int isUseNobleDiscount) {
        this.isUseNobleDiscount = isUseNobleDiscount;
    }

    public void setLoveTags(List<TagsBean> loveTags) {
        this.loveTags = loveTags;
    }

    public void setOutgo(int outgo) {
        this.outgo = outgo;
    }

    public void setTalkMin(int talkMin) {
        this.talkMin = talkMin;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, matching super(in) as the first read in the Parcel
        // constructor; writing them later would shift every read that follows.
        super.writeToParcel(dest,flags);
        dest.writeInt(this.talkMin);
        dest.writeInt(this.amount);
        dest.writeInt(this.intimacy);
        dest.writeInt(this.income);
        dest.writeInt(this.outgo);
        // writeTypedList stores each tag through TagsBean.writeToParcel. A null list is written as
        // a null marker and comes back from createTypedArrayList as null, not as an empty list.
        dest.writeTypedList(this.loveTags);
        dest.writeTypedList(this.hateTags);
        dest.writeInt(this.isUseNobleDiscount);
    }

    public CommentBean() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same sequence: parent fields, five ints,
     * the two tag lists, then the discount flag. Adding a field means adding it at the same
     * position in both methods.
     */
    protected CommentBean(Parcel in) {
        super(in);
        this.talkMin = in.readInt();
        this.amount = in.readInt();
        this.intimacy = in.readInt();
        this.income = in.readInt();
        this.outgo = in.readInt();
        this.loveTags = in.createTypedArrayList(TagsBean.CREATOR);
        this.hateTags = in.createTypedArrayList(TagsBean.CREATOR);
        this.isUseNobleDiscount = in.readInt();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild CommentBean objects from a
     * Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
