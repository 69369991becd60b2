/*
 * Exposes MessageFragment as the target class through an ARouter service at the path below, so
 * other modules can get the class by path alone; init does nothing.
 */
package com.meldatra.message.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meldatra.message.ui.fragment.MessageFragment;
import com.torribex.vchat.middleware.arouter.ClassService;

@Route(path = "/message/ChatMessageFragmentClassService")
public class ChatMessageFragmentClassServiceImpl implements ClassService {
    @Override
    public Class getTargetClass() {
        return MessageFragment.class;
    }

    @Override
    public void init(Context context) {

    }
}
