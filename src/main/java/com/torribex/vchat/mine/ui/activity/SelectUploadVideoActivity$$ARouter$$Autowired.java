/*
 * Copies the isPay and isDynamic boolean extras from the launching Intent into a
 * SelectUploadVideoActivity after casting the passed Object to it; each field's current value is
 * the default, so a missing extra leaves that field unchanged.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectUploadVideoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectUploadVideoActivity selectUploadVideoActivity = (SelectUploadVideoActivity) target;
        selectUploadVideoActivity.isPay = selectUploadVideoActivity.getIntent().getBooleanExtra("isPay", selectUploadVideoActivity.isPay);
        selectUploadVideoActivity.isDynamic = selectUploadVideoActivity.getIntent().getBooleanExtra("isDynamic", selectUploadVideoActivity.isDynamic);
    }
}
