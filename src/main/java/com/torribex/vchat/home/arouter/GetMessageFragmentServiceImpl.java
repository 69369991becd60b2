/*
 * ARouter service, registered at its route path, that reports MainActivity's getTimUnReadNum
 * value. When MainActivity is not on the activity stack it reports 0. Its init step does nothing.
 */
package com.torribex.vchat.home.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.arouter.MessageFragmentService;

@Route(path = "/home/GetMessageFragmentServiceImpl")
public class GetMessageFragmentServiceImpl implements MessageFragmentService {
    @Override
    public void init(Context context) {

    }

    @Override
    public int getFragmentType() {
        MainActivity activity = (MainActivity) ActivityStack.getActivity(MainActivity.class);
        if (activity != null) {
            return activity.getTimUnReadNum();
        }
        // 0 is the fallback when ActivityStack finds no MainActivity.
        return 0;
    }

}
