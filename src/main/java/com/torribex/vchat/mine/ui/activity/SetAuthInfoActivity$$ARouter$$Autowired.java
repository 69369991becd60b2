/*
 * Copies the editStatus and bigVType int extras from a SetAuthInfoActivity's launch intent into
 * its fields; when an extra is absent, the field keeps its current value.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetAuthInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes the target is a SetAuthInfoActivity; any other object throws
        // ClassCastException.
        SetAuthInfoActivity setAuthInfoActivity = (SetAuthInfoActivity) target;
        setAuthInfoActivity.editStatus = setAuthInfoActivity.getIntent().getIntExtra("editStatus", setAuthInfoActivity.editStatus);
        setAuthInfoActivity.bigVType = setAuthInfoActivity.getIntent().getIntExtra("bigVType", setAuthInfoActivity.bigVType);
    }
}
