/*
 * Fills DynamicGiftListActivity's @Autowired fields from its launch intent when ARouter injects
 * into that activity, so the target must be that class. momId uses the field's current value as
 * the default, so a missing extra leaves it unchanged. A missing dynamicUserBean extra sets that
 * field to null.
 */
package com.torribex.vchat.dynamic.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class DynamicGiftListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicGiftListActivity substitute = (DynamicGiftListActivity)target;
    substitute.momId = substitute.getIntent().getIntExtra("momId", substitute.momId);
    substitute.dynamicUserBean = (DynamicUserBean) substitute.getIntent().getParcelableExtra("dynamicUserBean");
  }
}
