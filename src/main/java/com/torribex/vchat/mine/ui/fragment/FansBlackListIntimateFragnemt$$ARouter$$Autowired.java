/*
 * Copies route arguments into a FansBlackListIntimateFragnemt: inject reads the fragment's
 * argument bundle and sets startType from key "mType" and messageType from key "meesgaeType",
 * keeping each field's current value when its key is absent.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansBlackListIntimateFragnemt$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansBlackListIntimateFragnemt substitute = (FansBlackListIntimateFragnemt)target;
    // getArguments() must be non-null here, otherwise getInt throws a NullPointerException.
    substitute.startType = substitute.getArguments().getInt("mType", substitute.startType);
    substitute.messageType = substitute.getArguments().getInt("meesgaeType", substitute.messageType);
  }
}
