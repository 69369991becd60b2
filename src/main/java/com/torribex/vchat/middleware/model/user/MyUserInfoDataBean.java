/*
 * Models a user's profile, balances, privacy and notification switches as a bean that Gson fills
 * from JSON and that code reads back through getters and setters. Two nested types carry related
 * data: BigvBean holds a second profile block with photo and tag lists, and FansCardModel is a
 * Parcelable card. getBigv and getFansCard create an empty instance the first time they find none,
 * so reading them changes the bean's state, and isNew relies on this when it checks
 * newBigvInvalidTime. The static BindingAdapter methods let data-binding layouts push these values
 * into image views and a rating bar.
 */
package com.torribex.vchat.middleware.model.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;

import java.util.Calendar;
import java.util.List;

/**
 * Inherits the shared user fields and part of its toString output from DynamicUserBean and adds
 * the fields below; isNew is overridden so the new-user test is decided from the nested BigvBean.
 */
public class MyUserInfoDataBean extends DynamicUserBean {
    /**
     * Plain int, long and boolean fields start at 0 or false and keep that value when Gson finds
     * no matching key, so a 0 flag cannot be told apart from an absent one.
     */
    private int cpsUserId;
    private long myVcoinAmount;
    private String phoneNumber;
    private int isDisabled;
    private int isNoDisturbing;
    private int isCelebrityReviewing;
    private long totalRechargeRmbAmount;
    private boolean needUpdate; //是不是更新了头像，true 是 false 否
    private BigvBean.PhotoBean avatarLong; //头像信息,需要手动设置
    private int intimacyIsHide;
    private long nobleDueTimeTxt;
    /**
     * 1隐身 2 未开启
     */
    private int roomInvisable;
    private int intimateInvisible;
    private BigvBean bigv;
    private long myDiamondAmount;
    private int hadCancel;
    /**
     * May stay null when the JSON has no such key, and getGameIds returns it unchanged, so callers
     * have to check for null.
     */
    private List<Integer> gameIds;
    private String constellation;
    private String province;
    private String city;
    private String mangguoId;
    private String birthday;
    private int fansNum;
    private int focusNum;
    private int friendNum;
    private int canSendNoticeMinNobleId;
    private int nobleLoginNotice;
    private int nobleRechargeNotice;
    private String goodId;
    private int guildId;
    private int isShowGameCenter;
    private String publicPwd;
    private int isOpenNewGift;
    private int greetSwitch;
    private int canGreetingCount;
    private int bigvHideIntimacy;
    //0-不能编辑，1-可以编辑
    private int canEditSex;
    private int isHost;
    private int myEquipmentAmount;
    private int isShieldGameNotice;//是否屏蔽游戏消息通知
    private String goodIdOverTime;//频繁修改靓号的到期时间
    private int goodIdSafeTime;//靓号修改频繁时间
    private int becomeBigvType;
    private int notSendGameNotice;
    //是否是大v暧昧黑名单
    private boolean bigvMomentBlack;

    /**
     * getFansCard creates this on first read when it is absent, so it is never null through that
     * getter; toString reads the field directly and may print null.
     */
    private FansCardModel fansCard;
    /**
     * Unlike fansCard, no default is ever created here, so getMyFansCard can return null.
     */
    private FansCardModel myFansCard;

    public int getIsShieldGameNotice() {
        return isShieldGameNotice;
    }

    public void setIsShieldGameNotice(int isShieldGameNotice) {
        this.isShieldGameNotice = isShieldGameNotice;
    }

    public FansCardModel getMyFansCard() {
        return myFansCard;
    }

    public void setMyFansCard(FansCardModel myFansCard) {
        this.myFansCard = myFansCard;
    }

    public int getMyEquipmentAmount() {
        return myEquipmentAmount;
    }

    public void setMyEquipmentAmount(int myEquipmentAmount) {
        this.myEquipmentAmount = myEquipmentAmount;
    }

    public int getIsHost() {
        return isHost;
    }

    public void setIsHost(int isHost) {
        this.isHost = isHost;
    }

    /**
     * Gson binds the JSON key decoraSay to this field, so the field can be renamed freely, but
     * changing the annotation value stops it from being parsed.
     */
    @SerializedName("decoraSay")
    private BaseDecorationBean decorationSay;


    public int getCanEditSex() {
        return canEditSex;
    }

    public void setCanEditSex(int canEditSex) {
        this.canEditSex = canEditSex;
    }

    public int getBigvHideIntimacy() {
        return bigvHideIntimacy;
    }

    public void setBigvHideIntimacy(int bigvHideIntimacy) {
        this.bigvHideIntimacy = bigvHideIntimacy;
    }

    public int getCanGreetingCount() {
        return canGreetingCount;
    }

    public void setCanGreetingCount(int canGreetingCount) {
        this.canGreetingCount = canGreetingCount;
    }

    public int getGreetSwitch() {
        return greetSwitch;
    }

    public void setGreetSwitch(int greetSwitch) {
        this.greetSwitch = greetSwitch;
    }


    public int getIsOpenNewGift() {
        return isOpenNewGift;
    }

    public void setIsOpenNewGift(int isOpenNewGift) {
        this.isOpenNewGift = isOpenNewGift;
    }

    public String getPublicPwd() {
        return publicPwd;
    }

    public void setPublicPwd(String publicPwd) {
        this.publicPwd = publicPwd;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }


    public int getHadCancel() {
        return hadCancel;
    }

    public void setHadCancel(int hadCancel) {
        this.hadCancel = hadCancel;
    }


    public int getIsCelebrityReviewing() {
        return isCelebrityReviewing;
    }

    public void setIsCelebrityReviewing(int isCelebrityReviewing) {
        this.isCelebrityReviewing = isCelebrityReviewing;
    }

    public int getIsNoDisturbing() {
        return isNoDisturbing;
    }

    public void setIsNoDisturbing(int isNoDisturbing) {
        this.isNoDisturbing = isNoDisturbing;
    }


    public long getMyVcoinAmount() {
        return myVcoinAmount;
    }

    public void setMyVcoinAmount(long myVcoinAmount) {
        this.myVcoinAmount = myVcoinAmount;
    }

    public BigvBean.PhotoBean getAvatarLong() {
        return avatarLong;
    }

    public void setAvatarLong(BigvBean.PhotoBean avatarLong) {
        this.avatarLong = avatarLong;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Lazily creates an empty BigvBean when none was parsed or set, so the result is never null
     * and setter calls on it are kept in this bean. Because the getter assigns the field, calling
     * it changes what toString prints for bigv from null to the empty bean.
     */
    public BigvBean getBigv() {
        if (bigv == null) {
            bigv = new BigvBean();
        }
        return bigv;
    }

    /**
     * Passing null is allowed; the next getBigv call then stores and returns a new empty BigvBean.
     */
    public void setBigv(BigvBean bigv) {
        this.bigv = bigv;
    }

    public long getMyDiamondAmount() {
        return myDiamondAmount;
    }

    public void setMyDiamondAmount(long myDiamondAmount) {
        this.myDiamondAmount = myDiamondAmount;
    }

    public List<Integer> getGameIds() {
        return gameIds;
    }

    public void setGameIds(List<Integer> gameIds) {
        this.gameIds = gameIds;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns an empty string instead of null while the field itself keeps null; toString prints
     * the raw field, so a missing value still shows as null there.
     */
    public String getMangguoId() {
        return mangguoId == null ? "" : mangguoId;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId;
    }

    /**
     * Same null-to-empty rule as getMangguoId; setBirthday stores null as given.
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Gives fansNum as text for direct display, e.g. 12 becomes "12"; it reads the same field as
     * getFansNum.
     */
    public String getFans() {
        return fansNum + "";
    }

    /**
     * Writes the same fansNum field as setFansNum, so either setter changes what both getFans and
     * getFansNum return.
     */
    public void setFans(int fans) {
        this.fansNum = fans;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRoomInvisable() {
        return roomInvisable;
    }

    public void setRoomInvisable(int roomInvisable) {
        this.roomInvisable = roomInvisable;
    }

    public int getIntimateInvisible() {
        return intimateInvisible;
    }

    public void setIntimateInvisible(int intimateInvisible) {
        this.intimateInvisible = intimateInvisible;
    }

    public long getNobleDueTimeTxt() {
        return nobleDueTimeTxt;
    }

    public void setNobleDueTimeTxt(long nobleDueTimeTxt) {
        this.nobleDueTimeTxt = nobleDueTimeTxt;
    }

    /**
     * Returns the stored int unchanged, not a boolean.
     */
    public int isIntimacyIsHide() {
        return intimacyIsHide;
    }

    public void setIntimacyIsHide(int intimacyIsHide) {
        this.intimacyIsHide = intimacyIsHide;
    }

    public int getCanSendNoticeMinNobleId() {
        return canSendNoticeMinNobleId;
    }

    public void setCanSendNoticeMinNobleId(int canSendNoticeMinNobleId) {
        this.canSendNoticeMinNobleId = canSendNoticeMinNobleId;
    }

    public int getNobleRechargeNotice() {
        return nobleRechargeNotice;
    }

    public void setNobleRechargeNotice(int nobleRechargeNotice) {
        this.nobleRechargeNotice = nobleRechargeNotice;
    }

    public int getNobleLoginNotice() {
        return nobleLoginNotice;
    }

    public void setNobleLoginNotice(int nobleLoginNotice) {
        this.nobleLoginNotice = nobleLoginNotice;
    }

    /**
     * Never returns null: an absent value reads as an empty string.
     */
    public String getGoodId() {
        return goodId == null ? "" : goodId;
    }

    /**
     * Normalises null to an empty string on write as well, so the field can hold null only when
     * nothing set it or Gson filled it that way.
     */
    public void setGoodId(String goodId) {
        this.goodId = goodId == null ? "" : goodId;
    }


    public long getTotalRechargeRmbAmount() {
        return totalRechargeRmbAmount;
    }

    public void setTotalRechargeRmbAmount(long totalRechargeRmbAmount) {
        this.totalRechargeRmbAmount = totalRechargeRmbAmount;
    }

    public BaseDecorationBean getDecorationSay() {
        return decorationSay;
    }

    public void setDecorationSay(BaseDecorationBean decorationSay) {
        this.decorationSay = decorationSay;
    }

    /**
     * Like getGoodId, a null value reads as an empty string, but setGoodIdOverTime stores null
     * unchanged.
     */
    public String getGoodIdOverTime() {
        return goodIdOverTime == null ? "" : goodIdOverTime;
    }

    public void setGoodIdOverTime(String goodIdOverTime) {
        this.goodIdOverTime = goodIdOverTime;
    }

    public int getGoodIdSafeTime() {
        return goodIdSafeTime;
    }

    public void setGoodIdSafeTime(int goodIdSafeTime) {
        this.goodIdSafeTime = goodIdSafeTime;
    }

    public int getGuildId() {
        return guildId;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public int getIsShowGameCenter() {
        return isShowGameCenter;
    }

    public void setIsShowGameCenter(int isShowGameCenter) {
        this.isShowGameCenter = isShowGameCenter;
    }

    public int getBecomeBigvType() {
        return becomeBigvType;
    }

    public void setBecomeBigvType(int becomeBigvType) {
        this.becomeBigvType = becomeBigvType;
    }

    public int getCpsUserId() {
        return cpsUserId;
    }

    public void setCpsUserId(int cpsUserId) {
        this.cpsUserId = cpsUserId;
    }

    public int getNotSendGameNotice() {
        return notSendGameNotice;
    }

    public void setNotSendGameNotice(int notSendGameNotice) {
        this.notSendGameNotice = notSendGameNotice;
    }

    public boolean isBigvMomentBlack() {
        return bigvMomentBlack;
    }

    public void setBigvMomentBlack(boolean bigvMomentBlack) {
        this.bigvMomentBlack = bigvMomentBlack;
    }

    /**
     * Treats the user as new while BigvBean.newBigvInvalidTime is still later than the current
     * time.
     */
    @Override
    public boolean isNew() {
        // getBigv creates an empty bean when none exists, so without parsed data
        // newBigvInvalidTime is 0 and the result is false.
        BigvBean bigvBean = getBigv();
        // The current time in milliseconds is divided by 1000 before subtracting, so
        // newBigvInvalidTime is compared as seconds: with now at T seconds, a value of T + 600
        // leaves 600 and gives true, while T or anything earlier gives false.
        if (bigvBean != null) {
            //如果比当前时间大，表示为新人
            return (bigvBean.getNewBigvInvalidTime() - Calendar.getInstance().getTimeInMillis() / 1000) > 0;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters, so lazily created members such as
        // bigv and fansCard print null until their getters have run, and null strings print as
        // null. super.toString supplies the inherited fields first.
        return "MyUserInfoDataBean{" +
                super.toString() +
                "myVcoinAmount=" + myVcoinAmount +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", isDisabled=" + isDisabled +
                ", isNoDisturbing=" + isNoDisturbing +
                ", isCelebrityReviewing=" + isCelebrityReviewing +
                ", totalRechargeRmbAmount=" + totalRechargeRmbAmount +
                ", needUpdate=" + needUpdate +
                ", bigv=" + bigv +
                ", myDiamondAmount=" + myDiamondAmount +
                ", hadCancel=" + hadCancel +
                ", constellation='" + constellation + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", mangguoId='" + mangguoId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", fansNum=" + fansNum +
                ", focusNum=" + focusNum +
                ", friendNum=" + friendNum +
                ", roomInvisable=" + roomInvisable +
                ", intimateInvisible=" + intimateInvisible +
                ", nobleDueTimeTxt=" + nobleDueTimeTxt +
                ", intimacyIsHide=" + intimacyIsHide +
                ", canSendNoticeMinNobleId=" + canSendNoticeMinNobleId +
                ", nobleLoginNotice=" + nobleLoginNotice +
                ", nobleRechargeNotice=" + nobleRechargeNotice +
                ", goodId='" + goodId + '\'' +
                ", guildId=" + guildId +
                ", isShowGameCenter=" + isShowGameCenter +
                ", publicPwd=" + publicPwd +
                ", isOpenNewGift=" + isOpenNewGift +
                ", canGreetingCount=" + canGreetingCount +
                ", bigvHideIntimacy=" + bigvHideIntimacy +
                ", canEditSex=" + canEditSex +
                ", isHost=" + isHost +
                ", bigvMomentBlack=" + bigvMomentBlack +
                ", becomeBigvType=" + becomeBigvType +
                ", fansCard=" + fansCard +
                ", myFansCard=" + myFansCard +
                ", decorationSay=" + decorationSay +
                '}';
    }

    /**
     * Nested profile block that also extends DynamicUserBean; it is reached through getBigv, and
     * the outer isNew reads its newBigvInvalidTime. Its string getters, and the setters for
     * birthday, province, city, constellation and phoneNumber, replace null with an empty string.
     */
    public static class BigvBean extends DynamicUserBean {
        private String wxNumber;
        private String identity;
        private String birthday;
        private long becomeBigvTime;
        private String province;
        private String city;
        private String constellation;
        private String phoneNumber;
        private List<PhotoBean> photos;
        private int vcoinPerMinute;
        private int weight;
        private int height;
        private String country;
        private int percentage;
        private int isRomanceKey;
        /**
         * 1-是，0-不是
         */
        private int isOneFree;
        private List<FigureTagsBean> figureTags;
        private int guildId;
        /**
         * 是否可免费聊天
         * 0-不可以
         * 1-可以
         */
        private int freeChatType;

        private int inAutoWhiteList;
        private boolean inWxWhiteList;
        /**
         * Read by the outer isNew as seconds: the owner counts as new while this is later than the
         * current time, so the default 0 always tests as not new.
         */
        private long newBigvInvalidTime;

        public long getNewBigvInvalidTime() {
            return newBigvInvalidTime;
        }

        public void setNewBigvInvalidTime(long newBigvInvalidTime) {
            this.newBigvInvalidTime = newBigvInvalidTime;
        }

        public int getIsOneFree() {
            return isOneFree;
        }

        public void setIsOneFree(int isOneFree) {
            this.isOneFree = isOneFree;
        }

        public int getInAutoWhiteList() {
            return inAutoWhiteList;
        }

        public void setInAutoWhiteList(int inAutoWhiteList) {
            this.inAutoWhiteList = inAutoWhiteList;
        }

        public boolean isInWxWhiteList() {
            return inWxWhiteList;
        }

        public void setInWxWhiteList(boolean inWxWhiteList) {
            this.inWxWhiteList = inWxWhiteList;
        }

        public int getFreeChatType() {
            return freeChatType;
        }

        public void setFreeChatType(int freeChatType) {
            this.freeChatType = freeChatType;
        }

        public int getGuildId() {
            return guildId;
        }

        public void setGuildId(int guildId) {
            this.guildId = guildId;
        }

        public List<FigureTagsBean> getFigureTags() {
            return figureTags;
        }

        public void setFigureTags(List<FigureTagsBean> figureTags) {
            this.figureTags = figureTags;
        }

        public int getIsRomanceKey() {
            return isRomanceKey;
        }

        /**
         * Returns an empty string when the value is missing; setWxNumber stores null as given.
         */
        public String getWxNumber() {
            return wxNumber == null ? "" : wxNumber;
        }

        public void setWxNumber(String wxNumber) {
            this.wxNumber = wxNumber;
        }

        public void setIsRomanceKey(int isRomanceKey) {
            this.isRomanceKey = isRomanceKey;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public long getBecomeBigvTime() {
            return becomeBigvTime;
        }

        public void setBecomeBigvTime(long becomeBigvTime) {
            this.becomeBigvTime = becomeBigvTime;
        }

        public List<PhotoBean> getPhotos() {
            return photos;
        }

        /**
         * Writes the same photos field as setPhotos, so either name sets the list, and the list
         * may be null.
         */
        public void setPhoto(List<PhotoBean> photos) {
            this.photos = photos;
        }

        public void setPhotos(List<PhotoBean> photos) {
            this.photos = photos;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        /**
         * Stores an empty string for null, so after this setter runs the field and getBirthday
         * agree; only a field left unset or filled by Gson can still hold null, which the getter
         * covers.
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday == null ? "" : birthday;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province == null ? "" : province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city == null ? "" : city;
        }

        public String getConstellation() {
            return constellation == null ? "" : constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation == null ? "" : constellation;
        }

        public String getPhoneNumber() {
            return phoneNumber == null ? "" : phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
        }

        /**
         * Returns the int rate as text, e.g. 30 gives "30"; the setter takes an int, and Gson
         * fills the int field directly.
         */
        public String getVcoinPerMinute() {
            return vcoinPerMinute + "";
        }

        /**
         * Returns the same text as getVcoinPerMinute, read from the same field.
         */
        public String getVoinPerminuteMin() {
            return vcoinPerMinute + "";
        }

        public void setVcoinPerMinute(int vcoinPerMinute) {
            this.vcoinPerMinute = vcoinPerMinute;
        }

        /**
         * A single photo entry with a numeric id and sn and a url string; it is used both in the
         * photos list and as the outer bean's avatarLong field.
         */
        public static class PhotoBean {
            private int id;
            private int sn;
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One entry of BigvBean.figureTags; plain fields with no defaults, so its strings may be
         * null.
         */
        public static class FigureTagsBean {
            private int id;
            private int type;
            private String name;
            private String cdate;
            private int sn;
            /**
             * With Gson's default naming, the underscored fields meiliao_color and is_love have to
             * match the JSON keys as written, so renaming them changes what gets parsed.
             */
            private String meiliao_color;
            private String color;
            private int isuse;
            private int is_love;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCdate() {
                return cdate;
            }

            public void setCdate(String cdate) {
                this.cdate = cdate;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public String getMeiliao_color() {
                return meiliao_color;
            }

            public void setMeiliao_color(String meiliao_color) {
                this.meiliao_color = meiliao_color;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getIsuse() {
                return isuse;
            }

            public void setIsuse(int isuse) {
                this.isuse = isuse;
            }

            public int getIs_love() {
                return is_love;
            }

            public void setIs_love(int is_love) {
                this.is_love = is_love;
            }
        }

    }

    /**
     * Card data that implements Parcelable so it can be written into a Parcel and rebuilt; the
     * outer bean keeps two of these, fansCard and myFansCard.
     */
    public static class FansCardModel implements Parcelable {
        private String cardName;
        private String auditCardName;
        private int isAudit;
        private int level;
        private int bigvId;
        private int isGuard;

        /**
         * Public no-argument constructor used by getFansCard for its empty default; it has to be
         * declared because defining the protected Parcel constructor removes the implicit one.
         */
        public FansCardModel() {
        }

        public int getIsGuard() {
            return isGuard;
        }

        public void setIsGuard(int isGuard) {
            this.isGuard = isGuard;
        }

        public int getBigvId() {
            return bigvId;
        }

        public void setBigvId(int bigvId) {
            this.bigvId = bigvId;
        }

        /**
         * Null reads as an empty string; getAuditCardName follows the same rule.
         */
        public String getCardName() {
            return cardName == null ? "" : cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getAuditCardName() {
            return auditCardName == null ? "" : auditCardName;
        }

        public void setAuditCardName(String auditCardName) {
            this.auditCardName = auditCardName;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(int isAudit) {
            this.isAudit = isAudit;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two strings first, then the four ints; the protected Parcel constructor must
         * read them back in exactly this order and type, or values land in the wrong fields. Any
         * new field needs a matching write here and read there at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardName);
            dest.writeString(this.auditCardName);
            dest.writeInt(this.isAudit);
            dest.writeInt(this.level);
            dest.writeInt(this.bigvId);
            dest.writeInt(this.isGuard);
        }

        /**
         * Mirrors writeToParcel: cardName, auditCardName, isAudit, level, bigvId, isGuard. Null
         * strings survive the round trip, since writeString and readString carry null.
         */
        protected FansCardModel(Parcel in) {
            this.cardName = in.readString();
            this.auditCardName = in.readString();
            this.isAudit = in.readInt();
            this.level = in.readInt();
            this.bigvId = in.readInt();
            this.isGuard = in.readInt();
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it has
         * to stay public, static, final and named CREATOR.
         */
        public static final Creator<FansCardModel> CREATOR = new Creator<FansCardModel>() {
            @Override
            public FansCardModel createFromParcel(Parcel source) {
                return new FansCardModel(source);
            }

            @Override
            public FansCardModel[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework then fills.
                return new FansCardModel[size];
            }
        };
    }

    /**
     * Creates and stores an empty FansCardModel when none was parsed or set, so callers get a
     * non-null card whose strings read as empty and whose ints read as 0.
     */
    public FansCardModel getFansCard() {
        if (null == fansCard) {
            fansCard = new FansCardModel();
        }

        return fansCard;
    }

    /**
     * Null is accepted; the next getFansCard call then replaces it with a new empty card.
     */
    public void setFansCard(FansCardModel fansCard) {
        this.fansCard = fansCard;
    }

    /**
     * Data-binding adapter: a layout that binds this bean to the imgUrls attribute calls setAvatar
     * on the custom avatar view, handing it the whole bean.
     */
    @BindingAdapter({"imgUrls"})
    public static void loadImage(DecorateCircleAvatarImageView imageView, MyUserInfoDataBean decorationBean) {
        imageView.setAvatar(decorationBean);
    }

    /**
     * Turns the int bound to setBigVType into an image resource chosen by IconUtils.getTagIcon.
     */
    @BindingAdapter({"setBigVType"})
    public static void setBigVType(ImageView imageView, int type) {
        imageView.setImageResource(IconUtils.getTagIcon(type));
    }

    /**
     * Both attributes are listed and requireAll defaults to true, so data binding uses this
     * adapter only when a view sets both setDisturbing and setOneFree.
     */
    @BindingAdapter({"setDisturbing", "setOneFree"})
    public static void setDisturbing(ImageView imageView, int disturbing, int isOneFree) {
        // A disturbing value of exactly 1 shows R.mipmap.me_wurao_tishi and takes priority over
        // isOneFree; any other value, whatever isOneFree holds, sets resource id 0 instead of an
        // icon.
        if (disturbing == 1) {
            imageView.setImageResource(R.mipmap.me_wurao_tishi);
        } else if (isOneFree == 1) {
            imageView.setImageResource(0);
        } else {
            imageView.setImageResource(0);
        }

    }

    /**
     * Accepts any DynamicUserBean, so this bean, BigvBean and other subclasses can be bound; the
     * icon comes from IconUtils.getLevelIcon.
     */
    @BindingAdapter(value = {"setLevel"})
    public static void setLevel(ImageView imageView, DynamicUserBean bean) {
        imageView.setImageResource(IconUtils.getLevelIcon(bean));
    }

    /**
     * Passes the whole bean to the custom RatingBar's setStar rather than a single number.
     */
    @BindingAdapter(value = {"setStart"})
    public static void setStart(RatingBar imageView, DynamicUserBean bean) {
        imageView.setStar(bean);
    }
}
