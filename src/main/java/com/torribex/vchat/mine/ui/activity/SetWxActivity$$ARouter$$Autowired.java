/*
 * Copies the "wxString" extra from a SetWxActivity's launch intent into its wxString field when
 * ARouter injection runs. If the intent has no extras bundle or no such key, the field keeps its
 * current value.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetWxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetWxActivity substitute = (SetWxActivity)target;
    substitute.wxString = substitute.getIntent().getExtras() == null ? substitute.wxString : substitute.getIntent().getExtras().getString("wxString", substitute.wxString);
  }
}
