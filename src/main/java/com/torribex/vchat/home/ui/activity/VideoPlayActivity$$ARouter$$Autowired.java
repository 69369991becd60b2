/*
 * Fills VideoPlayActivity's index, currentIndex, offSet and isCanLeftScroll from intent extras of
 * the same names when ARouter injects that activity. Each getter receives the field's current
 * value as its default, so a missing extra leaves that field unchanged.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.currentIndex = substitute.getIntent().getIntExtra("currentIndex", substitute.currentIndex);
    substitute.offSet = substitute.getIntent().getIntExtra("offSet", substitute.offSet);
    substitute.isCanLeftScroll = substitute.getIntent().getBooleanExtra("isCanLeftScroll", substitute.isCanLeftScroll);
  }
}
