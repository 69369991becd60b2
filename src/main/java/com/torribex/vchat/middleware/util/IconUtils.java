/*
 * Maps numeric codes from user, room and game data to drawable, color, string-array and effect-zip
 * resources for display. Many methods are switches that return 0 or a fixed default for codes they
 * do not list. Others build a resource name from a prefix and an index and resolve it at runtime
 * through getResourceId against the app package. getUserBadgeIcon chains getQueenIcon,
 * getVipTierIcon and getNobleIcon, and getUserNameColor reads the signed-in user from UserManager.
 * Nothing is cached, so each call reads resources again.
 */
package com.torribex.vchat.middleware.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.torribex.common.utils.CommonConstants;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.sumperNike.BitmapSource;
import com.torribex.vchat.middleware.widget.sumperNike.ComboBuilder;

import java.util.ArrayList;
import java.util.List;

public class IconUtils {

    /**
     * Reads an array resource of references into an int array in declared order; entries that are
     * not references become 0. The TypedArray is recycled once read so it goes back to the shared
     * pool.
     */
    public static int[] getResourceIdArray(int id){
        Context c= SdkInitializer.getApp();
        TypedArray ta = c.getResources().obtainTypedArray(id);
        int n = ta.length();
        int ids[] = new int[ta.length()];
        for (int i = 0; i < n; i++) {
            int resId = ta.getResourceId(i, 0);
            ids[i] = resId;
        }
        ta.recycle();
        return ids;
    }

    /**
     * Same read as getResourceIdArray, but the ids are boxed into a new ArrayList for callers that
     * need a List.
     */
    public static List<Integer> getResourceIdList(int id){
        Context c= SdkInitializer.getApp();
        TypedArray ta = c.getResources().obtainTypedArray(id);
        int n = ta.length();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int resId = ta.getResourceId(i, 0);
            ids.add(resId);
        }
        ta.recycle();
        return ids;
    }
    /**
     * Codes 0, 1 and 2 each pick a color resource; any other code, negatives included, gives
     * transparent.
     */
    public static int getColorRes(int raceNO) {
        switch (raceNO) {
            case 0:
                return R.color.color_f7d54c;
            case 1:
                return R.color.color_c1c3d7;
            case 2:
                return R.color.color_ddd5d3;
            default:
                return R.color.transparent;
        }
    }

    public static String getNobilityName(int level) {
        // The string array is loaded from resources again on every call.
        String[] names = SdkInitializer.getContext().getResources().getStringArray(R.array.nobility_array);//贵族等级名称
        // Levels are 1-based: level 1 reads the first entry, so level must not exceed the array
        // length; zero and negative levels give an empty string without indexing the array.
        return level > 0 ? names[level - 1] : "";
    }

    /**
     * Picks a noble icon set by display context: from 1 uses the me_icon images and from 4 the
     * list images. Noble ids 1 through 9 each have an image in both sets, and any other from or id
     * leaves 0.
     */
    private static int getNobleIcon(int from, int nobleId, int sex) {
        int id = 0;
        if (from == 1) {
            //个人详情贵族icon
            switch (nobleId) {
                case 1:
                    id = R.mipmap.me_icon_vip1;
                    break;
                case 2:
                    id = R.mipmap.me_icon_vip2;
                    break;
                case 3:
                    id = R.mipmap.me_icon_vip3;
                    break;
                case 4:
                    id = R.mipmap.me_icon_bojue;
                    break;
                case 5:
                    id = R.mipmap.me_icon_gongjue;
                    break;
                case 6:
                    id = R.mipmap.me_icon_guowang;
                    break;
                case 7:
                    id = R.mipmap.me_icon_huangdi;
                    break;
                case 8://超级至尊
                    id = R.mipmap.me_icon_superme;
                    break;
                case 9://沈煌王
                    id = R.mipmap.me_icon_shenhuang;
                    break;
            }
        } else if (from == 4) {
            //动态贵族icon
            switch (nobleId) {
                // The same nine ids as the set above, mapped to the list images.
                case 1:
                    id = R.mipmap.list_vip1;
                    break;
                case 2:
                    id = R.mipmap.list_vip2;
                    break;
                case 3:
                    id = R.mipmap.list_vip3;
                    break;
                case 4:
                    id = R.mipmap.list_bojue;
                    break;
                case 5:
                    id = R.mipmap.list_gongjue;
                    break;
                case 6:
                    id = R.mipmap.list_guowang;
                    break;
                case 7:
                    id = R.mipmap.list_huangdi;
                    break;
                case 8://超级至尊
                    id = R.mipmap.list_superme;
                    break;
                case 9://沈煌王
                    id = R.mipmap.list_shenhuang;
                    break;
            }
        }
        // 0 here means no badge, and getUserBadgeIcon returns it unchanged.
        return id;
    }

    /**
     * Queen id 1 picks the empress or emperor image by sex. Any other id shows the male god image
     * when sex is SwitchFlags.on and otherwise falls through to getVipTierIcon.
     */
    private static int getQueenIcon(int from, int queenId, int sex) {
        int id = 0;
        if (queenId == 1) {
            //女皇Icon
            id = sex == CommonConstants.SwitchFlags.off ? R.mipmap.empress_miminum : R.mipmap.male_emperor_minimum;
        } else {
            //选妃
            if (sex == CommonConstants.SwitchFlags.on) {//男用户展示男神Icon
                id = R.mipmap.male_god_minimum;
            } else {
                // For example, queen id 3 with sex off gives the gold icon, while an id above 4
                // gives 0.
                id = getVipTierIcon(queenId);
            }
        }
        return id;
    }

    //1 皇后 2 钻石贵宾 3 黄金贵宾 4 白银贵宾
    public static int getVipTierIcon(int queenId) {
        // Ids 2, 3 and 4 follow the tier list above; 1 and every other id return 0, and
        // getQueenIcon handles id 1 before it calls here.
        switch (queenId) {
            case 2://钻石
                return R.mipmap.diamond_icon;
            case 3://黄金
                return R.mipmap.gold_icon;
            case 4://银
                return R.mipmap.silver_icon;
        }
        return 0;
    }

    public static int getDigitIcon(String amount, int type) {
        int icon = 0;
        // Type 0 selects the full-size digit images and every other type the mini ones.
        boolean isMax = type == 0;
        // amount must be a single character from "0" to "9"; strings such as "10" or "" give 0,
        // and a null amount throws NullPointerException from the string switch.
        switch (amount) {
            case "0":
                icon = isMax?R.mipmap.zero:R.mipmap.zeromini;
                break;
            case "1":
                icon = isMax?R.mipmap.one:R.mipmap.onemini;
                break;
            case "2":
                icon = isMax?R.mipmap.two:R.mipmap.twomini;
                break;
            case "3":
                icon = isMax?R.mipmap.three:R.mipmap.threemini;
                break;
            case "4":
                icon = isMax?R.mipmap.four:R.mipmap.fourmini;
                break;
            case "5":
                icon = isMax?R.mipmap.five:R.mipmap.fivemini;
                break;
            case "6":
                icon = isMax?R.mipmap.six:R.mipmap.sixmini;
                break;
            case "7":
                icon = isMax?R.mipmap.seven:R.mipmap.sevenmini;
                break;
            case "8":
                icon = isMax?R.mipmap.eight:R.mipmap.eightmini;
                break;
            case "9":
                icon = isMax?R.mipmap.nine:R.mipmap.ninemini;
                break;
        }
        return icon;
    }

    /**
     * Resolves the image by name, e.g. index 2 gives winningstreak_star1on_bg2, and an index with
     * no matching image resolves to 0. The three methods below follow the same pattern with their
     * own prefix.
     */
    public static int getWinningStreakStar1OnBgIcon(int index) {
        return getResourceId("winningstreak_star1on_bg" + index, "mipmap");
    }

    public static int getWinningStreakStarOnBgIcon(int index) {
        return getResourceId("winningstreak_staron_bg" + index, "mipmap");
    }

    public static int getWinningStreakBgIcon(int index) {
        return getResourceId("winningstreak_bg" + index, "mipmap");
    }

    public static int getWinningStreakStarBgIcon(int index) {
        return getResourceId("winningstreak_star_bg" + index, "mipmap");
    }

    /**
     * Looks up the name and type in the app's own package through Resources.getIdentifier, which
     * returns 0 when no such resource exists.
     */
    public static int getResourceId(String name, String defType) {
        Context c = SdkInitializer.getApp();
        return c.getResources().getIdentifier(name, defType, c.getPackageName());
    }

    // only indices 1..3 have a subtitle image
    public static int getSubtitleListIcon(int index) {
        // Index 2, for example, resolves subtitle_list2; 0, negatives and values above 3 return 0
        // without a lookup.
        if (index > 0 && index <= 3) {
            return getResourceId("subtitle_list" + index, "mipmap");
        }
        return 0;
    }

    // out-of-range digits fall back to result_0
    public static int getResultIcon(int index) {
        // Digits 0 to 9 resolve result_0 through result_9 by name; anything else returns the
        // result_0 reference directly.
        if (index >= 0 && index < 10) {
            return getResourceId("result_" + index, "mipmap");
        }
        return R.mipmap.result_0;
    }

    public static int getContributionIcon(int value) {
        int resId;
        // Ranks are 0-based: value 0 gives the first-place image and 2 the third; other values
        // give 0.
        switch (value) {
            case 0:
                resId = R.mipmap.contribution_no1;
                break;
            case 1:
                resId = R.mipmap.contribution_no2;
                break;
            case 2:
                resId = R.mipmap.contribution_no3;
                break;
            default:
                resId = 0;
        }
        return resId;
    }

    /**
     * Robot and non-robot users use different code tables for the same two images, so code 5 gives
     * the administrator image for a robot but the homeowner image otherwise.
     */
    public static int getAdminIcon(int userType, boolean isRobot) {
        int resId = 0;
        // Robot table: 1 gives the homeowner image, and 2 and 5 the administrator image.
        if (isRobot) {
            switch (userType) {
                case 1:
                    resId = R.mipmap.homeowners;
                    break;
                case 2:
                case 5:
                    resId = R.mipmap.administrator2;
                    break;
            }
        } else {
            // Non-robot table: 2, 3 and 4 give the administrator image and 5 and 6 the homeowner
            // image; a code outside its table leaves 0.
            switch (userType) {
                case 2:
                case 3:
                case 4:
                    resId = R.mipmap.administrator2;
                    break;
                case 5:
                case 6:
                    resId = R.mipmap.homeowners;
                    break;
            }
        }
        return resId;
    }

    public static int getLevelIcon(DynamicUserBean user) {
        // A null user or a mystery user gets no level icon.
        if (user != null && !user.isMysteryMan()) {
            int level = user.getLevel();
            // Levels 1 to 120 resolve by name, e.g. level 45 gives level_45; 0, negatives and
            // values past 120 return 0.
            if (level > 0 && level <= 120) {
                return getResourceId("level_" + level, "mipmap");
            }
        }
        return 0;
    }

    /**
     * Precedence: a null user gives 0, a mystery user always gets the mystery image, a big-V user
     * with a positive queen id gets the queen icon, and otherwise a positive noble id gets the
     * noble icon. A big-V user holding both ids therefore shows the queen icon and never the noble
     * one.
     */
    public static int getUserBadgeIcon(int from, DynamicUserBean user) {
        int id = 0;
        if (user != null) {
            if (user.isMysteryMan()) {
                return R.mipmap.tabel_mysteryman_min2;
            }
            int nobleId = user.getNobleId();
            int queenId = user.getQueenId();
            int sex = user.getSex();
            if (user.getIsBigv() == 1 && queenId > 0) {
                id = getQueenIcon(from, queenId, sex);
            } else {
                if (nobleId > 0) {
                    // Sex is passed as 0 here; getNobleIcon chooses only by from and noble id.
                    id = getNobleIcon(from, nobleId, 0);
                }
            }
        }
        return id;
    }

    public static int getSexIcon(DynamicUserBean user) {
        if (user != null && !user.isMysteryMan()) {
            // Sex equal to SwitchFlags.on maps to the boy image, the same reading getQueenIcon
            // uses for male users; any other value maps to girl.
            return user.getSex() == CommonConstants.SwitchFlags.on ? R.mipmap.boy : R.mipmap.girl;
        }
        return 0;
    }

    public static int getOnlineStatusIcon(int onlineStatus, boolean isHost) {
        int resId = 0;
        // Codes 1, 5 and 6 share one image, 0 and 2 share another, 3 and 4 have their own, and
        // other codes give 0. getMiniOnlineStatusIcon and getBigVStatusIcon use the same grouping,
        // so a new status must be added to all three.
        switch (onlineStatus) {
            case 1:
            case 5:
            case 6:
                resId = R.mipmap.onlinestatus_zaixian;
                break;
            case 0:
            case 2:
                resId = R.mipmap.onlinestatus_lixian;
                break;
            case 3:
                resId = R.mipmap.onlinestatus_zailiao;
                break;
            case 4:
                resId = R.mipmap.onlinestatus_wurao;
                break;
        }
        return resId;
    }

    /**
     * Same status grouping as getOnlineStatusIcon, returning the mini images.
     */
    public static int getMiniOnlineStatusIcon(int onlineStatus, boolean isHost) {
        int resId = 0;
        switch (onlineStatus) {
            case 1:
            case 5:
            case 6:
                resId = R.mipmap.onlinestatus_zaixian_mini;
                break;
            case 0:
            case 2:
                resId = R.mipmap.onlinestatus_lixian_mini;
                break;
            case 3:
                resId = R.mipmap.onlinestatus_zailiao_mini;
                break;
            case 4:
                resId = R.mipmap.onlinestatus_wurao_mini;
                break;
        }
        return resId;
    }

    /**
     * Same grouping again with the big-V images; this one takes no host flag.
     */
    public static int getBigVStatusIcon(int onlineStatus) {
        int resId = 0;
        switch (onlineStatus) {
            case 1:
            case 5:
            case 6:
                resId = R.mipmap.onlinestatus_bigv_zaixian;
                break;
            case 0:
            case 2:
                resId = R.mipmap.onlinestatus_bigv_lixian;
                break;
            case 3:
                resId = R.mipmap.onlinestatus_bigv_zailiao;
                break;
            case 4:
                resId = R.mipmap.onlinestatus_bigv_wurao;
                break;
        }
        return resId;
    }

    /**
     * The checks run in a fixed order and the first match wins: noble 8, noble 7, queen 1, queen 2
     * to 7, then a big-V user split by sex. A user who matches none gets an empty string.
     * UserManager must hold user data when this is called.
     */
    public static String getUserNameColor() {
        DynamicUserBean user = UserManager.getUserData();
        String color = "";
        if (user.getNobleId() == 8) {
            //超级至尊
            int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fcff00);
            // The color int is ARGB, so an opaque color prints as "#ff" followed by six lowercase
            // RGB hex digits.
            color = ("#" + Integer.toHexString(value));
        } else if (user.getNobleId() == 7) {
            int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_FF9626);
            color = ("#" + Integer.toHexString(value));
        } else if (user.getQueenId() == 1) {
            //女皇
            int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_fcff00);
            color = ("#" + Integer.toHexString(value));
        } else if (user.getQueenId() >= 2 && user.getQueenId() <= 7) {
            //钻石、黄金、白银贵宾
            int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ffdb4b);
            color = ("#" + Integer.toHexString(value));
        } else if (UserManager.isBigv()) {
            if (UserManager.getSex() == 1) {
                //男
                int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_7ac1ff);
                color = ("#" + Integer.toHexString(value));
            } else {
                //女
                int value = ContextCompat.getColor(SdkInitializer.getContext(), R.color.color_ff8ceb);
                color = ("#" + Integer.toHexString(value));
            }
        }

        return color;
    }

    /**
     * Tabs 1 and 2 swap images by isMale, and getTabText swaps its effect zips the same way, so
     * the two must change together.
     */
    public static int getTabUnselectIcon(int type, boolean isMale) {
        int resId = 0;
        switch (type) {
            case 0:
                resId = R.mipmap.trend_un_select;
                break;
            case 1:
                // With isMale true, tab 1 shows the home image and tab 2 discover; with false they
                // trade places.
                resId = isMale ? R.mipmap.home_un_select : R.mipmap.discover_un_select;
                break;
            case 2:
                resId = isMale ? R.mipmap.discover_un_select : R.mipmap.home_un_select;
                break;
            case 3:
                resId = R.mipmap.message_un_select;
                break;
            case 4:
                resId = R.mipmap.me_un_select;
                break;
        }
        return resId;
    }

    /**
     * Seat states 0, 1 and 2 each map to an image; other states give 0.
     */
    public static int getSeatStatusIcon(int seatStatus) {
        int resId = 0;
        if (seatStatus == 0) {
            resId = R.mipmap.liveroom_seat_speakoff;
        } else if (seatStatus == 1) {
            resId = R.mipmap.liveroom_seat_nospeak;
        } else if (seatStatus == 2) {
            resId = R.mipmap.liveroom_seat_speak;
        }
        return resId;
    }

    public static int getJsbIcon(int status) {
        int resId;
        switch (status) {
            case 0:
                resId = R.mipmap.jsb_b;
                break;
            case 1:
                resId = R.mipmap.jsb_j;
                break;
            case 2:
                resId = R.mipmap.jsb_s;
                break;
            // An unknown status falls back to the same image as 0, so the result is never 0.
            default:
                resId = R.mipmap.jsb_b;
                break;
        }
        return resId;
    }

    /**
     * The index is a 0-based rank from 0 to 2; other indexes return 0.
     */
    public static int getDynamicGiftIcon(int index) {
        int resId = 0;
        switch (index) {
            case 0:
                resId = R.mipmap.dynamic_gift_no1;
                break;
            case 1:
                resId = R.mipmap.dynamic_gift_no2;
                break;
            case 2:
                resId = R.mipmap.dynamic_gift_no3;
                break;
        }
        return resId;
    }

    /**
     * Returns effect-zip constants rather than text. The type positions and the isMale swap mirror
     * getTabUnselectIcon, and unknown types return an empty string.
     */
    public static String getTabText(int type, boolean isMale) {
        String resId = "";
        switch (type) {
            case 0:
                resId = CommonConstants.EffectZipUrls.mainTabDynamicZip;
                break;
            case 1:
                resId = isMale ? CommonConstants.EffectZipUrls.mainTabFirstZip : CommonConstants.EffectZipUrls.mainTabRoomZip;
                break;
            case 2:
                resId = isMale ? CommonConstants.EffectZipUrls.mainTabRoomZip : CommonConstants.EffectZipUrls.mainTabFirstZip;
                break;
            case 3:
                resId = CommonConstants.EffectZipUrls.mainTabMessageZip;
                break;
            case 4:
                resId = CommonConstants.EffectZipUrls.mainTabMineZip;
                break;
        }
        return resId;
    }

    public static int getMicIcon(int status, boolean isRobot) {
        int resId = 0;
        // Robots count statuses 3 and 5 as on the mic. Other users count 1, 3 and 6, and status 4
        // shows the host image instead. Any other status gives 0.
        if (isRobot) {
            if (status == 3 || status == 5) {
                resId = R.mipmap.on_the_mic;
            }
        } else {
            if (status == 1 || status == 6 || status == 3) {
                resId = R.mipmap.on_the_mic;
            } else if (status == 4) {
                resId = R.mipmap.host;
            }
        }
        return resId;
    }

    /**
     * Tag 1 and tag 0 each have an image; other tags give 0.
     */
    public static int getTagIcon(int tag) {
        if (tag == 1) {
            return R.mipmap.tag_shengyou;
        } else
            return tag == 0 ? R.mipmap.tag_yanzhi : 0;
    }

    /**
     * Types 0 to 5 map to tab images; others give 0.
     */
    public static int getGameTabIcon(int type) {
        int res = 0;
        switch (type) {
            case 0:
                res = R.mipmap.news;
                break;
            case 1:
                res = R.mipmap.free;
                break;
            case 2:
                res = R.mipmap.hot;
                break;
            case 3:
                res = R.mipmap.game_recommend;
                break;
            case 4:
                res = R.mipmap.game_arder;
                break;
            case 5:
                res = R.mipmap.game_interact;
                break;
        }
        return res;
    }

    public static int getDiceMiniIcon(int num) {
        // num is 0-based: 0 gives dice_1_m and 5 gives dice_6_m, and out-of-range values keep the
        // dice_1_m default.
        int res = R.mipmap.dice_1_m;
        switch (num) {
            case 0:
                res = R.mipmap.dice_1_m;
                break;
            case 1:
                res = R.mipmap.dice_2_m;
                break;
            case 2:
                res = R.mipmap.dice_3_m;
                break;
            case 3:
                res = R.mipmap.dice_4_m;
                break;
            case 4:
                res = R.mipmap.dice_5_m;
                break;
            case 5:
                res = R.mipmap.dice_6_m;
                break;
        }
        return res;
    }

    /**
     * Same 0-based mapping as getDiceMiniIcon with the shaizi images, and shaizi_1 as the default.
     */
    public static int getDiceIcon(int num) {
        int res = R.mipmap.shaizi_1;
        switch (num) {
            case 0:
                res = R.mipmap.shaizi_1;
                break;
            case 1:
                res = R.mipmap.shaizi_2;
                break;
            case 2:
                res = R.mipmap.shaizi_3;
                break;
            case 3:
                res = R.mipmap.shaizi_4;
                break;
            case 4:
                res = R.mipmap.shaizi_5;
                break;
            case 5:
                res = R.mipmap.shaizi_6;
                break;
        }
        return res;
    }

    /**
     * Uses the same 0, 1, 2 order as getJsbIcon and the same fallback to the image for 0.
     */
    public static int getMoraIcon(int num) {
        int icon = R.mipmap.mora_b;
        switch (num) {
            case 0:
                icon = R.mipmap.mora_b;
                break;
            case 1:
                icon = R.mipmap.mora_j;
                break;
            case 2:
                icon = R.mipmap.mora_s;
                break;
        }
        return icon;
    }

    public static String getTypeString(int type) {
        // Codes 2, 3 and 4 follow the diamond, gold and silver order of getVipTierIcon; any other
        // code falls back to the silver zip.
        String res = CommonConstants.EffectZipUrls.buyQueenSilverZip;
        switch (type) {
            case 4://白银队
                res = CommonConstants.EffectZipUrls.buyQueenSilverZip;
                break;
            case 2://钻石队
                res = CommonConstants.EffectZipUrls.buyQueenDiamondsZip;
                break;
            case 3://黄金队
                res = CommonConstants.EffectZipUrls.buyQueenGoldZip;
                break;
        }
        return res;
    }

    public static String getGameOptionText(int type) {
        // Types 1 to 6 pick the noble background zip with the same number; any other type falls
        // back to the noble 1 zip.
        String url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble1Zip;
        switch (type) {
            case 1:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble1Zip;
                break;
            case 2:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble2Zip;
                break;
            case 3:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble3Zip;
                break;
            case 4:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble4Zip;
                break;
            case 5:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble5Zip;
                break;
            case 6:
                url = CommonConstants.EffectZipUrls.floatWindowHornBgNoble6Zip;
                break;
        }
        return url;
    }

    public static String getGameOptionAltText(int type) {
        // Only type 6 has its own head zip; every other type, including those below 5, returns the
        // noble 5 zip.
        String url = CommonConstants.EffectZipUrls.floatWindowHornHeadNoble5Zip;
        switch (type) {
            case 5:
                url = CommonConstants.EffectZipUrls.floatWindowHornHeadNoble5Zip;
                break;
            case 6:
                url = CommonConstants.EffectZipUrls.floatWindowHornHeadNoble6Zip;
                break;
        }
        return url;
    }

    public static int getNumberBgIcon(String numberString, boolean isMale) {
        // A null or empty number gets no background.
        if(TextUtils.isEmpty(numberString)){
            return 0;
        }
        if (isMale) {
            // Length picks the image: 4 characters give variant 3, 5 give variant 2, and any other
            // length gives the base image. For example, "12345" for a male user gives
            // number_bg_card2.
            if(numberString.length()==4){
                return R.mipmap.number_bg_card3;
            }else if(numberString.length()==5){
                return R.mipmap.number_bg_card2;
            }else{
                return R.mipmap.number_bg_card;
            }
        }else{
            if(numberString.length()==4){
                return R.mipmap.number_bg3;
            }else if(numberString.length()==5){
                return R.mipmap.number_bg2;
            }else{
                return R.mipmap.number_bg;
            }
        }
    }

    public static BitmapSource buildFlashNumberView(Context context) {
        // Passes four image groups to ComboBuilder and then builds the BitmapSource: four default
        // images, the digits listed so that index 0 holds zero and index 9 holds nine, nine hit
        // images and 24 final frames. A new builder is made on every call.
        return new ComboBuilder(context)
                .setDefaultImages(new int[]{
                        R.mipmap.pic_candy_blue, R.mipmap.pic_candy_orange,
                        R.mipmap.pic_candy_pink, R.mipmap.pic_silk_ribbon
                })
                .setComboImages(new int[]{
                        R.mipmap.pic_zero, R.mipmap.pic_one, R.mipmap.pic_two,
                        R.mipmap.pic_three, R.mipmap.pic_four, R.mipmap.pic_five,
                        R.mipmap.pic_six, R.mipmap.pic_seven, R.mipmap.pic_eight,
                        R.mipmap.pic_nine
                })
                .setHitImages(new int[]{
                        R.mipmap.pic_good, R.mipmap.pic_cool, R.mipmap.pic_cdg,
                        R.mipmap.pic_gsx, R.mipmap.pic_sszl, R.mipmap.pic_gngl,
                        R.mipmap.pic_hjzs, R.mipmap.pic_rysz, R.mipmap.pic_ljzw,
                })
                .setFinalImages(new int[]{
                        R.mipmap.flash_1, R.mipmap.flash_2, R.mipmap.flash_3,
                        R.mipmap.flash_4, R.mipmap.flash_5, R.mipmap.flash_6,
                        R.mipmap.flash_7, R.mipmap.flash_8, R.mipmap.flash_9,
                        R.mipmap.flash_10, R.mipmap.flash_11, R.mipmap.flash_12,
                        R.mipmap.flash_13, R.mipmap.flash_14, R.mipmap.flash_15,
                        R.mipmap.flash_16, R.mipmap.flash_17, R.mipmap.flash_18,
                        R.mipmap.flash_19, R.mipmap.flash_20, R.mipmap.flash_21,
                        R.mipmap.flash_22, R.mipmap.flash_23, R.mipmap.flash_24
                })
                .build();
    }

}
