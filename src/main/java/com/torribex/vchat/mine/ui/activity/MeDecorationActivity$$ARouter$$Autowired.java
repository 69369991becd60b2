/*
 * Copies routed extras into a MeDecorationActivity when ARouter injects it. decorationType comes
 * from the int extra of that name, with its current value as default, and hasNewList comes from
 * the serializable "hasNew" extra.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MeDecorationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeDecorationActivity substitute = (MeDecorationActivity)target;
    substitute.decorationType = substitute.getIntent().getIntExtra("decorationType", substitute.decorationType);
    substitute.hasNewList = (ArrayList<Integer>) substitute.getIntent().getSerializableExtra("hasNew");
  }
}
