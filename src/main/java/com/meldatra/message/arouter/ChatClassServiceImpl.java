/*
 * Registers, under the ARouter path below, a service that tells callers which activity class hosts
 * a chat and which user a given chat is with.
 */
package com.meldatra.message.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meldatra.message.ui.activity.ChatActivity;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;

@Route(path = "/message/ChatClassService")
public class ChatClassServiceImpl implements ClassWithIdService {

    @Override
    public Class getTargetClass() {
        return ChatActivity.class;
    }

    /**
     * Returns the chat partner's user id from a ChatActivity; any other activity, or null, yields
     * 0 because the instanceof check is false.
     */
    @Override
    public int getClassId(Activity activity) {
        int toUserId=0;
        if(activity instanceof ChatActivity){
            toUserId=((ChatActivity) activity).getUserId();
        }

        return toUserId;
    }

    @Override
    public void init(Context context) {

    }
}
