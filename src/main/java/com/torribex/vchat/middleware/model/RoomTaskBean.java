/*
 * Holds one room task stage with its name, status, remaining time and a list of rewards, and lets
 * it travel between Android components as a Parcel. The outer bean and its nested reward bean each
 * write their fields in a fixed order in writeToParcel and read them back in the same order in
 * their Parcel constructor. Each exposes a CREATOR that Android uses to rebuild instances. The
 * getters for the name and the reward list return empty values instead of null, so callers can
 * skip null checks.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RoomTaskBean implements Parcelable {

    private int stageIndex;
    private String taskName;
    private int taskStatus;
    private int remainingTime;
    private ArrayList<RoomTaskChildBean> reward;

    public int getRemainingTime() {
        return remainingTime;
    }

    /**
     * Returns a new empty list when no rewards were set or the parcel carried a null list; items
     * added to that returned list are not kept on this bean, so attach rewards with setReward.
     */
    public ArrayList<RoomTaskChildBean> getReward() {
        if (this.reward == null) {
            return new ArrayList<>();
        }
        return reward;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    /**
     * Returns an empty string for a missing name, so a bean built with the no-argument constructor
     * still yields a usable string.
     */
    public String getTaskName() {
        if (this.taskName == null) {
            return "";
        }
        return taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setReward(ArrayList<RoomTaskChildBean> reward) {
        this.reward = reward;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public RoomTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: the Parcel constructor must read stageIndex, taskName,
     * taskStatus, remainingTime and reward in exactly this sequence, or every later value is read
     * from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stageIndex);
        dest.writeString(this.taskName);
        dest.writeInt(this.taskStatus);
        dest.writeInt(this.remainingTime);
        // A null reward list is written as a marker that createTypedArrayList turns back into
        // null, which getReward then maps to an empty list.
        dest.writeTypedList(this.reward);
    }

    protected RoomTaskBean(Parcel in) {
        this.stageIndex = in.readInt();
        this.taskName = in.readString();
        this.taskStatus = in.readInt();
        this.remainingTime = in.readInt();
        this.reward = in.createTypedArrayList(RoomTaskChildBean.CREATOR);
    }

    public static final Parcelable.Creator<RoomTaskBean> CREATOR = new Parcelable.Creator<RoomTaskBean>() {
        @Override
        public RoomTaskBean createFromParcel(Parcel source) {
            return new RoomTaskBean(source);
        }

        @Override
        public RoomTaskBean[] newArray(int size) {
            return new RoomTaskBean[size];
        }
    };

    /**
     * One reward of a task, with its own Parcel layout and CREATOR so the outer bean can write and
     * rebuild a typed list of them.
     */
    public static class RoomTaskChildBean implements Parcelable {
        private int rewardAmount;
        private String rewardName;
        private String rewardPicture;
        private int rewardType;
        private int rewardVcoin;

        public int getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardName() {
            if (rewardName == null) {
                return "";
            }
            return rewardName;
        }

        public String getRewardPicture() {
            if (this.rewardPicture == null) {
                return "";
            }
            return rewardPicture;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardVcoin() {
            return rewardVcoin;
        }

        public void setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardPicture(String rewardPicture) {
            this.rewardPicture = rewardPicture;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardVcoin(int rewardVcoin) {
            this.rewardVcoin = rewardVcoin;
        }

        public RoomTaskChildBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes rewardType first rather than in declaration order; the Parcel constructor below
         * reads in this same order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.rewardType);
            dest.writeString(this.rewardName);
            dest.writeString(this.rewardPicture);
            dest.writeInt(this.rewardVcoin);
            dest.writeInt(this.rewardAmount);
        }

        protected RoomTaskChildBean(Parcel in) {
            this.rewardType = in.readInt();
            this.rewardName = in.readString();
            this.rewardPicture = in.readString();
            this.rewardVcoin = in.readInt();
            this.rewardAmount = in.readInt();
        }

        public static final Parcelable.Creator<RoomTaskChildBean> CREATOR = new Parcelable.Creator<RoomTaskChildBean>() {
            @Override
            public RoomTaskChildBean createFromParcel(Parcel source) {
                return new RoomTaskChildBean(source);
            }

            @Override
            public RoomTaskChildBean[] newArray(int size) {
                return new RoomTaskChildBean[size];
            }
        };
    }
}
