/*
 * Copies the int extra "vid" from the launching intent into the activity's userId, keeping the
 * current value when the extra is absent. It also fetches ARouter's serialization service first.
 */
package com.torribex.vchat.home.ui.activity.bigVhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewVHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewVHomepageActivity substitute = (NewVHomepageActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("vid", substitute.userId);
  }
}
