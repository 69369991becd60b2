/*
 * Fills oldPath, newPath, startTime and duration on a SelectUploadVideoPriceActivity from its
 * launching Intent, after casting the passed Object to that activity. The path strings come from
 * the extras Bundle only when it exists, with the field value as the default. The two longs use
 * getLongExtra with the current field as the default, so missing extras leave every field as it
 * was.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectUploadVideoPriceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectUploadVideoPriceActivity selectUploadVideoPriceActivity = (SelectUploadVideoPriceActivity) target;
        selectUploadVideoPriceActivity.oldPath = selectUploadVideoPriceActivity.getIntent().getExtras() == null ? selectUploadVideoPriceActivity.oldPath : selectUploadVideoPriceActivity.getIntent().getExtras().getString("oldPath", selectUploadVideoPriceActivity.oldPath);
        selectUploadVideoPriceActivity.newPath = selectUploadVideoPriceActivity.getIntent().getExtras() == null ? selectUploadVideoPriceActivity.newPath : selectUploadVideoPriceActivity.getIntent().getExtras().getString("newPath", selectUploadVideoPriceActivity.newPath);
        selectUploadVideoPriceActivity.startTime = selectUploadVideoPriceActivity.getIntent().getLongExtra("startTime", selectUploadVideoPriceActivity.startTime);
        selectUploadVideoPriceActivity.duration = selectUploadVideoPriceActivity.getIntent().getLongExtra("duration", selectUploadVideoPriceActivity.duration);
    }
}
