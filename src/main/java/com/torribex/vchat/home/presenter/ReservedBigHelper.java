package com.torribex.vchat.home.presenter;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.ArrayList;

/**
 * After a call is rated (AppraiseActivity, SubmitCommentDialog), shows the recommended big-Vs in
 * RecommendDialog over the top activity; type 0 after the rating was cancelled, 1 after a submit.
 */
public class ReservedBigHelper {

    public void showReservedBigDialog(ArrayList<ReservedBigResponse> bigs, int type) {
        Activity top = ActivityStack.getTopActivity();
        if (top instanceof FragmentActivity) {
            DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/home/RecommendDialog")
                    .withInt("mType", type)
                    .withParcelableArrayList("recommentData", bigs)
                    .navigation();
            fragment.show(((FragmentActivity) top).getSupportFragmentManager(), type + "");
        }
    }

    public void showReservedBigs(ArrayList<ReservedBigResponse> bigs, int type) {
        showReservedBigDialog(bigs, type);
    }
}
