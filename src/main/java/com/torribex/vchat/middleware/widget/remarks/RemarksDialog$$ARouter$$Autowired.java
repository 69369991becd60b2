/*
 * Fills the userId field of a RemarksDialog from that dialog's argument Bundle when ARouter
 * injection runs on it.
 */
package com.torribex.vchat.middleware.widget.remarks;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemarksDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemarksDialog substitute = (RemarksDialog)target;
    // The field's current value is the default, so a missing "userId" key leaves it unchanged.
    // getArguments() must already be set before injection.
    substitute.userId = substitute.getArguments().getInt("userId", substitute.userId);
  }
}
