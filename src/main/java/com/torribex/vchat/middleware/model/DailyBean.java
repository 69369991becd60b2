/*
 * Holds daily check-in data: today's flag and item id, an end time, a visibility flag, a
 * bind-phone int and a list of check-in items, each with its own list of reward entries. All three
 * nested levels implement Parcelable. Each list is written with writeTypedList and rebuilt with
 * createTypedArrayList using the element class's CREATOR, so parcelling the outer bean walks the
 * whole tree. The list getters hand back a new empty ArrayList when the stored list is null.
 * Callers can therefore iterate without checks, but they must use the setters to keep anything
 * they add.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DailyBean implements Parcelable {
    /**
     * {
     * 	"msg": "ok",
     * 	"code": "success",
     * 	"data": {
     * 		"checkInList": [					//签到列表
     * 			{
     * 				"itemId": 4,				//项ID
     * 				"date": "11-01",			//时间
     * 				"endTime": 1572015683,	    //结束时间
     * 				"isCheckIn": true,			//是否签到
     * 				"title": "每日签到",			//标题
     * 				"packageType": 7,			//奖励包类型
     * 				"isToday": true,			//是否当日
     * 				"trophyPackage": [			//奖励包
     * 					{
     * 						"trophyName": "10个京豆",		    //名称
     * 						"trophyAmount": 10,			            //数量
     * 						"trophyType": 2,                        //类型
     * 						"userType": 0,
     *                      "isGet":true
     *                  }
     * 				]
     * 			},
     * 			...
     * 		],
     * 		"isShow": true,	    		//是否显示 false代表隐藏
     * 		"todayItemId": 4,			//当日ID
     * 		"checkInEndTime": 1572015683,	    //整月签到结束时间
     * 		"isBindPhone":0
     * 		"todayIsCheckIn": false		//当日是否签到
     *  }
     * }
     */

    public static final Parcelable.Creator<DailyBean> CREATOR = new Parcelable.Creator<DailyBean>() {
        @Override
        public DailyBean createFromParcel(Parcel source) {
            return new DailyBean(source);
        }

        @Override
        public DailyBean[] newArray(int size) {
            return new DailyBean[size];
        }
    };
    private boolean todayIsCheckIn;
    private int todayItemId;
    private long checkInEndTime;
    /**
     * Null when never set or when a null list was parcelled: writeTypedList writes a -1 length for
     * null, and createTypedArrayList turns that back into null.
     */
    private List<CheckInListBean> checkInList;
    private boolean isShow;
    /**
     * An int rather than a boolean, parcelled with writeInt; nothing in this class gives meaning
     * to particular values.
     */
    private int isBindPhone;

    public DailyBean() {
    }

    /**
     * Reads in writeToParcel's order: byte, int, long, the typed list, byte, int. A mismatch would
     * shift every later read.
     */
    protected DailyBean(Parcel in) {
        this.todayIsCheckIn = in.readByte() != 0;
        this.todayItemId = in.readInt();
        this.checkInEndTime = in.readLong();
        // Each element is rebuilt through CheckInListBean.CREATOR, which in turn rebuilds that
        // item's reward list.
        this.checkInList = in.createTypedArrayList(CheckInListBean.CREATOR);
        this.isShow = in.readByte() != 0;
        this.isBindPhone = in.readInt();
    }

    public long getCheckInEndTime() {
        return checkInEndTime;
    }

    public void setCheckInEndTime(long checkInEndTime) {
        this.checkInEndTime = checkInEndTime;
    }

    public List<CheckInListBean> getCheckInList() {
        // A fresh empty list is returned on each call, and items added to it are not stored in the
        // bean.
        if (checkInList == null) {
            return new ArrayList<>();
        }
        return checkInList;
    }

    public void setCheckInList(List<CheckInListBean> checkInList) {
        this.checkInList = checkInList;
    }

    public int getIsBindPhone() {
        return isBindPhone;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public int getTodayItemId() {
        return todayItemId;
    }

    public void setTodayItemId(int todayItemId) {
        this.todayItemId = todayItemId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isTodayIsCheckIn() {
        return todayIsCheckIn;
    }

    public void setTodayIsCheckIn(boolean todayIsCheckIn) {
        this.todayIsCheckIn = todayIsCheckIn;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.todayIsCheckIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.todayItemId);
        dest.writeLong(this.checkInEndTime);
        // Writes the list length followed by each CheckInListBean's own writeToParcel output.
        dest.writeTypedList(this.checkInList);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isBindPhone);
    }

    /**
     * One entry in the check-in list: id, date, title, package type, checked-in and today flags,
     * an end time and its reward entries.
     */
    public static class CheckInListBean implements Parcelable {
        /**
         * itemId : 4
         * date : 11-01
         * isCheckIn : true
         * title : 每日签到
         * packageType : 7
         * isToday : true
         * endTime : 1572015683
         */

        /**
         * 奖励列类型 1 普通列表, 7 大奖列表
         */
        public static final int PACKAGE_TYPE_NORMAL = 1;
        /**
         * Neither constant is read inside this class; packageType keeps whatever int is set or
         * parcelled.
         */
        public static final int PACKAGE_TYPE_BIG = 7;

        public static final Parcelable.Creator<CheckInListBean> CREATOR = new Parcelable.Creator<CheckInListBean>() {
            @Override
            public CheckInListBean createFromParcel(Parcel source) {
                return new CheckInListBean(source);
            }

            @Override
            public CheckInListBean[] newArray(int size) {
                return new CheckInListBean[size];
            }
        };
        private int itemId;
        private String date;
        private boolean isCheckIn;
        private String title;
        private int packageType;
        private boolean isToday;
        private long endTime;
        private List<TrophyPackageBean> trophyPackage;

        public CheckInListBean() {
        }

        /**
         * Reads in writeToParcel's order, which differs from declaration order: title comes right
         * after itemId, and date comes after endTime.
         */
        protected CheckInListBean(Parcel in) {
            this.itemId = in.readInt();
            this.title = in.readString();
            this.packageType = in.readInt();
            this.isCheckIn = in.readByte() != 0;
            this.isToday = in.readByte() != 0;
            this.endTime = in.readLong();
            this.date = in.readString();
            // Rebuilds the rewards through TrophyPackageBean.CREATOR; a null list written on the
            // other side comes back null and is masked by getTrophyPackage.
            this.trophyPackage = in.createTypedArrayList(TrophyPackageBean.CREATOR);
        }

        public String getDate() {
            // Null becomes an empty string, unlike getTitle, which returns null as stored.
            if (date == null) {
                return "";
            }
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getPackageType() {
            return packageType;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TrophyPackageBean> getTrophyPackage() {
            // Same empty-list fallback as getCheckInList: the returned list is new on each call
            // and is not kept.
            if (trophyPackage == null) {
                return new ArrayList<>();
            }
            return trophyPackage;
        }

        public void setTrophyPackage(List<TrophyPackageBean> trophyPackage) {
            this.trophyPackage = trophyPackage;
        }

        public boolean isIsCheckIn() {
            return isCheckIn;
        }

        public void setIsCheckIn(boolean isCheckIn) {
            this.isCheckIn = isCheckIn;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here defines the parcel layout the Parcel constructor reads, so
            // change both together.
            dest.writeInt(this.itemId);
            dest.writeString(this.title);
            dest.writeInt(this.packageType);
            dest.writeByte(this.isCheckIn ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isToday ? (byte) 1 : (byte) 0);
            dest.writeLong(this.endTime);
            dest.writeString(this.date);
            dest.writeTypedList(this.trophyPackage);
        }

        /**
         * A single reward in an item's package: name, amount, picture URL, two int type codes and
         * an isGet flag, with no nested lists.
         */
        public static class TrophyPackageBean implements Parcelable {
            /**
             * trophyName : 10个京豆
             * trophyAmount : 10
             * trophyType : 2
             * userType : 0
             * isGet : true
             */

            public static final Parcelable.Creator<TrophyPackageBean> CREATOR = new Parcelable.Creator<TrophyPackageBean>() {
                @Override
                public TrophyPackageBean createFromParcel(Parcel source) {
                    return new TrophyPackageBean(source);
                }

                @Override
                public TrophyPackageBean[] newArray(int size) {
                    return new TrophyPackageBean[size];
                }
            };
            private String trophyName;
            private int trophyAmount;
            private String pictureUrl;
            private int trophyType;
            private int userType;
            private boolean isGet;

            public TrophyPackageBean() {
            }

            /**
             * Same order as writeToParcel: name, amount, picture URL, trophyType, userType, then
             * isGet as a byte.
             */
            protected TrophyPackageBean(Parcel in) {
                this.trophyName = in.readString();
                this.trophyAmount = in.readInt();
                this.pictureUrl = in.readString();
                this.trophyType = in.readInt();
                this.userType = in.readInt();
                // Non-zero reads as true; the write side emits 1 or 0.
                this.isGet = in.readByte() != 0;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getTrophyAmount() {
                return trophyAmount;
            }

            public void setTrophyAmount(int trophyAmount) {
                this.trophyAmount = trophyAmount;
            }

            public String getTrophyName() {
                return trophyName;
            }

            public void setTrophyName(String trophyName) {
                this.trophyName = trophyName;
            }

            public int getTrophyType() {
                return trophyType;
            }

            public void setTrophyType(int trophyType) {
                this.trophyType = trophyType;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public boolean isGet() {
                return isGet;
            }

            public void setGet(boolean get) {
                isGet = get;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.trophyName);
                dest.writeInt(this.trophyAmount);
                dest.writeString(this.pictureUrl);
                dest.writeInt(this.trophyType);
                dest.writeInt(this.userType);
                dest.writeByte(this.isGet ? (byte) 1 : (byte) 0);
            }
        }
    }
}
