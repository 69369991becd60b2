/*
 * Describes one guard level: its id, name, the guard, hide and canGetWx flags, and a list of
 * ConfigBean purchase options. Both classes implement Parcelable so they can pass through a Bundle
 * or Intent. In each class, writeToParcel and the protected Parcel constructor must handle fields
 * in the same order, and the outer class moves its config list through ConfigBean.CREATOR. The
 * only declared constructors take a Parcel.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuardConfigBean implements Parcelable {
    private List<ConfigBean> config;
    private int levelId;
    private String name;
    private boolean isGuard;
    private boolean isHide;
    private boolean canGetWx;


    /**
     * Reads in exactly the order writeToParcel writes: levelId, name, isGuard, config, isHide,
     * canGetWx. Swapping any two would shift every later read onto the wrong bytes.
     */
    protected GuardConfigBean(Parcel in) {
        levelId = in.readInt();
        name = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isGuard = in.readByte() != 0;
        // Pairs with writeTypedList and rebuilds each element through ConfigBean.CREATOR. A null
        // list written there comes back as null here.
        config = in.createTypedArrayList(ConfigBean.CREATOR);
        isHide = in.readByte() != 0;
        canGetWx = in.readByte() != 0;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }

    public boolean isCanGetWx() {
        return canGetWx;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public boolean isHide() {
        return isHide;
    }


    public void setCanGetWx(boolean canGetWx) {
        this.canGetWx = canGetWx;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }


    public void setHide(boolean hide) {
        isHide = hide;
    }


    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Used by the Android framework to rebuild instances from a parcel, and it only delegates to
     * the Parcel constructor.
     */
    public static final Creator<GuardConfigBean> CREATOR = new Creator<GuardConfigBean>() {
        @Override
        public GuardConfigBean createFromParcel(Parcel in) {
            return new GuardConfigBean(in);
        }

        @Override
        public GuardConfigBean[] newArray(int size) {
            return new GuardConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(levelId);
        dest.writeString(name);
        dest.writeByte((byte) (isGuard ? 1 : 0));
        // Written between isGuard and isHide to match the read side. Each element is flattened
        // with ConfigBean.writeToParcel.
        dest.writeTypedList(config);
        dest.writeByte((byte) (isHide ? 1 : 0));
        dest.writeByte((byte) (canGetWx ? 1 : 0));
    }


    /**
     * One purchase option for a guard level: configId, days and givingDays, three price ints, two
     * voucher counts and an isSelect flag. Nothing here derives or checks one price against
     * another.
     */
    public static class ConfigBean implements Parcelable {
        private int configId;
        private int days;
        private int givingDays;
        private int totalPrice;
        private int reducePrice;
        private int voucherPrice;
        private int voucherNum;
        private int canUseVoucherNum;
        private boolean isSelect;

        public int getCanUseVoucherNum() {
            return canUseVoucherNum;
        }
        public int getConfigId() {
            return configId;
        }

        public int getDays() {
            return days;
        }

        public int getGivingDays() {
            return givingDays;
        }

        public int getReducePrice() {
            return reducePrice;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getVoucherNum() {
            return voucherNum;
        }

        public int getVoucherPrice() {
            return voucherPrice;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCanUseVoucherNum(int canUseVoucherNum) {
            this.canUseVoucherNum = canUseVoucherNum;
        }


        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setGivingDays(int givingDays) {
            this.givingDays = givingDays;
        }

        public void setReducePrice(int reducePrice) {
            this.reducePrice = reducePrice;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setVoucherNum(int voucherNum) {
            this.voucherNum = voucherNum;
        }

        public void setVoucherPrice(int voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        /**
         * Reads eight ints and then one byte, in the same order as writeToParcel: configId, days,
         * givingDays, totalPrice, reducePrice, voucherPrice, voucherNum, canUseVoucherNum, then
         * isSelect.
         */
        protected ConfigBean(Parcel in) {
            configId = in.readInt();
            days = in.readInt();
            givingDays = in.readInt();
            totalPrice = in.readInt();
            reducePrice = in.readInt();
            voucherPrice = in.readInt();
            voucherNum = in.readInt();
            canUseVoucherNum = in.readInt();
            // isSelect is part of the parcel, so a selected option is still selected after it
            // crosses a Bundle.
            isSelect = in.readByte() != 0;
        }

        public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
            @Override
            public ConfigBean createFromParcel(Parcel in) {
                return new ConfigBean(in);
            }

            @Override
            public ConfigBean[] newArray(int size) {
                return new ConfigBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(configId);
            dest.writeInt(days);
            dest.writeInt(givingDays);
            dest.writeInt(totalPrice);
            dest.writeInt(reducePrice);
            dest.writeInt(voucherPrice);
            dest.writeInt(voucherNum);
            dest.writeInt(canUseVoucherNum);
            // Any new field must be added here and in the Parcel constructor at the same position,
            // or every later read shifts.
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }
    }


}
