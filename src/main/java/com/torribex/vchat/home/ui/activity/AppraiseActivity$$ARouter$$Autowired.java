/*
 * Fills AppraiseActivity's receiverId and avChatId from the intent that launched it. Each one
 * keeps its current value when its extra is absent.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppraiseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppraiseActivity substitute = (AppraiseActivity)target;
        // When the intent has no extras bundle, receiverId is left as it is. Otherwise getString
        // falls back to the current value when the key is missing.
        substitute.receiverId = substitute.getIntent().getExtras() == null ? substitute.receiverId : substitute.getIntent().getExtras().getString("receiverId", substitute.receiverId);
        substitute.avChatId = substitute.getIntent().getIntExtra("avChatId", substitute.avChatId);
    }
}
