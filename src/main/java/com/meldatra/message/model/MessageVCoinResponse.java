/*
 * Models a page of coin records that can also be passed between Android components as a
 * Parcelable. The outer response, each DataBean and its nested ToUserBean and ExtraBean each write
 * their fields to a Parcel in a fixed order. Each then reads them back in that same order through
 * a protected Parcel constructor reached via its CREATOR. Nested objects are written with
 * writeParcelable and rebuilt with readParcelable using the nested class's class loader. The outer
 * object's parcel form holds three values: the page number, the end flag and the thanks text.
 */
package com.meldatra.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torribex.common.base.ApiResult;

import java.util.ArrayList;

public class MessageVCoinResponse extends ApiResult<ArrayList<MessageVCoinResponse.DataBean>> implements Parcelable {
    /**
     * The Parcelable framework uses this to rebuild instances. createFromParcel hands the parcel
     * to the protected constructor, which must read in the order writeToParcel wrote.
     */
    public static final Creator<MessageVCoinResponse> CREATOR = new Creator<MessageVCoinResponse>() {
        @Override
        public MessageVCoinResponse createFromParcel(Parcel in) {
            return new MessageVCoinResponse(in);
        }

        @Override
        public MessageVCoinResponse[] newArray(int size) {
            return new MessageVCoinResponse[size];
        }
    };
    private int currPage;
    private boolean isEnd;
    private String giftThanks;

    /**
     * Builds an instance without a Parcel, and every field keeps its Java default of 0, false or
     * null.
     */
    public MessageVCoinResponse() {
    }

    public int getCurrPage() {
        return currPage;
    }

    public String getGiftThanks() {
        return giftThanks;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setGiftThanks(String giftThanks) {
        this.giftThanks = giftThanks;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }


    @Override
    public int describeContents() {
        // Zero signals that the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currPage);
        // The flag goes out as a single byte, 1 for true and 0 for false. The read side treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isEnd ? 1 : 0));
        dest.writeString(giftThanks);
    }

    /**
     * Reads an int, a byte and a string in exactly the order writeToParcel wrote them. Reordering
     * either side without the other shifts every later value.
     */
    protected MessageVCoinResponse(Parcel in) {
        currPage = in.readInt();
        isEnd = in.readByte() != 0;
        giftThanks = in.readString();
    }

    public static class DataBean implements Parcelable {

        /**
         * Rebuilds DataBean entries from a Parcel. DataBean's only constructor takes a Parcel, so
         * instances come from here or from code in this file.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        private int id;
        private long postTime;
        private int vCoinAmount;
        private String type;
        private ToUserBean toUser;
        /**
         * The thanks, talk and send-button fields are ints that are stored and returned unchanged,
         * and the class attaches no boolean meaning to them.
         */
        private int isSendThanks;
        private int canTalk;
        private int showSendButton;
        private String description;
        private ExtraBean extra;

        /**
         * Read order must mirror writeToParcel: id, type, amount, time, toUser, three ints, extra,
         * then description. The fields are declared in a different order, so the declaration order
         * is no guide.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            type = in.readString();
            vCoinAmount = in.readInt();
            postTime = in.readLong();
            // readParcelable returns null when null was written, so toUser may be null after a
            // round trip. The ToUserBean class loader is passed so that the nested type can be
            // found.
            toUser = in.readParcelable(ToUserBean.class.getClassLoader());
            isSendThanks = in.readInt();
            canTalk = in.readInt();
            showSendButton = in.readInt();
            extra = in.readParcelable(ExtraBean.class.getClassLoader());
            description = in.readString();
        }

        public int getCanTalk() {
            return canTalk;
        }

        public String getDescription() {
            return description;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }

        public int getIsSendThanks() {
            return isSendThanks;
        }

        public long getPostTime() {
            return postTime;
        }

        public int getShowSendButton() {
            return showSendButton;
        }

        public ToUserBean getToUser() {
            return toUser;
        }

        public String getType() {
            return type;
        }

        public int getVCoinAmount() {
            return vCoinAmount;
        }

        public void setCanTalk(int canTalk) {
            this.canTalk = canTalk;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSendThanks(int isSendThanks) {
            this.isSendThanks = isSendThanks;
        }

        public void setPostTime(long postTime) {
            this.postTime = postTime;
        }

        public void setShowSendButton(int showSendButton) {
            this.showSendButton = showSendButton;
        }

        public void setToUser(ToUserBean toUser) {
            this.toUser = toUser;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVCoinAmount(int vCoinAmount) {
            this.vCoinAmount = vCoinAmount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeInt(vCoinAmount);
            dest.writeLong(postTime);
            // writeParcelable writes a null marker when toUser is null, which lets the read side
            // restore null.
            dest.writeParcelable(toUser, flags);
            dest.writeInt(isSendThanks);
            dest.writeInt(canTalk);
            dest.writeInt(showSendButton);
            dest.writeParcelable(extra, flags);
            dest.writeString(description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Minimal recipient record carried inside each DataBean. Like DataBean, its only
         * constructor takes a Parcel, so instances come from CREATOR or from code in this file.
         */
        public static class ToUserBean implements Parcelable {
            public static final Creator<ToUserBean> CREATOR = new Creator<ToUserBean>() {
                @Override
                public ToUserBean createFromParcel(Parcel in) {
                    return new ToUserBean(in);
                }

                @Override
                public ToUserBean[] newArray(int size) {
                    return new ToUserBean[size];
                }
            };
            private String nickname;
            private String avatar;
            private int id;

            /**
             * Reads id first even though nickname and avatar are declared first. writeToParcel
             * follows the same id, nickname, avatar order.
             */
            protected ToUserBean(Parcel in) {
                id = in.readInt();
                nickname = in.readString();
                avatar = in.readString();
            }

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(nickname);
                dest.writeString(avatar);
            }
        }

        public static class ExtraBean implements Parcelable {
            public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
                @Override
                public ExtraBean createFromParcel(Parcel in) {
                    return new ExtraBean(in);
                }

                @Override
                public ExtraBean[] newArray(int size) {
                    return new ExtraBean[size];
                }
            };
            /**
             * Fields are declared in two groups: rmbAmount and payTool here, and giftName and
             * picture further down. The parcel order is rmbAmount, payTool, giftName, picture.
             */
            private int rmbAmount;
            private String payTool;

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getPayTool() {
                return payTool;
            }

            public void setPayTool(String payTool) {
                this.payTool = payTool;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            private String giftName;
            private String picture;
            public int getRmbAmount() {
                return rmbAmount;
            }

            public void setRmbAmount(int rmbAmount) {
                this.rmbAmount = rmbAmount;
            }

            /**
             * Order must match writeToParcel below, which is one int followed by three strings.
             * Any of the strings may be null and is read back as null.
             */
            protected ExtraBean(Parcel in) {
                rmbAmount = in.readInt();
                payTool = in.readString();
                giftName = in.readString();
                picture = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(rmbAmount);
                dest.writeString(payTool);
                dest.writeString(giftName);
                dest.writeString(picture);
            }
        }
    }
}
