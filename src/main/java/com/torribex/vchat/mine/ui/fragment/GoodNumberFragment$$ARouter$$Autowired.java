/*
 * Copies the "type" route argument into GoodNumberFragment.type, keeping the current value when
 * the key is absent; the fragment's argument bundle must be non-null.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodNumberFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodNumberFragment substitute = (GoodNumberFragment)target;
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
