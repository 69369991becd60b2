/*
 * Copies route extras into the matching fields of an UploadingVideoActivity when ARouter injection
 * runs, leaving a field unchanged when its key is absent.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadingVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadingVideoActivity substitute = (UploadingVideoActivity)target;
    // Each String field is read from the extras bundle and falls back to its current value when
    // the bundle is null or lacks the key, so an absent extra keeps the field's default.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
    substitute.videoTitle = substitute.getIntent().getExtras() == null ? substitute.videoTitle : substitute.getIntent().getExtras().getString("videoTitle", substitute.videoTitle);
    substitute.coverPath = substitute.getIntent().getExtras() == null ? substitute.coverPath : substitute.getIntent().getExtras().getString("coverPath", substitute.coverPath);
    substitute.firstFramePath = substitute.getIntent().getExtras() == null ? substitute.firstFramePath : substitute.getIntent().getExtras().getString("firstFramePath", substitute.firstFramePath);
    // The primitive fields use the intent's typed getters, which return the given default, here
    // the current field value, when the key is missing.
    substitute.videoTime = substitute.getIntent().getLongExtra("videoTime", substitute.videoTime);
    substitute.videoPrice = substitute.getIntent().getIntExtra("videoPrice", substitute.videoPrice);
  }
}
