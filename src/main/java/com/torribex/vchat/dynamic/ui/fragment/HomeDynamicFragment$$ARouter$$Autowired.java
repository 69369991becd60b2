/*
 * Copies the bigVId launch argument into HomeDynamicFragment, keeping the field's current value
 * when the key is absent.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeDynamicFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeDynamicFragment substitute = (HomeDynamicFragment)target;
    substitute.bigVId = substitute.getArguments().getInt("bigVId", substitute.bigVId);
  }
}
