/*
 * Copies the integer argument "type" from the fragment's argument Bundle into
 * MeDecorationTypeFragment.type when ARouter injects that fragment. If the key is absent, the
 * field keeps its current value.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeDecorationTypeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeDecorationTypeFragment substitute = (MeDecorationTypeFragment)target;
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
