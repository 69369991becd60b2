/*
 * Holds the privilege-center data as a tree of Parcelable beans. The outer bean carries four ints,
 * a list of NoblelistBean entries and a list of PrivilegeListBean entries. Each NoblelistBean
 * carries its own lists of Integer ids, PrivilegeLableList items and ExtraPriceListBean items.
 * Writing the outer bean to a Parcel walks this tree through writeTypedList, and reading it back
 * rebuilds each level through the nested CREATOR fields. Each class reads its fields in exactly
 * the order it writes them, so field order is part of the format. Getters turn null lists and
 * strings into empty ones, while setters store whatever they receive.
 */
package com.torribex.vchat.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 *@description 特权中心
 */
public class NobilityPrivilegeCenterBean implements Parcelable {
    /**
     * The four ints below are parcelled in the order nobleId, userLevel, maxNobleId,
     * secondNobleId, which is not their declaration order. The Parcel constructor follows the
     * write order, not this one.
     */
    private int nobleId;
    private int maxNobleId;
    private int userLevel;
    private int secondNobleId;
    /**
     * May be null when never set or when a null list was parcelled; getNoblelist hides that from
     * callers.
     */
    private ArrayList<NoblelistBean> noblelist;
    private ArrayList<PrivilegeListBean> privilegeList;


    public int getMaxNobleId() {
        return maxNobleId;
    }

    public int getNobleId() {
        return nobleId;
    }

    public ArrayList<NoblelistBean> getNoblelist() {
        // A null field yields a fresh empty list that is not stored, so items added to it are
        // lost. When the field is set, the live list is returned and changes to it alter this
        // bean.
        return null == noblelist ? new ArrayList<>() : noblelist;
    }

    public ArrayList<PrivilegeListBean> getPrivilegeList() {
        // Same rule as getNoblelist: a fresh, unstored empty list on null, otherwise the stored
        // list itself.
        return null == privilegeList ? new ArrayList<>() : privilegeList;
    }

    public int getSecondNobleId() {
        return secondNobleId;
    }

    public int getUserLevel() {
        return userLevel;
    }



    public void setMaxNobleId(int maxNobleId) {
        this.maxNobleId = maxNobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    /**
     * Stores the reference as given, including null; no copy is made, so later edits by the caller
     * show through in this bean.
     */
    public void setNoblelist(ArrayList<NoblelistBean> noblelist) {
        this.noblelist = noblelist;
    }

    public void setPrivilegeList(ArrayList<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public void setSecondNobleId(int secondNobleId) {
        this.secondNobleId = secondNobleId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout and must match the Parcel constructor
        // field for field. Swapping two int writes would not fail, but it would put values into
        // the wrong fields.
        dest.writeInt(this.nobleId);
        dest.writeInt(this.userLevel);
        dest.writeInt(this.maxNobleId);
        dest.writeInt(this.secondNobleId);
        // writeTypedList records a length followed by each element's own writeToParcel output. A
        // null list is written as a null marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.noblelist);
        dest.writeTypedList(this.privilegeList);
    }


    /**
     * Leaves all ints at zero and both lists null, so the list getters return empty lists until
     * the setters run.
     */
    public NobilityPrivilegeCenterBean() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; the lists come back as new
     * ArrayList instances built by each element type's CREATOR.
     */
    protected NobilityPrivilegeCenterBean(Parcel in) {
        this.nobleId = in.readInt();
        this.userLevel = in.readInt();
        this.maxNobleId = in.readInt();
        this.secondNobleId = in.readInt();
        // Each element is rebuilt by NoblelistBean.CREATOR, which in turn reads that element's
        // nested lists, so a change to an inner layout changes what this call consumes.
        this.noblelist = in.createTypedArrayList(NoblelistBean.CREATOR);
        this.privilegeList = in.createTypedArrayList(PrivilegeListBean.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray allocates typed arrays of the requested
     * size.
     */
    public static final Creator<NobilityPrivilegeCenterBean> CREATOR = new Creator<NobilityPrivilegeCenterBean>() {
        @Override
        public NobilityPrivilegeCenterBean createFromParcel(Parcel source) {
            return new NobilityPrivilegeCenterBean(source);
        }

        @Override
        public NobilityPrivilegeCenterBean[] newArray(int size) {
            return new NobilityPrivilegeCenterBean[size];
        }
    };

    /**
     * A label attached to a noble entry, parcelled as privilegeId, text and type in that order.
     */
    public static class PrivilegeLableList implements Parcelable {
        // 特权ID
        int privilegeId;
        // 按钮文字
        String text;
        // 是否有查看跳转按钮
        int type;

        public int getPrivilegeId() {
            return privilegeId;
        }

        public String getText() {
            // Null text, from the default constructor or a null string in the parcel, is reported
            // as an empty string.
            return null == text ? "" : text;
        }

        public int getType() {
            return type;
        }

        public void setPrivilegeId(int privilegeId) {
            this.privilegeId = privilegeId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order the Parcel constructor reads: int, string, int.
            dest.writeInt(this.privilegeId);
            dest.writeString(this.text);
            dest.writeInt(this.type);
        }

        public PrivilegeLableList() {
        }

        protected PrivilegeLableList(Parcel in) {
            this.privilegeId = in.readInt();
            this.text = in.readString();
            this.type = in.readInt();
        }

        public static final Parcelable.Creator<PrivilegeLableList> CREATOR = new Parcelable.Creator<PrivilegeLableList>() {
            @Override
            public PrivilegeLableList createFromParcel(Parcel source) {
                return new PrivilegeLableList(source);
            }

            @Override
            public PrivilegeLableList[] newArray(int size) {
                return new PrivilegeLableList[size];
            }
        };
    }

    /**
     * Parcelable record of four ints, written and read in the order extraId, price, giveVcoin, day
     * by every method that touches a parcel.
     */
    public static class ExtraPriceListBean implements Parcelable {
        private int extraId;
        private int price;
        private int giveVcoin;
        private int day;

        public int getDay() {
            return day;
        }

        public int getExtraId() {
            return extraId;
        }

        public int getGiveVcoin() {
            return giveVcoin;
        }

        public int getPrice() {
            return price;
        }


        /**
         * Refills an existing instance from a parcel in the same order as the Parcel constructor,
         * so both must change together with writeToParcel.
         */
        public void readFromParcel(Parcel parcel) {
            this.extraId = parcel.readInt();
            this.price = parcel.readInt();
            this.giveVcoin = parcel.readInt();
            this.day = parcel.readInt();
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setExtraId(int extraId) {
            this.extraId = extraId;
        }

        public void setGiveVcoin(int giveVcoin) {
            this.giveVcoin = giveVcoin;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(this.extraId);
            dest.writeInt(this.price);
            dest.writeInt(this.giveVcoin);
            dest.writeInt(this.day);
        }

        public ExtraPriceListBean() {
        }

        protected ExtraPriceListBean(Parcel in) {
            this.extraId = in.readInt();
            this.price = in.readInt();
            this.giveVcoin = in.readInt();
            this.day = in.readInt();
        }

        public static final Creator<ExtraPriceListBean> CREATOR = new Creator<ExtraPriceListBean>() {
            @Override
            public ExtraPriceListBean createFromParcel(Parcel source) {
                return new ExtraPriceListBean(source);
            }

            @Override
            public ExtraPriceListBean[] newArray(int size) {
                return new ExtraPriceListBean[size];
            }
        };
    }

    /**
     *@description  贵族列表
     */
    public static class NoblelistBean implements Parcelable {

        /**
         * These twenty fields make up the parcel layout. writeToParcel, the Parcel constructor and
         * readFromParcel list them in one shared order, with the two longs read by readLong and
         * haveExtraPrice stored as a single byte.
         */
        private int id;
        private String name;
        private int price;
        private int renewalPrice;
        private int needPrice;
        private int discountsPrice;
        private int openingDays;
        private long endTime;
        private long safeOverTime;
        private int canOperation;
        private int userBuyLevel;
        private int openGiving;
        private int renewalGiving;
        private String rechargeGivingRatio;
        private String loginReward;
        private int openDiscount;
        /**
         * Plain Integer list, parcelled with writeList and readList rather than as a typed list.
         */
        private ArrayList<Integer> privilegeList;
        private List<PrivilegeLableList> privilegeLableList;
        private List<ExtraPriceListBean> extraPriceList;
        /**
         * Parcelled between privilegeLableList and extraPriceList, not at the end of the layout.
         */
        private boolean haveExtraPrice;

        public int getCanOperation() {
            return canOperation;
        }

        public int getDiscountsPrice() {
            return discountsPrice;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<ExtraPriceListBean> getExtraPriceList() {
            // Live list when set, fresh unstored empty list when null.
            return null == extraPriceList ? new ArrayList<>() : extraPriceList;
        }

        public int getId() {
            return id;
        }

        public String getLoginReward() {
            return null == loginReward ? "" : loginReward;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public int getNeedPrice() {
            return needPrice;
        }

        public int getOpenDiscount() {
            return openDiscount;
        }

        public int getOpenGiving() {
            return openGiving;
        }

        public int getOpeningDays() {
            return openingDays;
        }

        public int getPrice() {
            return price;
        }

        public List<PrivilegeLableList> getPrivilegeLableList() {
            return null == privilegeLableList ? new ArrayList<>() : privilegeLableList;
        }

        public ArrayList<Integer> getPrivilegeList() {
            return null == privilegeList ? new ArrayList<>() : privilegeList;
        }

        public String getRechargeGivingRatio() {
            return null == rechargeGivingRatio ? "" : rechargeGivingRatio;
        }

        public int getRenewalGiving() {
            return renewalGiving;
        }

        public int getRenewalPrice() {
            return renewalPrice;
        }

        public long getSafeOverTime() {
            return safeOverTime;
        }

        public int getUserBuyLevel() {
            return userBuyLevel;
        }

        public boolean isHaveExtraPrice() {
            return haveExtraPrice;
        }


        /**
         * Overwrites every field of this instance from a parcel, so one object can be reused.
         * privilegeList is replaced by a new list before readList fills it, so the field is
         * non-null after this call, whatever was written.
         */
        public void readFromParcel(Parcel parcel) {
            this.id = parcel.readInt();
            this.name = parcel.readString();
            this.price = parcel.readInt();
            this.renewalPrice = parcel.readInt();
            this.needPrice = parcel.readInt();
            this.discountsPrice = parcel.readInt();
            this.openingDays = parcel.readInt();
            this.endTime = parcel.readLong();
            this.safeOverTime = parcel.readLong();
            this.canOperation = parcel.readInt();
            this.userBuyLevel = parcel.readInt();
            this.openGiving = parcel.readInt();
            this.renewalGiving = parcel.readInt();
            this.rechargeGivingRatio = parcel.readString();
            this.loginReward = parcel.readString();
            this.openDiscount = parcel.readInt();
            this.privilegeList = new ArrayList<Integer>();
            // readList adds the parcelled elements into the list passed in, using Integer's class
            // loader to resolve the values.
            parcel.readList(this.privilegeList, Integer.class.getClassLoader());
            this.privilegeLableList = parcel.createTypedArrayList(PrivilegeLableList.CREATOR);
            // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
            this.haveExtraPrice = parcel.readByte() != 0;
            this.extraPriceList = parcel.createTypedArrayList(ExtraPriceListBean.CREATOR);
        }

        public void setCanOperation(int canOperation) {
            this.canOperation = canOperation;
        }

        public void setDiscountsPrice(int discountsPrice) {
            this.discountsPrice = discountsPrice;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExtraPriceList(List<ExtraPriceListBean> extraPriceList) {
            this.extraPriceList = extraPriceList;
        }

        public void setHaveExtraPrice(boolean haveExtraPrice) {
            this.haveExtraPrice = haveExtraPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoginReward(String loginReward) {
            this.loginReward = loginReward;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedPrice(int needPrice) {
            this.needPrice = needPrice;
        }

        public void setOpenDiscount(int openDiscount) {
            this.openDiscount = openDiscount;
        }

        public void setOpenGiving(int openGiving) {
            this.openGiving = openGiving;
        }

        public void setOpeningDays(int openingDays) {
            this.openingDays = openingDays;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPrivilegeLableList(List<PrivilegeLableList> privilegeLableList) {
            this.privilegeLableList = privilegeLableList;
        }

        public void setPrivilegeList(ArrayList<Integer> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public void setRechargeGivingRatio(String rechargeGivingRatio) {
            this.rechargeGivingRatio = rechargeGivingRatio;
        }

        public void setRenewalGiving(int renewalGiving) {
            this.renewalGiving = renewalGiving;
        }

        public void setRenewalPrice(int renewalPrice) {
            this.renewalPrice = renewalPrice;
        }

        public void setSafeOverTime(long safeOverTime) {
            this.safeOverTime = safeOverTime;
        }

        public void setUserBuyLevel(int userBuyLevel) {
            this.userBuyLevel = userBuyLevel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The layout is: int id, string name, five ints, two longs, four ints, two strings,
            // one int, the Integer list, the label list, the flag byte, then the extra-price list.
            // The Parcel constructor and readFromParcel read this exact sequence.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.price);
            dest.writeInt(this.renewalPrice);
            dest.writeInt(this.needPrice);
            dest.writeInt(this.discountsPrice);
            dest.writeInt(this.openingDays);
            dest.writeLong(this.endTime);
            dest.writeLong(this.safeOverTime);
            dest.writeInt(this.canOperation);
            dest.writeInt(this.userBuyLevel);
            dest.writeInt(this.openGiving);
            dest.writeInt(this.renewalGiving);
            dest.writeString(this.rechargeGivingRatio);
            dest.writeString(this.loginReward);
            dest.writeInt(this.openDiscount);
            dest.writeList(this.privilegeList);
            dest.writeTypedList(this.privilegeLableList);
            // The flag travels as a byte, 1 for true and 0 for false.
            dest.writeByte(this.haveExtraPrice ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.extraPriceList);
        }

        public NoblelistBean() {
        }

        /**
         * Mirrors readFromParcel line for line; a change to one must also be made in the other and
         * in writeToParcel.
         */
        protected NoblelistBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.price = in.readInt();
            this.renewalPrice = in.readInt();
            this.needPrice = in.readInt();
            this.discountsPrice = in.readInt();
            this.openingDays = in.readInt();
            this.endTime = in.readLong();
            this.safeOverTime = in.readLong();
            this.canOperation = in.readInt();
            this.userBuyLevel = in.readInt();
            this.openGiving = in.readInt();
            this.renewalGiving = in.readInt();
            this.rechargeGivingRatio = in.readString();
            this.loginReward = in.readString();
            this.openDiscount = in.readInt();
            this.privilegeList = new ArrayList<Integer>();
            in.readList(this.privilegeList, Integer.class.getClassLoader());
            this.privilegeLableList = in.createTypedArrayList(PrivilegeLableList.CREATOR);
            this.haveExtraPrice = in.readByte() != 0;
            this.extraPriceList = in.createTypedArrayList(ExtraPriceListBean.CREATOR);
        }

        public static final Creator<NoblelistBean> CREATOR = new Creator<NoblelistBean>() {
            @Override
            public NoblelistBean createFromParcel(Parcel source) {
                return new NoblelistBean(source);
            }

            @Override
            public NoblelistBean[] newArray(int size) {
                return new NoblelistBean[size];
            }
        };
    }

    /**
     *@description  特权列表
     */
    public static class PrivilegeListBean implements Parcelable {
        // 类型Id
        private int id;
        // 名称
        private String name;
        // 图标
        private String icon;
        // 灰色Png
        private String iconGrey;
        // 挂件图
        private String chartlet;
        // 预留
        private String oneRemark;
        // 预留
        private String twoRemark;

        /**
         * Every String getter in this class maps a null field to an empty string, so callers can
         * use the results without null checks.
         */
        public String getChartlet() {
            return null == chartlet ? "" : chartlet;
        }

        public String getIcon() {
            return null == icon ? "" : icon;
        }

        public String getIconGrey() {
            return null == iconGrey ? "" : iconGrey;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public String getOneRemark() {
            return null == oneRemark ? "" : oneRemark;
        }

        public String getTwoRemark() {
            return null == twoRemark ? "" : twoRemark;
        }


        public void setChartlet(String chartlet) {
            this.chartlet = chartlet;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconGrey(String iconGrey) {
            this.iconGrey = iconGrey;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOneRemark(String oneRemark) {
            this.oneRemark = oneRemark;
        }

        public void setTwoRemark(String twoRemark) {
            this.twoRemark = twoRemark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the id, then six strings, in the order the Parcel constructor reads them.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.iconGrey);
            dest.writeString(this.chartlet);
            dest.writeString(this.oneRemark);
            dest.writeString(this.twoRemark);
        }

        public PrivilegeListBean() {
        }

        protected PrivilegeListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.icon = in.readString();
            this.iconGrey = in.readString();
            this.chartlet = in.readString();
            this.oneRemark = in.readString();
            this.twoRemark = in.readString();
        }

        public static final Creator<PrivilegeListBean> CREATOR = new Creator<PrivilegeListBean>() {
            @Override
            public PrivilegeListBean createFromParcel(Parcel source) {
                return new PrivilegeListBean(source);
            }

            @Override
            public PrivilegeListBean[] newArray(int size) {
                return new PrivilegeListBean[size];
            }
        };
    }
}
