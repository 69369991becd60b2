/*
 * Holds a page of profile visitors: the total and today's visitor counts, the greetings left for
 * the day, and a list of ListBean entries. Each entry is a DynamicUserBean with a follow state, a
 * last view time and a greeting flag. Both the outer bean and ListBean are Parcelable, and each
 * writes its fields in a fixed order that its Parcel constructor reads back. The list is written
 * as a typed list, so every entry goes through ListBean's own writeToParcel and CREATOR. Whether
 * an entry can be greeted is decided at read time by combining the stored flag with the ids held
 * by SayHelloManager.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class UserVisitorBean implements Parcelable {
    /**
     * 总访客数
     */
    private int totalNum;
    /**
     * 今日访客数
     */
    private int todayNum;
    /**
     * 最新浏览bean
     */
    private List<ListBean> list;
    /**
     * 当天可以打招呼的次数
     */
    private int canGreetingCount;

    public int getCanGreetingCount() {
        return canGreetingCount;
    }

    public List<ListBean> getList() {
        // A null list yields a fresh empty ArrayList that is not kept, so changes made to it are
        // lost.
        return list == null ? new ArrayList<>() : list;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCanGreetingCount(int canGreetingCount) {
        this.canGreetingCount = canGreetingCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public UserVisitorBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalNum);
        dest.writeInt(this.todayNum);
        // A null list is written as -1 and read back as null, which getList then hides behind an
        // empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.canGreetingCount);
    }

    protected UserVisitorBean(Parcel in) {
        this.totalNum = in.readInt();
        this.todayNum = in.readInt();
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        this.canGreetingCount = in.readInt();
    }

    public static final Parcelable.Creator<UserVisitorBean> CREATOR = new Parcelable.Creator<UserVisitorBean>() {
        @Override
        public UserVisitorBean createFromParcel(Parcel source) {
            return new UserVisitorBean(source);
        }

        @Override
        public UserVisitorBean[] newArray(int size) {
            return new UserVisitorBean[size];
        }
    };

    public static class ListBean extends DynamicUserBean implements Parcelable {

        /**
         * 是否关注
         */
        private int focused;
        /**
         * 最近浏览时间
         */
        private String lastTime;

        /**
         * 是否能够打招呼
         */
        private boolean canGreeting;

        public int getFocused() {
            return focused;
        }

        public String getLastTime() {
            return lastTime;
        }

        public boolean isCanGreeting() {
            // The stored flag is combined with SayHelloManager. If canGreeting is true but
            // containsId(getUserId()) is also true, the result is false; a stored false always
            // gives false.
            return canGreeting && !SayHelloManager.INSTANCE.containsId(getUserId());
        }

        public void setCanGreeting(boolean canGreeting) {
            this.canGreeting = canGreeting;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.focused);
            dest.writeString(this.lastTime);
            // The raw canGreeting flag is parceled rather than isCanGreeting(), so the
            // SayHelloManager check runs again after reading.
            dest.writeByte(this.canGreeting ? (byte) 1 : (byte) 0);
        }

        protected ListBean(Parcel in) {
            // Parent fields are read first, to match writeToParcel calling super.writeToParcel
            // before writing its own fields.
            super(in);
            this.focused = in.readInt();
            this.lastTime = in.readString();
            this.canGreeting = in.readByte() != 0;
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
