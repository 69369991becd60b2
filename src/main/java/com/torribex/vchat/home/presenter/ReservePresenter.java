package com.torribex.vchat.home.presenter;

import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.ArrayList;

/**
 * Reserve a busy big-V (ReserveDialog): reserve sends user/action/reserve, and showRecommend opens
 * the recommended big-Vs the server returned.
 */
public class ReservePresenter extends ReservedPresenter {

    public void reserve(int bigvId) {
        reserveBigv(bigvId);
    }

    public void showRecommend(ArrayList<ReservedBigResponse> reserveBeans, int type) {
        showRecommendDialog(reserveBeans, type);
    }
}
