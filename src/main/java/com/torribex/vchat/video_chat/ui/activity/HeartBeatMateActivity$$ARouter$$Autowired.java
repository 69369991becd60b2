/*
 * ARouter's injector for HeartBeatMateActivity: inject fetches the SerializationService, then
 * copies the launch intent's "isLimitCamera" boolean into limitCamera, falling back to the field's
 * current value when the extra is absent.
 */
package com.torribex.vchat.video_chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeartBeatMateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeartBeatMateActivity substitute = (HeartBeatMateActivity)target;
    substitute.limitCamera = substitute.getIntent().getBooleanExtra("isLimitCamera", substitute.limitCamera);
  }
}
