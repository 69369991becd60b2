/*
 * Builds the ordered row lists for the profile screen's menus: head shortcuts, main menu,
 * privilege switches and settings. Some menus come in a regular, big-V or audit variant, and the
 * caller picks which builder to call. Every builder reads the current user through
 * UserManager.getUserData(), and the settings builders also read login and version config, so the
 * rows reflect state at call time and must be rebuilt after it changes. Most builders reassign a
 * shared static list field. getMineItemBeanPosition and updataMenuAdapter then find a single row
 * in an adapter by its flag and replace it.
 */
package com.torribex.vchat.mine.model;

import android.text.TextUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.context.ChannelHelper;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean;
import com.torribex.vchat.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineMenuList {

    /**
     * Most recent main menu; getNoVMenuList, getAuditNoVMenuList and getBigVMenuList each replace
     * it with a fresh list, so a list kept from an earlier call is no longer the one referenced
     * here.
     */
    public static ArrayList<MineItemBean> mineItemBeans;
    /**
     * Last head menu built by getMineUserHeadMenu or getMineBigVHeadMenu; whichever ran last wins.
     */
    public static ArrayList<MineItemBean> mineHeadBeans;
    /**
     * Last settings list built by getMineSettingMenuList or getAuditMineSettingMenuList.
     */
    public static ArrayList<MineItemBean> mineSettingBeans;

    /**
     * 获取用户的头部菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getMineUserHeadMenu() {
        mineHeadBeans = new ArrayList<>();
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_my_purse, R.string.mine_my_wallet, 3));
        // The noble row depends on nobleId. With 3, the icon comes from
        // IconUtils.getUserBadgeIcon(1, user) and the name from getNobilityName(3) plus "贵族". With
        // 0 or less, it falls back to the default privilege icon and the nobility_center string.
        int nobleId = UserManager.getUserData().getNobleId();
        UserManager.getUserData().getSex();
        int nobilityIcon = nobleId > 0 ? IconUtils.getUserBadgeIcon(1, UserManager.getUserData()) : R.mipmap.me_icon_noble_privilege;
        String nobilityName = nobleId > 0 ? IconUtils.getNobilityName(nobleId) + "贵族" : SdkInitializer.getContext().getString(R.string.nobility_center);
        // The row is marked with nobleId > 0 and carries the formatted remaining time of the noble
        // due date.
        MineItemBean nobleBean = new MineItemBean(nobilityIcon, nobilityName, 28
                , nobleId > 0, DateUtils.formatRemainingTime(UserManager.getUserData().getNobleDueTimeTxt()));

        // Insertion order is display order, so the noble row always sits second, right after the
        // wallet.
        mineHeadBeans.add(nobleBean);
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_my_task, R.string.mine_welfare_center, 27));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_guardian, R.string.mine_my_guardian, 35));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_bag, R.string.str_mine_backpack, 37));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_decoration_center, R.string.str_me_decoration_center, 49));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_fans_nameplate, R.string.str_me_fans_nameplate, 50));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_divided, R.string.str_invitation_make_money, 6));
        return mineHeadBeans;
    }

    /**
     * Builds a local list on every call and, unlike the other builders, leaves the static fields
     * untouched. Each switch shows the on icon only when its user value is exactly 1; any other
     * value, such as 0 or 2, shows the off icon.
     */
    public static ArrayList<MineItemBean> getPrivilegeSetting() {
        ArrayList<MineItemBean> privilegeBeans = new ArrayList<>();
        privilegeBeans.add(new MineItemBean(R.mipmap.me_icon_mystry, R.string.mine_intimate_invisible, 30,
                UserManager.getUserData().isIntimacyIsHide() == 1 ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));
        privilegeBeans.add(new MineItemBean(R.mipmap.me_icon_online_stealth, R.string.mine_login_invisible, 33,
                UserManager.getUserData().getNobleLoginNotice() == 1 ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));//上线隐身
        privilegeBeans.add(new MineItemBean(R.mipmap.me_icon_recharge_stealth, R.string.mine_recharge_anonymous, 34,
                UserManager.getUserData().getNobleRechargeNotice()==1?R.mipmap.timevalue_on:R.mipmap.timevalue_off));//充值隐身


        // Non-big-V users get the activity-shielding switch here, while big-V users get it in
        // getMineSettingMenuList instead.
        if (!UserManager.isBigv()) {
            privilegeBeans.add(new MineItemBean(R.mipmap.shielding_activities, R.string.mine_shielding_activities, 55,
                    UserManager.getUserData().getIsShieldGameNotice() == 1 ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));
        }
        return privilegeBeans;
    }


    /**
     * Same rows and order as the regular head menu, except that the big-V center row takes the
     * place of the noble row.
     */
    public static ArrayList<MineItemBean> getMineBigVHeadMenu(boolean withdrawSwitch) {
        mineHeadBeans = new ArrayList<>();
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_my_purse, R.string.mine_my_wallet, 3));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_anchorcenter, R.string.mine_bigv_center, 20));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_my_task, R.string.mine_welfare_center, 27));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_guardian, R.string.mine_my_guardian, 35));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_bag, R.string.str_mine_backpack, 37));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_decoration_center, R.string.str_me_decoration_center, 49));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_fans_nameplate, R.string.str_me_fans_nameplate, 50));
        mineHeadBeans.add(new MineItemBean(R.mipmap.me_icon_divided, R.string.str_invitation_make_money, 6));
        return mineHeadBeans;
    }


    /**
     * 获取普通用户的菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getNoVMenuList(boolean beautySwitch, boolean cameraSwitch) {
        mineItemBeans = new ArrayList<>();
        // The game center row is added only when the user value equals 1, and it then becomes the
        // first row; otherwise the list starts with the intimate row.
        if (UserManager.getUserData().getIsShowGameCenter()==1) {
            mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_prize, R.string.str_game_center_626, 38));
        }
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_close, R.string.mine_intimate, 2));
        // Both switch icons follow the caller's booleans rather than user data: the camera row
        // follows cameraSwitch and the mine_disturb row follows beautySwitch.
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_camera2, R.string.mine_camera, 48,
                cameraSwitch ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_timevalue, R.string.mine_disturb, 19,
                beautySwitch ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_v, R.string.mine_be_bigv, 13));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_notice, R.string.mine_notice, 18));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_privilege_setting, R.string.str_privilege_setting, 39));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_service, R.string.mine_kefu, 10));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_setting, 31));
        return mineItemBeans;
    }

    /**
     * 获取审核的菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getAuditNoVMenuList(boolean disturb) {
        // A shorter audit list that also carries the wallet row, which the regular user menu
        // leaves to the head menu.
        mineItemBeans = new ArrayList<>();
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_wallet, R.string.mine_my_wallet, 3));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_close, R.string.mine_intimate, 2));
        MineItemBean isShowBeautySettingBean;
        mineItemBeans.add(isShowBeautySettingBean = new MineItemBean(R.mipmap.me_icon_timevalue, R.string.mine_disturb, 19,
                disturb ? R.mipmap.timevalue_on : R.mipmap.timevalue_off, 15f));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_service, R.string.mine_kefu, 10));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_setting, 31));
        return mineItemBeans;
    }

    /**
     * 获取大V的菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getBigVMenuList(boolean beautySwitch, boolean autoAudio, int visitorType) {
        mineItemBeans = new ArrayList<>();
        // The game center row is added unconditionally here, unlike in getNoVMenuList.
        MineItemBean gameBean = new MineItemBean(R.mipmap.me_icon_prize, R.string.str_game_center_626,
                38);
        mineItemBeans.add(gameBean);
        // Defaults to empty, so the price row is still built when the user has no big-V data.
        String vcoinPerMinute = "";

        if (UserManager.getUserData().getBigv() != null) {
            vcoinPerMinute = UserManager.getUserData().getBigv().getVcoinPerMinute();
        }
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_value, R.string.mine_value, 24
                , vcoinPerMinute, 1, 0));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_close, R.string.mine_intimate, 2));
        // A visitorType of 1 gives a plain visitor row. Any other value attaches the can-greeting
        // count as text, so a count of 5 becomes "5".
        if (1 == visitorType) {
            mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_visitor, R.string.str_me_visitor,
                    36));
        } else {
            mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_visitor, R.string.str_me_visitor,
                    36, UserManager.getUserData().getCanGreetingCount() + "", 2));
        }
        // This mine_disturb row uses flag 8 rather than 19, so a lookup by 19 finds nothing in
        // this list.
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_timevalue, R.string.mine_disturb, 8,
                beautySwitch ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));

        String wxNumber = UserManager.getUserData().getBigv() != null ? UserManager.getUserData().getBigv().getWxNumber() : "";
        TextUtils.isEmpty(wxNumber);
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_beauty, R.string.mine_setting_beauty, 7, 10f));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_notice, R.string.mine_notice, 18));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_service, R.string.mine_kefu, 10));
        mineItemBeans.add(new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_setting, 31));
        return mineItemBeans;
    }


    /**
     * 获取设置的菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getMineSettingMenuList(String pushInfo, boolean isOnline) {
        mineSettingBeans = new ArrayList<>();
        // The channel comparison ignores case, so "Huawei" or "HUAWEI" also drops the update row.
        if (!ChannelHelper.getChannel().equalsIgnoreCase("huawei")) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_update, R.string.str_check_update, 21,
                    UserManager.getUserData().isNeedUpdate()));

        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_newspush, R.string.mine_message_push, 47, pushInfo));
        // The teenager mode row appears only when the config value is exactly 1.
        if (LoginCache.getConfig().getTeenagerModeStart() == 1) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_teens, R.string.str_young_module, 41));
        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_agreement, R.string.mine_privacy_agreement, 22));
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_liveagr, R.string.bearing_green_book, 40));

        mineSettingBeans.add(new MineItemBean(R.mipmap.sevice_icon_notice, R.string.im_notification_tone, 52,
                isOnline ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));
        // The greeting switch and the shielding switch are added only for big-V users; each is on
        // only when its value is 1.
        if(UserManager.isBigv()){
            mineSettingBeans.add(new MineItemBean(R.mipmap.sevice_icon_dashan, R.string.str_accost, 56,
                    UserManager.getUserData().getGreetSwitch()==1 ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));

            mineSettingBeans.add(new MineItemBean(R.mipmap.shielding_activities, R.string.mine_shielding_activities, 55,
                    UserManager.getUserData().getIsShieldGameNotice() == 1 ? R.mipmap.timevalue_on : R.mipmap.timevalue_off));

        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_delete, R.string.mine_clear_cache, 15));
        if (!UserManager.isBigv()) {//大V 没有账号安全
            // True only when no phone number is stored and the recharge total is above zero. For
            // example, an empty phone with a total of 6 gives true, while any stored phone gives
            // false.
            boolean userNotRecharge = TextUtils.isEmpty(UserManager.getUserData().getPhoneNumber()) &&
                    UserManager.getUserData().getTotalRechargeRmbAmount() > 0;
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_safe, R.string.mine_account, 17,
                    userNotRecharge));
            // The account manager row is added in both branches, but the blacklist row uses flag
            // 25 here and 9 for big-V users, so lookups must use the flag for the current user
            // type.
            mineSettingBeans.add(new MineItemBean(true, R.mipmap.me_icon_account, R.string.mine_account_manager, 42));
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_blacklist, R.string.mine_black_list, 25));
        } else {
            mineSettingBeans.add(new MineItemBean(true, R.mipmap.me_icon_account, R.string.mine_account_manager, 42));
            MyUserInfoDataBean.BigvBean bigv = UserManager.getUserData().getBigv();
            // The add-friend row is added only for users on the whitelist, and its text shows
            // enabled or closed from isWxSwitch.
            boolean wxWhiteList = bigv.isInWxWhiteList();
            if(wxWhiteList) {
                mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_friend, R.string.str_onlock_add_friend, 57,
                        SdkInitializer.getContext().getString( bigv.isWxSwitch() ? R.string.str_enable : R.string.str_closed)));
            }
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_blacklist, R.string.mine_black_list, 9));

        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_logout, R.string.mine_cancel_account, 23));
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_out, R.string.mine_logout, 12));
        // Putting the literal first keeps the comparison from throwing when appEnv is null; the
        // app-key row is added only in the "dev" environment.
        if ("dev".equals(LoginCache.getLoginRes().getConfig().getAppEnv())) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_add_appkey, 43));
        }
        // The change-URL row is added only when the version config marks a debug build.
        if (VersionManager.getInstance().getVersionInfo().getConfig().getIsDebug()) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_settings, R.string.mine_change_url, 51));
        }
        return mineSettingBeans;
    }


    /**
     * 获取审核的设置菜单
     *
     * @return 菜单列表
     */
    public static ArrayList<MineItemBean> getAuditMineSettingMenuList(String pushInfo) {
        mineSettingBeans = new ArrayList<>();
        // In the audit settings list, the teenager row comes before the update row, the reverse of
        // the regular list.
        if (LoginCache.getConfig().getTeenagerModeStart() == 1) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_teens, R.string.str_young_module, 41));
        }
        if (!ChannelHelper.getChannel().equalsIgnoreCase("huawei")) {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_update, R.string.str_check_update, 21,
                    UserManager.getUserData().isNeedUpdate()));
        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_newspush, R.string.mine_message_push, 47, pushInfo));
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_agreement, R.string.mine_privacy_agreement, 22));
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_delete, R.string.mine_clear_cache, 15));
        // Applies the same user-type split as the regular settings list, but without the account
        // manager, switch or add-friend rows.
        if (!UserManager.isBigv()) {
            boolean userNotRecharge = TextUtils.isEmpty(UserManager.getUserData().getPhoneNumber()) && UserManager.getUserData().getTotalRechargeRmbAmount() > 0;
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_safe, R.string.mine_account, 17, userNotRecharge));
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_blacklist, R.string.mine_black_list, 25));
        } else {
            mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_blacklist, R.string.mine_black_list, 9));

        }
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_logout, R.string.mine_cancel_account, 23));
        mineSettingBeans.add(new MineItemBean(R.mipmap.me_icon_out, R.string.mine_logout, 12));

        return mineSettingBeans;
    }


    /**
     * Scans the list in order and returns the index of the first bean whose flag equals action.
     * For flags [3, 20, 27], action 27 gives 2 and action 99 gives -1; a null or empty list also
     * gives -1. A duplicate flag matches only its first row.
     */
    public static int getMineItemBeanPosition(List<MineItemBean> items, int action) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MineItemBean bean = items.get(i);
                if (bean.getFlag() == action) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Replaces, in place, the adapter row whose flag matches bean's flag. If no row matches, the
     * adapter is left unchanged.
     */
    public static void updataMenuAdapter(BaseAdapterWrapper wrapper, MineItemBean bean) {
        // Any exception thrown here, for example from a null wrapper or bean, is printed and
        // swallowed, so the caller is never told the update failed.
        try {
            int position = getMineItemBeanPosition(wrapper.getData(), bean.getFlag());
            if (position != -1) {
                wrapper.setData(position, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
