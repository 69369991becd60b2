/*
 * Reads the nobleId int extra from a NobilityActivity's launching intent into its nobleId field,
 * keeping the field's current value when the extra is absent; ARouter runs this when the activity
 * calls inject.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NobilityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NobilityActivity substitute = (NobilityActivity)target;
    substitute.nobleId = substitute.getIntent().getIntExtra("nobleId", substitute.nobleId);
  }
}
