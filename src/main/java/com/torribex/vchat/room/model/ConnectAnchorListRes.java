/*
 * Paged response of anchors for connecting, where each entry is a user with a people count that
 * can travel through Android Parcels. The entry writes its parent's fields first and then people,
 * and its Parcel constructor reads them back in that same order.
 */
package com.torribex.vchat.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

public class ConnectAnchorListRes extends ApiResult<List<ConnectAnchorListRes.ConnectAnchorBean>> {

    int currPage;
    boolean isEnd;


    public int getCurrPage() {
        return currPage;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public static class ConnectAnchorBean extends DynamicUserBean implements Parcelable {

        public ConnectAnchorBean() {
        }

        /**
         * Builds an entry from three values through the inherited setters; headImg is stored as
         * the avatar.
         */
        public ConnectAnchorBean(int userId, String nickname, String headImg) {
            setUserId(userId);
            setNickname(nickname);
            setAvatar(headImg);
        }

        int people;

        public int getPeople() {
            return people;
        }

        public void setPeople(int people) {
            this.people = people;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parent fields must go in before people, matching the order the Parcel constructor
            // reads them; swapping either side shifts every later value.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.people);
        }

        protected ConnectAnchorBean(Parcel in) {
            super(in);
            this.people = in.readInt();
        }

        /**
         * Android uses this creator to rebuild entries, and arrays of entries, from a Parcel.
         */
        public static final Parcelable.Creator<ConnectAnchorBean> CREATOR = new Parcelable.Creator<ConnectAnchorBean>() {
            @Override
            public ConnectAnchorBean createFromParcel(Parcel source) {
                return new ConnectAnchorBean(source);
            }

            @Override
            public ConnectAnchorBean[] newArray(int size) {
                return new ConnectAnchorBean[size];
            }
        };
    }
}
