/*
 * ARouter injector for DynamicPicturePreviewActivity: inject casts the target and copies its
 * intent extras into the three autowired fields.
 */
package com.torribex.vchat.dynamic.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicPicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicPicturePreviewActivity substitute = (DynamicPicturePreviewActivity)target;
    // Each current field value is passed as the default, so a missing extra leaves that field
    // unchanged.
    substitute.momId = substitute.getIntent().getIntExtra("momId", substitute.momId);
    substitute.location = substitute.getIntent().getIntExtra("location", substitute.location);
    substitute.hasDelete = substitute.getIntent().getBooleanExtra("hasDelete", substitute.hasDelete);
  }
}
