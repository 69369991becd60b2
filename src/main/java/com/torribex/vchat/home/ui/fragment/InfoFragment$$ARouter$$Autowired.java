/*
 * Fills InfoFragment's bigVId from its arguments under the key "bigVId" and keeps the field's
 * current value when the key is missing; ARouter's inject passes in the fragment as target.
 */
package com.torribex.vchat.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoFragment substitute = (InfoFragment)target;
    substitute.bigVId = substitute.getArguments().getInt("bigVId", substitute.bigVId);
  }
}
