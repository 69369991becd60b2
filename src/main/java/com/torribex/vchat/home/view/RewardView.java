/*
 * Reward screen callbacks in two groups: return rewards, pop activities and the empty state in
 * one, and the daily sign-in data in the other. Each group has its own error call, and neither
 * error call takes a message.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.DailyBean;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.gift.UserReturnReward;

import java.util.List;

public interface RewardView extends BaseView {
    void showRewards(List<UserReturnReward> rewards);

    void showRewardError();

    void showPopActivity(PopActivityBean popActivityBean);

    void showRewardEmpty();

    void showDailySign(DailyBean dailyBean);

    void showDailySignError();
}
