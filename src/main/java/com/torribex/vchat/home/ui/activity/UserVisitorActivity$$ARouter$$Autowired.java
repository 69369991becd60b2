/*
 * Copies the "toUserid" int extra from the launching intent into UserVisitorActivity.visitedUserId
 * when ARouter injects that activity. If the extra is absent, the field keeps its current value.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserVisitorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserVisitorActivity substitute = (UserVisitorActivity)target;
    substitute.visitedUserId = substitute.getIntent().getIntExtra("toUserid", substitute.visitedUserId);
  }
}
