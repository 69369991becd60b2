/*
 * Models a remote user profile as a flat set of fields whose snake_case names serve directly as
 * JSON keys under Gson's default naming. Only classX needs an explicit @SerializedName, because
 * class is a Java keyword. Three static nested types hold grouped sub-objects for status counters,
 * video counters and a content flag. There is no logic beyond getters and setters: missing keys
 * leave numbers at 0, booleans false and String or object fields null, so callers must check the
 * nested objects before using them.
 */
package com.torribex.vchat.middleware.model.user;

import com.google.gson.annotations.SerializedName;

public class WBUserBean {

    /**
     * id is a long and idstr is a separate String field; nothing in this class keeps the two in
     * step.
     */
    private long id;
    private String idstr;
    /**
     * Maps the JSON key "class" onto classX, since a Java field cannot be named class; renaming
     * classX is harmless for parsing, but without this annotation Gson would look for a key named
     * classX and the value would stay 0.
     */
    @SerializedName("class")
    private int classX;
    private String screen_name;
    private String name;
    private String province;
    private String city;
    private String location;
    private String description;
    private String url;
    private String profile_image_url;
    private String cover_image_phone;
    private String profile_url;
    private String domain;
    private String weihao;
    private String gender;
    /**
     * followers_count is an int and followers_count_str is a separate String; the class does no
     * formatting or parsing between them, and a number larger than 2147483647 does not fit this
     * int.
     */
    private int followers_count;
    private String followers_count_str;
    private int friends_count;
    private int pagefriends_count;
    private int statuses_count;
    private int video_status_count;
    private int video_play_count;
    private int favourites_count;
    /**
     * Kept as the raw String from the JSON; no date parsing happens here, so callers must parse it
     * in whatever format the data uses.
     */
    private String created_at;
    /**
     * Boolean fields default to false when their key is absent, so a missing following flag reads
     * the same as an explicit false.
     */
    private boolean following;
    private boolean allow_all_act_msg;
    private boolean geo_enabled;
    private boolean verified;
    /**
     * verified_type and the verified_* Strings are independent fields; nothing here ties their
     * values to the verified flag above.
     */
    private int verified_type;
    private String verified_reason;
    private String verified_trade;
    private String verified_reason_url;
    private String verified_source;
    private String verified_source_url;
    private boolean follow_me;
    private int online_status;
    private int bi_followers_count;
    private String lang;
    private int star;
    private int mbtype;
    private int mbrank;
    private int block_word;
    private int block_app;
    private int credit_score;
    private String remark;
    private int user_ability;
    private int user_ability_extend;
    private int urank;
    private int ptype;
    private boolean like;
    private boolean like_me;
    private int live_status;
    private int vclub_member;
    private int planet_video;
    private int video_mark;
    private int pc_new;
    /**
     * Nested objects such as this one stay null when the JSON has no matching key or carries null
     * for it.
     */
    private VideoTotalCounterBean video_total_counter;
    private int svip;
    private int brand_account;
    private boolean special_follow;
    /**
     * InsecurityBean wraps a single boolean; when the whole object is absent, getInsecurity
     * returns null rather than an instance holding false.
     */
    private InsecurityBean insecurity;
    //夜间守护
    private int is_guardian;
    /**
     * is_teenager and is_teenager_list are ints, not booleans, so callers compare them against
     * specific values; this class attaches no meaning to those values.
     */
    private int is_teenager;
    private int is_teenager_list;
    private int story_read_state;
    private boolean allow_all_comment;
    /**
     * avatar_large and avatar_hd are stored beside profile_image_url as three separate String
     * fields, each null when its key is missing.
     */
    private String avatar_large;
    private String avatar_hd;
    private StatusTotalCounterBean status_total_counter;

    public String getAvatar_hd() {
        return avatar_hd;
    }

    public String getAvatar_large() {
        return avatar_large;
    }

    public int getBi_followers_count() {
        return bi_followers_count;
    }

    public int getBlock_app() {
        return block_app;
    }

    public int getBlock_word() {
        return block_word;
    }

    public int getBrand_account() {
        return brand_account;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the value parsed from the JSON key "class".
     */
    public int getClassX() {
        return classX;
    }

    public String getCover_image_phone() {
        return cover_image_phone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCredit_score() {
        return credit_score;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public int getFavourites_count() {
        return favourites_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public String getFollowers_count_str() {
        return followers_count_str;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns 0 for an object built without an id, which cannot be told apart from a real id of 0
     * here.
     */
    public long getId() {
        return id;
    }

    public String getIdstr() {
        return idstr;
    }

    /**
     * May return null; check before calling isSexual_content.
     */
    public InsecurityBean getInsecurity() {
        return insecurity;
    }

    public int getIs_guardian() {
        return is_guardian;
    }

    public int getIs_teenager() {
        return is_teenager;
    }

    public int getIs_teenager_list() {
        return is_teenager_list;
    }

    public String getLang() {
        return lang;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getLocation() {
        return location;
    }

    public int getMbrank() {
        return mbrank;
    }

    public int getMbtype() {
        return mbtype;
    }

    public String getName() {
        return name;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getPagefriends_count() {
        return pagefriends_count;
    }

    public int getPc_new() {
        return pc_new;
    }

    public int getPlanet_video() {
        return planet_video;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getProvince() {
        return province;
    }

    public int getPtype() {
        return ptype;
    }

    public String getRemark() {
        return remark;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public int getStar() {
        return star;
    }

    /**
     * May return null when the counters object was absent from the JSON.
     */
    public StatusTotalCounterBean getStatus_total_counter() {
        return status_total_counter;
    }

    public int getStatuses_count() {
        return statuses_count;
    }

    public int getStory_read_state() {
        return story_read_state;
    }

    public int getSvip() {
        return svip;
    }

    public int getUrank() {
        return urank;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_ability() {
        return user_ability;
    }

    public int getUser_ability_extend() {
        return user_ability_extend;
    }

    public int getVclub_member() {
        return vclub_member;
    }

    public String getVerified_reason() {
        return verified_reason;
    }

    public String getVerified_reason_url() {
        return verified_reason_url;
    }

    public String getVerified_source() {
        return verified_source;
    }

    public String getVerified_source_url() {
        return verified_source_url;
    }

    public String getVerified_trade() {
        return verified_trade;
    }

    public int getVerified_type() {
        return verified_type;
    }

    public int getVideo_mark() {
        return video_mark;
    }

    public int getVideo_play_count() {
        return video_play_count;
    }

    public int getVideo_status_count() {
        return video_status_count;
    }

    /**
     * May return null; guard before reading getPlay_cnt.
     */
    public VideoTotalCounterBean getVideo_total_counter() {
        return video_total_counter;
    }

    public String getWeihao() {
        return weihao;
    }

    /**
     * Gson reads and writes the fields directly, so these is-prefixed accessors matter only to
     * Java callers.
     */
    public boolean isAllow_all_act_msg() {
        return allow_all_act_msg;
    }

    public boolean isAllow_all_comment() {
        return allow_all_comment;
    }

    public boolean isFollow_me() {
        return follow_me;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isGeo_enabled() {
        return geo_enabled;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isLike_me() {
        return like_me;
    }

    public boolean isSpecial_follow() {
        return special_follow;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAllow_all_act_msg(boolean allow_all_act_msg) {
        this.allow_all_act_msg = allow_all_act_msg;
    }

    public void setAllow_all_comment(boolean allow_all_comment) {
        this.allow_all_comment = allow_all_comment;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public void setAvatar_large(String avatar_large) {
        this.avatar_large = avatar_large;
    }

    public void setBi_followers_count(int bi_followers_count) {
        this.bi_followers_count = bi_followers_count;
    }

    public void setBlock_app(int block_app) {
        this.block_app = block_app;
    }

    public void setBlock_word(int block_word) {
        this.block_word = block_word;
    }

    public void setBrand_account(int brand_account) {
        this.brand_account = brand_account;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The value set here is what Gson writes under the key "class".
     */
    public void setClassX(int classX) {
        this.classX = classX;
    }

    public void setCover_image_phone(String cover_image_phone) {
        this.cover_image_phone = cover_image_phone;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFavourites_count(int favourites_count) {
        this.favourites_count = favourites_count;
    }

    public void setFollow_me(boolean follow_me) {
        this.follow_me = follow_me;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setFollowers_count_str(String followers_count_str) {
        this.followers_count_str = followers_count_str;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeo_enabled(boolean geo_enabled) {
        this.geo_enabled = geo_enabled;
    }

    /**
     * setId and setIdstr change separate fields, so updating one leaves the other as it was.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    /**
     * Accepts null, after which getInsecurity returns null.
     */
    public void setInsecurity(InsecurityBean insecurity) {
        this.insecurity = insecurity;
    }

    public void setIs_guardian(int is_guardian) {
        this.is_guardian = is_guardian;
    }

    public void setIs_teenager(int is_teenager) {
        this.is_teenager = is_teenager;
    }

    public void setIs_teenager_list(int is_teenager_list) {
        this.is_teenager_list = is_teenager_list;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLike_me(boolean like_me) {
        this.like_me = like_me;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMbrank(int mbrank) {
        this.mbrank = mbrank;
    }

    public void setMbtype(int mbtype) {
        this.mbtype = mbtype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setPagefriends_count(int pagefriends_count) {
        this.pagefriends_count = pagefriends_count;
    }

    public void setPc_new(int pc_new) {
        this.pc_new = pc_new;
    }

    public void setPlanet_video(int planet_video) {
        this.planet_video = planet_video;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setSpecial_follow(boolean special_follow) {
        this.special_follow = special_follow;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus_total_counter(StatusTotalCounterBean status_total_counter) {
        this.status_total_counter = status_total_counter;
    }

    public void setStatuses_count(int statuses_count) {
        this.statuses_count = statuses_count;
    }

    public void setStory_read_state(int story_read_state) {
        this.story_read_state = story_read_state;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public void setUrank(int urank) {
        this.urank = urank;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_ability(int user_ability) {
        this.user_ability = user_ability;
    }

    public void setUser_ability_extend(int user_ability_extend) {
        this.user_ability_extend = user_ability_extend;
    }

    public void setVclub_member(int vclub_member) {
        this.vclub_member = vclub_member;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVerified_reason(String verified_reason) {
        this.verified_reason = verified_reason;
    }

    public void setVerified_reason_url(String verified_reason_url) {
        this.verified_reason_url = verified_reason_url;
    }

    public void setVerified_source(String verified_source) {
        this.verified_source = verified_source;
    }

    public void setVerified_source_url(String verified_source_url) {
        this.verified_source_url = verified_source_url;
    }

    public void setVerified_trade(String verified_trade) {
        this.verified_trade = verified_trade;
    }

    public void setVerified_type(int verified_type) {
        this.verified_type = verified_type;
    }

    public void setVideo_mark(int video_mark) {
        this.video_mark = video_mark;
    }

    public void setVideo_play_count(int video_play_count) {
        this.video_play_count = video_play_count;
    }

    public void setVideo_status_count(int video_status_count) {
        this.video_status_count = video_status_count;
    }

    public void setVideo_total_counter(VideoTotalCounterBean video_total_counter) {
        this.video_total_counter = video_total_counter;
    }

    public void setWeihao(String weihao) {
        this.weihao = weihao;
    }

    /**
     * Declared static so Gson can create it without an instance of WBUserBean; the same holds for
     * the other two nested types.
     */
    public static class StatusTotalCounterBean {

        private int comment_cnt;
        private int repost_cnt;
        private int like_cnt;
        /**
         * total_cnt is its own field filled from the JSON; nothing here sums the other counts into
         * it, so counts of 3, 2 and 5 do not make it 10 unless the data says 10.
         */
        private int total_cnt;
        private int comment_like_cnt;

        public int getComment_cnt() {
            return comment_cnt;
        }

        public int getComment_like_cnt() {
            return comment_like_cnt;
        }

        public int getLike_cnt() {
            return like_cnt;
        }

        public int getRepost_cnt() {
            return repost_cnt;
        }

        /**
         * Returns the stored total as given, which may differ from the sum of the other getters.
         */
        public int getTotal_cnt() {
            return total_cnt;
        }

        public void setComment_cnt(int comment_cnt) {
            this.comment_cnt = comment_cnt;
        }

        public void setComment_like_cnt(int comment_like_cnt) {
            this.comment_like_cnt = comment_like_cnt;
        }

        public void setLike_cnt(int like_cnt) {
            this.like_cnt = like_cnt;
        }

        public void setRepost_cnt(int repost_cnt) {
            this.repost_cnt = repost_cnt;
        }

        public void setTotal_cnt(int total_cnt) {
            this.total_cnt = total_cnt;
        }
    }

    /**
     * Holds only play_cnt, which has no link to the int video_play_count field on WBUserBean; the
     * two are filled separately.
     */
    public static class VideoTotalCounterBean {

        /**
         * Defaults to 0 when the key is missing, so a missing count and a count of zero look the
         * same.
         */
        private int play_cnt;

        public int getPlay_cnt() {
            return play_cnt;
        }

        public void setPlay_cnt(int play_cnt) {
            this.play_cnt = play_cnt;
        }
    }

    public static class InsecurityBean {

        /**
         * Defaults to false when absent; a missing insecurity object instead leaves
         * WBUserBean.getInsecurity null, so callers must check both levels.
         */
        private boolean sexual_content;

        public boolean isSexual_content() {
            return sexual_content;
        }

        public void setSexual_content(boolean sexual_content) {
            this.sexual_content = sexual_content;
        }
    }
}
