/*
 * Copies the "incomeType" int extra from the launching intent into
 * YoungModuleIntroduceActivity.incomeType during ARouter injection. When the extra is missing, the
 * field keeps its value, which is 0 by default.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungModuleIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungModuleIntroduceActivity substitute = (YoungModuleIntroduceActivity)target;
    substitute.incomeType = substitute.getIntent().getIntExtra("incomeType", substitute.incomeType);
  }
}
