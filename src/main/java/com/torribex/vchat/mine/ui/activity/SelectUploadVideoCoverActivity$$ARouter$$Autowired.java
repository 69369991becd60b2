/*
 * Fills oldPath, newPath, startTime, duration and videoPrice on a SelectUploadVideoCoverActivity
 * from its launching Intent, after casting the passed Object to that activity. The two strings are
 * read from the extras Bundle only when it is non-null; otherwise they keep their values. The long
 * and int values use the Intent getters with the current field as the default, so a missing extra
 * leaves the field unchanged.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectUploadVideoCoverActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectUploadVideoCoverActivity selectUploadVideoCoverActivity = (SelectUploadVideoCoverActivity) target;
        selectUploadVideoCoverActivity.oldPath = selectUploadVideoCoverActivity.getIntent().getExtras() == null ? selectUploadVideoCoverActivity.oldPath : selectUploadVideoCoverActivity.getIntent().getExtras().getString("oldPath", selectUploadVideoCoverActivity.oldPath);
        selectUploadVideoCoverActivity.newPath = selectUploadVideoCoverActivity.getIntent().getExtras() == null ? selectUploadVideoCoverActivity.newPath : selectUploadVideoCoverActivity.getIntent().getExtras().getString("newPath", selectUploadVideoCoverActivity.newPath);
        selectUploadVideoCoverActivity.startTime = selectUploadVideoCoverActivity.getIntent().getLongExtra("startTime", selectUploadVideoCoverActivity.startTime);
        selectUploadVideoCoverActivity.duration = selectUploadVideoCoverActivity.getIntent().getLongExtra("duration", selectUploadVideoCoverActivity.duration);
        // videoPrice is the price the price screen sends with its navigation to this screen.
        selectUploadVideoCoverActivity.videoPrice = selectUploadVideoCoverActivity.getIntent().getIntExtra("videoPrice", selectUploadVideoCoverActivity.videoPrice);
    }
}
