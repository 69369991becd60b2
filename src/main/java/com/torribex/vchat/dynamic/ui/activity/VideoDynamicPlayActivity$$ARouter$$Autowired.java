/*
 * Fills the routed fields of VideoDynamicPlayActivity from its launching intent's extras, under
 * keys equal to the field names. Each field's current value is passed as the default, so a missing
 * extra leaves the field unchanged.
 */
package com.torribex.vchat.dynamic.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDynamicPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDynamicPlayActivity substitute = (VideoDynamicPlayActivity)target;
    // For example, with no "monId" extra, monId keeps its prior value, normally 0, which the
    // activity treats as list mode.
    substitute.monId = substitute.getIntent().getIntExtra("monId", substitute.monId);
    substitute.progress = substitute.getIntent().getIntExtra("progress", substitute.progress);
    substitute.fromList = substitute.getIntent().getBooleanExtra("fromList", substitute.fromList);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.isNoSliding = substitute.getIntent().getBooleanExtra("isNoSliding", substitute.isNoSliding);
  }
}
