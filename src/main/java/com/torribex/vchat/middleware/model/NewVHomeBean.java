/*
 * Models the profile page of a user whose getIsBigv always reports 1. It extends DynamicUserBean
 * with pricing, counters, location, body data, an audio clip and several lists of nested beans.
 * Many getters hide missing data from callers: null lists become fresh empty lists, null strings
 * become "", and empty text fields become localized placeholder strings read through
 * SdkInitializer's application. The bean and every nested bean are Parcelable. Each one writes its
 * fields in a fixed order, and its protected Parcel constructor must read them back in exactly
 * that order. NewVHomeBean and User first hand the parcel to DynamicUserBean, then append their
 * own fields.
 */
package com.torribex.vchat.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.CornerMarkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 大V首页
 */
public class NewVHomeBean extends DynamicUserBean implements Parcelable {
    /**
     * 用户身份标示 (1 女嘉宾的状态 2 女同学 3 男嘉宾的状态 4 男同学)
     */
    private String identity;
    /**
     * 音视频每分钟价格
     */
    private int vcoinPerMinute;

    /**
     * 是否在我的黑名单
     */
    private boolean inMyBlack;

    /**
     * 贵族免费每分钟
     */
    private int nobleVcoinPerMinute;

    /**
     * 当前大V的粉丝数
     */
    private int fans;
    /**
     * 我关注了几位大V
     */
    private int focused;

    /**
     * 体重
     */
    private int weight;

    /**
     * 身高
     */
    private int height;

    /**
     * 星座
     */
    private String constellation;

    /**
     * 国家
     */
    private String country;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;

    /**
     * 接通率 （0-100区间值）
     */
    private int connectRate;

    /**
     * 最近登录时间 （刚刚,xx分钟前,xx小时前,xx天前,两个月前）
     */
    private String lastTime;
    /**
     * 送出礼物的数量
     */
    private int giftCount;

    /**
     * 是否首次呼叫1免费（0-否 1-是）
     */
    private int isOneFree;

    /**
     * 诱导语
     */
    private String inducement;

    /**
     * 诱导语是否是活动期间的诱导语 1是 0否
     */
    private int inducementActTime;

    /**
     * 点赞
     */
    private int like;
    /**
     * 踩
     */
    private int dislike;

    /**
     * 关注
     */
    private int focusNum;
    /**
     * 粉丝
     */
    private int fansNum;


    /**
     * 微信
     */
    private String goodId;
    /**
     * 芒果ID
     */
    private String mangguoId;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 聊天消耗总金额
     */
    private long costTotal;
    /**
     * 房间类型
     */
    private int roomType;

    /**
     * 小视频数量
     */
    private int smallVideoNum;

    /**
     * 直播间名字
     */
    private String roomName;

    /**
     * 直播间封面
     */
    private String roomPhoto;

    /**
     * 守护数量
     */
    private int guardCount;
    /**
     * 个人形象照
     */
    private List<PhotosBean> photos;

    /**
     * 亲密后援团
     */
    private List<User> intimacy;

    /**
     * 送礼物的送礼
     */
    private List<GiftsBean> gifts;

    /**
     * 大V的个人标签，包括基础标签（除了属相、年龄），爱好标签，技能标签
     */
    private List<FigureTagsBean> figureTags;

    /**
     * 大V的荣誉展示
     */
    private List<String> honor;

    /**
     * 评论印象标签
     */
    private List<CommentTagsBean> commentTags;

    /**
     * 最近来访的三位用户
     */
    private List<String> visitors;

    /**
     * 守护用户 - 贵族用户
     */
    private List<User> guards;

    /**
     * 小视频封面
     */
    private List<String> smallVideoCover;

    /**
     * 第一个为头像，如果另外的有值，则说明有动态
     */
    private List<MomentUrlBean> momentUrl;

    /**
     * 动态数量
     */
    private int momentCount;
    /**
     * 大v不愿意让人看到用户亲密度排行榜中隐藏某个用户
     */
    private int bigvHideIntimacy;

    /**
     * 音频
     */
    private String audioUrl;

    /**
     * 音频时长
     */
    private int audioTime;

    /**
     * 右上角角标
     */
    private List<CornerMarkBean> cornerMark;

    public int getAudioTime() {
        return audioTime;
    }

    /**
     * Substitutes "" for null. The parcel constructor can still store null here, because
     * readString returns null when null was written.
     */
    public String getAudioUrl() {
        return audioUrl == null ? "" : audioUrl;
    }

    public int getBigvHideIntimacy() {
        return bigvHideIntimacy;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    /**
     * Normalizes null to "", so after this setter the field is never null. Deserialization
     * bypasses the setter, which is why the getter guards as well.
     */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl == null ? "" : audioUrl;
    }

    public void setBigvHideIntimacy(int bigvHideIntimacy) {
        this.bigvHideIntimacy = bigvHideIntimacy;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    /**
     * Returns the stored list unguarded, unlike the other list getters. It is null when never set
     * or when a null list was parceled.
     */
    public List<MomentUrlBean> getMomentUrl() {
        return momentUrl;
    }

    public void setMomentUrl(List<MomentUrlBean> momentUrl) {
        this.momentUrl = momentUrl;
    }

    /**
     * When the field is null, returns a new empty list without storing it. Adding to that list
     * therefore does not change the bean; use the setter instead.
     */
    public List<String> getSmallVideoCover() {
        return smallVideoCover == null ? new ArrayList<>() : smallVideoCover;
    }

    public void setSmallVideoCover(List<String> smallVideoCover) {
        this.smallVideoCover = smallVideoCover;
    }



    /**
     * TextUtils.isEmpty treats both null and "" as missing and substitutes the bigv_unknown string
     * resource. Callers cannot tell a missing birthday from the placeholder. writeToParcel still
     * writes the raw field, so the parcel keeps null or "".
     */
    public String getBirthday() {
        return TextUtils.isEmpty(birthday) ? SdkInitializer.getApp().getString(R.string.bigv_unknown) : birthday;
    }

    /**
     * May return null: there is no empty-list fallback here.
     */
    public List<String> getVisitors() {
        return visitors;
    }

    public void setVisitors(List<String> visitors) {
        this.visitors = visitors;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * costTotal is the one long field. writeToParcel uses writeLong and the constructor uses
     * readLong, and those two calls must stay paired.
     */
    public long getCostTotal() {
        return costTotal;
    }

    public void setCostTotal(long costTotal) {
        this.costTotal = costTotal;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getSmallVideoNum() {
        return smallVideoNum;
    }

    public void setSmallVideoNum(int smallVideoNum) {
        this.smallVideoNum = smallVideoNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Guards null on read only; the setter stores whatever it is given, including null.
     */
    public String getRoomPhoto() {
        return roomPhoto == null ? "" : roomPhoto;
    }

    public void setRoomPhoto(String roomPhoto) {
        this.roomPhoto = roomPhoto;
    }

    public int getGuardCount() {
        return guardCount;
    }

    public void setGuardCount(int guardCount) {
        this.guardCount = guardCount;
    }

    public String getMangguoId() {
        return mangguoId;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId;
    }

    /**
     * Null becomes "" here, and the setter applies the same rule.
     */
    public String getGoodId() {
        return goodId == null ? "" : goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId == null ? "" : goodId;
    }

    /**
     * Returns a fresh unsaved empty list when null, so mutate through setCommentTags rather than
     * through the returned list.
     */
    public List<CommentTagsBean> getCommentTags() {
        return commentTags == null ? new ArrayList<>() : commentTags;
    }

    public void setCommentTags(List<CommentTagsBean> commentTags) {
        this.commentTags = commentTags;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDislike() {
        return dislike;
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    /**
     * Same null fallback as getCommentTags. The returned empty list is detached from the bean.
     */
    public List<GiftsBean> getGifts() {
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public void setGifts(List<GiftsBean> gifts) {
        this.gifts = gifts;
    }

    /**
     * Null becomes a new empty list that is not stored in the field.
     */
    public List<String> getHonor() {
        return honor == null ? new ArrayList<>() : honor;
    }

    public void setHonor(List<String> honor) {
        this.honor = honor;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Unlike birthday and constellation, an empty city falls back to the bigv_unknown_planet
     * resource rather than bigv_unknown.
     */
    public String getCity() {
        return TextUtils.isEmpty(city) ? SdkInitializer.getApp().getString(R.string.bigv_unknown_planet) : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Null or "" yields the bigv_unknown resource string. The stored field stays empty.
     */
    public String getConstellation() {
        return TextUtils.isEmpty(constellation) ? SdkInitializer.getApp().getString(R.string.bigv_unknown) : constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    /**
     * No null guard. After unparceling a null list this stays null.
     */
    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotosBean> photos) {
        this.photos = photos;
    }

    /**
     * Null becomes a detached empty list. Elements are User, so each entry carries DynamicUserBean
     * data plus isHide.
     */
    public List<User> getGuards() {
        return guards == null ? new ArrayList<>() : guards;
    }

    public void setGuards(List<User> guards) {
        this.guards = guards;
    }

    /**
     * Same detached-empty-list fallback as getGuards.
     */
    public List<User> getIntimacy() {
        return intimacy == null ? new ArrayList<>() : intimacy;
    }

    public void setIntimacy(List<User> intimacy) {
        this.intimacy = intimacy;
    }

    public int getInducementActTime() {
        return inducementActTime;
    }

    public void setInducementActTime(int inducementActTime) {
        this.inducementActTime = inducementActTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getInducement() {
        return inducement;
    }

    public void setInducement(String inducement) {
        this.inducement = inducement;
    }

    public int getIsOneFree() {
        return isOneFree;
    }

    public void setIsOneFree(int isOneFree) {
        this.isOneFree = isOneFree;
    }

    public int getConnectRate() {
        return connectRate;
    }

    public void setConnectRate(int connectRate) {
        this.connectRate = connectRate;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Returns the raw field, which may be null.
     */
    public List<FigureTagsBean> getFigureTags() {
        return figureTags;
    }

    public void setFigureTags(List<FigureTagsBean> figureTags) {
        this.figureTags = figureTags;
    }

    public int getVcoinPerMinute() {
        return vcoinPerMinute;
    }

    public void setVcoinPerMinute(int vcoinPerMinute) {
        this.vcoinPerMinute = vcoinPerMinute;
    }

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    public boolean isInMyBlack() {
        return inMyBlack;
    }

    public void setInMyBlack(boolean inMyBlack) {
        this.inMyBlack = inMyBlack;
    }

    public int getNobleVcoinPerMinute() {
        return nobleVcoinPerMinute;
    }

    public void setNobleVcoinPerMinute(int nobleVcoinPerMinute) {
        this.nobleVcoinPerMinute = nobleVcoinPerMinute;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFocused() {
        return focused;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    /**
     * Always returns 1 for this type, whatever DynamicUserBean.getIsBigv would return.
     */
    @Override
    public int getIsBigv() {
        return 1;
    }

    /**
     * Caps the result at three entries. For example, with five stored marks it returns subList(0,
     * 3), which holds indices 0, 1 and 2. With three or fewer it returns the stored list itself.
     * Null yields a new empty list. The subList is a view backed by the stored list, so later
     * structural changes to the stored list invalidate it.
     */
    public List<CornerMarkBean> getCornerMark() {
        if (null == cornerMark) {
            return new ArrayList<>();
        }
        if (cornerMark.size() > 3) {
            return cornerMark.subList(0, 3);
        }
        return cornerMark;
    }

    /**
     * Stores the full list. The three-item cap applies only in getCornerMark, and writeToParcel
     * writes every entry.
     */
    public void setCornerMark(List<CornerMarkBean> cornerMark) {
        this.cornerMark = cornerMark;
    }

    /**
     * Calls super.getTopic once for the test and again for the value. An empty or null topic is
     * replaced by the bigv_no_topic resource string.
     */
    @Override
    public String getTopic() {
        return TextUtils.isEmpty(super.getTopic()) ? SdkInitializer.getApp().getString(R.string.bigv_no_topic) : super.getTopic();
    }

    /**
     * Parcelable element of the gifts list: an id and a url.
     */
    public static class GiftsBean implements Parcelable {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public GiftsBean() {
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id then url. The Parcel constructor below must read in the same
            // order.
            dest.writeInt(this.id);
            dest.writeString(this.url);
        }

        /**
         * Reads id before url, mirroring writeToParcel. Swapping the two lines would read the int
         * slot as a string.
         */
        protected GiftsBean(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
        }

        /**
         * Used by createTypedArrayList(GiftsBean.CREATOR) when NewVHomeBean is rebuilt from a
         * parcel.
         */
        public static final Parcelable.Creator<GiftsBean> CREATOR = new Parcelable.Creator<GiftsBean>() {
            @Override
            public GiftsBean createFromParcel(Parcel source) {
                return new GiftsBean(source);
            }

            @Override
            public GiftsBean[] newArray(int size) {
                return new GiftsBean[size];
            }
        };
    }

    /**
     * Parcelable element of commentTags, holding color, id and name.
     */
    public static class CommentTagsBean implements Parcelable {
        private String color;
        private int id;
        private String name;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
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
            // Parcel order is id, name, color, which differs from the declaration order. The
            // constructor follows this order, not the declarations.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.color);
        }

        public CommentTagsBean() {
        }

        /**
         * Reads id, name, color: the same sequence writeToParcel used.
         */
        protected CommentTagsBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.color = in.readString();
        }

        public static final Parcelable.Creator<CommentTagsBean> CREATOR = new Parcelable.Creator<CommentTagsBean>() {
            @Override
            public CommentTagsBean createFromParcel(Parcel source) {
                return new CommentTagsBean(source);
            }

            @Override
            public CommentTagsBean[] newArray(int size) {
                return new CommentTagsBean[size];
            }
        };
    }

    /**
     * Parcelable element of the photos list.
     */
    public static class PhotosBean implements Parcelable {
        private int sn;
        private int id;
        private String url;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public PhotosBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, url, then sn, not in declaration order. The constructor reads the same
            // three in the same order.
            dest.writeInt(this.id);
            dest.writeString(this.url);
            dest.writeInt(this.sn);
        }

        /**
         * Mirrors writeToParcel: int id, string url, int sn.
         */
        protected PhotosBean(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
            this.sn = in.readInt();
        }

        public static final Parcelable.Creator<PhotosBean> CREATOR = new Parcelable.Creator<PhotosBean>() {
            @Override
            public PhotosBean createFromParcel(Parcel source) {
                return new PhotosBean(source);
            }

            @Override
            public PhotosBean[] newArray(int size) {
                return new PhotosBean[size];
            }
        };
    }

    /**
     * Parcelable element of figureTags. It has nine fields and a hand-maintained read/write order.
     */
    public static class FigureTagsBean implements Parcelable {
        private int id;
        private String name;

        private int type;
        private String color;
        private String cdate;
        private int isuse;
        private int sn;
        private int is_love; //是否喜爱-1是 0不是
        private String meiliao_color;

        public String getMeiliao_color() {
            return meiliao_color;
        }

        public void setMeiliao_color(String meiliao_color) {
            this.meiliao_color = meiliao_color;
        }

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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public int getIsuse() {
            return isuse;
        }

        public void setIsuse(int isuse) {
            this.isuse = isuse;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getIs_love() {
            return is_love;
        }

        public void setIs_love(int is_love) {
            this.is_love = is_love;
        }

        public FigureTagsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: id, type, name, color, cdate, isuse, sn, is_love, meiliao_color. A new field
            // must be added at the same position here and in the constructor.
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.name);
            dest.writeString(this.color);
            dest.writeString(this.cdate);
            dest.writeInt(this.isuse);
            dest.writeInt(this.sn);
            dest.writeInt(this.is_love);
            dest.writeString(this.meiliao_color);
        }

        /**
         * Reads the nine fields in the exact sequence writeToParcel wrote them. Any mismatch
         * shifts every following value.
         */
        protected FigureTagsBean(Parcel in) {
            this.id = in.readInt();
            this.type = in.readInt();
            this.name = in.readString();
            this.color = in.readString();
            this.cdate = in.readString();
            this.isuse = in.readInt();
            this.sn = in.readInt();
            this.is_love = in.readInt();
            this.meiliao_color = in.readString();
        }

        /**
         * Passed to createTypedArrayList when the figureTags list is unparceled.
         */
        public static final Parcelable.Creator<FigureTagsBean> CREATOR = new Parcelable.Creator<FigureTagsBean>() {
            @Override
            public FigureTagsBean createFromParcel(Parcel source) {
                return new FigureTagsBean(source);
            }

            @Override
            public FigureTagsBean[] newArray(int size) {
                return new FigureTagsBean[size];
            }
        };
    }

    /**
     * Leaves all fields at Java defaults: null lists and strings, and zero numbers. The guarded
     * getters then supply empty lists, "" or placeholders.
     */
    public NewVHomeBean() {
    }

    /**
     * The parent's data is written first and then this class's fields. The protected constructor
     * must read them back in precisely this sequence, including each type (int, long, byte,
     * string, list).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.identity);
        dest.writeInt(this.vcoinPerMinute);
        // Parcel has no boolean write in this code, so the flag is encoded as byte 1 or 0 and
        // decoded with readByte() != 0.
        dest.writeByte(this.inMyBlack ? (byte) 1 : (byte) 0);
        dest.writeInt(this.nobleVcoinPerMinute);
        dest.writeInt(this.fans);
        dest.writeInt(this.focused);
        dest.writeInt(this.weight);
        dest.writeInt(this.height);
        dest.writeString(this.constellation);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeInt(this.connectRate);
        dest.writeString(this.lastTime);
        dest.writeInt(this.giftCount);
        dest.writeInt(this.isOneFree);
        dest.writeString(this.inducement);
        dest.writeInt(this.inducementActTime);
        dest.writeInt(this.like);
        dest.writeInt(this.dislike);
        dest.writeInt(this.focusNum);
        dest.writeInt(this.fansNum);
        dest.writeString(this.goodId);
        dest.writeString(this.mangguoId);
        dest.writeString(this.birthday);
        dest.writeLong(this.costTotal);
        dest.writeInt(this.roomType);
        dest.writeInt(this.smallVideoNum);
        dest.writeString(this.roomName);
        dest.writeString(this.roomPhoto);
        dest.writeInt(this.guardCount);
        // The list writes keep null distinct from empty. Android's writeTypedList records null as
        // a -1 length, and createTypedArrayList then returns null, so a null list stays null after
        // the round trip.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.intimacy);
        dest.writeTypedList(this.gifts);
        dest.writeTypedList(this.figureTags);
        // Plain string lists use writeStringList and are read with createStringArrayList.
        dest.writeStringList(this.honor);
        dest.writeTypedList(this.commentTags);
        dest.writeStringList(this.visitors);
        dest.writeTypedList(this.guards);
        dest.writeStringList(this.smallVideoCover);
        dest.writeTypedList(this.momentUrl);
        dest.writeInt(this.momentCount);
        dest.writeInt(this.bigvHideIntimacy);
        dest.writeString(this.audioUrl);
        dest.writeInt(this.audioTime);
        // Writes the whole cornerMark list, not the three-item view from getCornerMark.
        dest.writeTypedList(this.cornerMark);
    }

    /**
     * super(in) must run first because the parent's fields sit at the start of the parcel. The
     * reads after it follow writeToParcel field for field.
     */
    protected NewVHomeBean(Parcel in) {
        super(in);
        this.identity = in.readString();
        this.vcoinPerMinute = in.readInt();
        // Any non-zero byte counts as true, matching the 1/0 encoding in writeToParcel.
        this.inMyBlack = in.readByte() != 0;
        this.nobleVcoinPerMinute = in.readInt();
        this.fans = in.readInt();
        this.focused = in.readInt();
        this.weight = in.readInt();
        this.height = in.readInt();
        this.constellation = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.connectRate = in.readInt();
        this.lastTime = in.readString();
        this.giftCount = in.readInt();
        this.isOneFree = in.readInt();
        this.inducement = in.readString();
        this.inducementActTime = in.readInt();
        this.like = in.readInt();
        this.dislike = in.readInt();
        this.focusNum = in.readInt();
        this.fansNum = in.readInt();
        this.goodId = in.readString();
        this.mangguoId = in.readString();
        this.birthday = in.readString();
        this.costTotal = in.readLong();
        this.roomType = in.readInt();
        this.smallVideoNum = in.readInt();
        this.roomName = in.readString();
        this.roomPhoto = in.readString();
        this.guardCount = in.readInt();
        // Each typed list is rebuilt with its element's CREATOR. intimacy and guards use
        // User.CREATOR, so their entries must have been written by User.writeToParcel.
        this.photos = in.createTypedArrayList(PhotosBean.CREATOR);
        this.intimacy = in.createTypedArrayList(User.CREATOR);
        this.gifts = in.createTypedArrayList(GiftsBean.CREATOR);
        this.figureTags = in.createTypedArrayList(FigureTagsBean.CREATOR);
        this.honor = in.createStringArrayList();
        this.commentTags = in.createTypedArrayList(CommentTagsBean.CREATOR);
        this.visitors = in.createStringArrayList();
        this.guards = in.createTypedArrayList(User.CREATOR);
        this.smallVideoCover = in.createStringArrayList();
        this.momentUrl = in.createTypedArrayList(MomentUrlBean.CREATOR);
        this.momentCount = in.readInt();
        this.bigvHideIntimacy = in.readInt();
        this.audioUrl = in.readString();
        this.audioTime = in.readInt();
        // Last read, matching the last write. Fields appended later must go after this line and
        // after the cornerMark write.
        this.cornerMark = in.createTypedArrayList(CornerMarkBean.CREATOR);
    }

    /**
     * List element for intimacy and guards. It reuses DynamicUserBean's data and adds only the
     * isHide flag.
     */
    public static class User extends DynamicUserBean implements Parcelable {
        public User() {
        }

        /**
         * 是否隐藏
         */
        private int isHide;

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parent data first, then isHide, so the layout equals a DynamicUserBean parcel
            // followed by one int.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.isHide);
        }

        /**
         * Consumes the parent's portion through super(in) before reading the trailing isHide int.
         */
        protected User(Parcel in) {
            super(in);
            this.isHide = in.readInt();
        }

        /**
         * Referenced from NewVHomeBean's constructor for both User lists.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /**
     * Parcelable element of momentUrl, holding an image string, a type and an id.
     */
    public static class MomentUrlBean implements Parcelable {
        public MomentUrlBean() {
        }

        private String img;
        private int type;
        private int id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is img, type, id. This one puts the string first, unlike the other nested
            // beans, and the constructor matches it.
            dest.writeString(this.img);
            dest.writeInt(this.type);
            dest.writeInt(this.id);
        }

        /**
         * Reads img, type, id in the order written above.
         */
        protected MomentUrlBean(Parcel in) {
            this.img = in.readString();
            this.type = in.readInt();
            this.id = in.readInt();
        }

        public static final Parcelable.Creator<MomentUrlBean> CREATOR = new Parcelable.Creator<MomentUrlBean>() {
            @Override
            public MomentUrlBean createFromParcel(Parcel source) {
                return new MomentUrlBean(source);
            }

            @Override
            public MomentUrlBean[] newArray(int size) {
                return new MomentUrlBean[size];
            }
        };
    }

    /**
     * Returns 0: none of the written data includes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, which reads
     * DynamicUserBean's data and then this class's fields. A parcel written by User instead would
     * misalign.
     */
    public static final Parcelable.Creator<NewVHomeBean> CREATOR = new Parcelable.Creator<NewVHomeBean>() {
        @Override
        public NewVHomeBean createFromParcel(Parcel source) {
            return new NewVHomeBean(source);
        }

        @Override
        public NewVHomeBean[] newArray(int size) {
            return new NewVHomeBean[size];
        }
    };
}
