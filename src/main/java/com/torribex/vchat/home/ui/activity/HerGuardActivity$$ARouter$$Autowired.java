/*
 * Fills HerGuardActivity's launch fields from its Intent. inject casts the target, reads the int
 * extra "bigvId" and the Bundle string "name" into userName, and keeps each field's current value
 * when that extra is missing. The Bundle is null-checked first because getExtras() is null when
 * the Intent carries no extras.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HerGuardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HerGuardActivity substitute = (HerGuardActivity)target;
    substitute.bigvId = substitute.getIntent().getIntExtra("bigvId", substitute.bigvId);
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("name", substitute.userName);
  }
}
