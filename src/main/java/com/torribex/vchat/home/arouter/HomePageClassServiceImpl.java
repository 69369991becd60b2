/*
 * ARouter service that gives NewVHomepageActivity as its target class and reads the user id from
 * whichever homepage activity it is handed. Its init step does nothing.
 */
package com.torribex.vchat.home.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.vchat.home.ui.activity.NewUserHomePgaeActivity;
import com.torribex.vchat.home.ui.activity.bigVhome.NewVHomepageActivity;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;

@Route(path = "/home/HomePageClassService")
public class HomePageClassServiceImpl implements ClassWithIdService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Class getTargetClass() {
        return NewVHomepageActivity.class;
    }

    @Override
    public int getClassId(Activity activity) {
        // Both homepage activity types give their own getUserId. Any other activity yields 0, and
        // so does null, because instanceof is false for null.
        if (activity instanceof NewVHomepageActivity) {
            return ((NewVHomepageActivity) activity).getUserId();
        } else if (activity instanceof NewUserHomePgaeActivity) {
            return ((NewUserHomePgaeActivity) activity).getUserId();
        }
        return 0;
    }
}
