/*
 * Fills a ReportListActivity's otherReason and avChatId from its launch intent when ARouter
 * injection runs, keeping each field's current value when its extra is absent.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportListActivity substitute = (ReportListActivity) target;
    // Extras are checked for null first because getString is called on the extras bundle itself.
    // getIntExtra on the intent handles missing extras on its own.
    substitute.otherReason = substitute.getIntent().getExtras() == null ? substitute.otherReason : substitute.getIntent().getExtras().getString("otherReason", substitute.otherReason);
    // Reads "avChatId" and keeps the current value when the key is absent.
    substitute.avChatId = substitute.getIntent().getIntExtra("avChatId", substitute.avChatId);
  }
}
