/*
 * Copies the ten routing arguments of a ReportFragmentDialog from its Bundle into its fields when
 * ARouter injection runs on it. Each argument is read under the key that matches its field name.
 */
package com.torribex.vchat.middleware.widget.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportFragmentDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportFragmentDialog substitute = (ReportFragmentDialog)target;
    // Each read uses the field's current value as the default, so an absent key leaves that field
    // unchanged. The keys must match the ones showReportDialog puts.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.isReport = substitute.getArguments().getBoolean("isReport", substitute.isReport);
    substitute.videoId = substitute.getArguments().getInt("videoId", substitute.videoId);
    substitute.userId = substitute.getArguments().getInt("userId", substitute.userId);
    substitute.chatId = substitute.getArguments().getInt("chatId", substitute.chatId);
    substitute.isHomePage = substitute.getArguments().getBoolean("isHomePage", substitute.isHomePage);
    // getString with a default returns the field's value when the key is missing or maps to null.
    substitute.userName = substitute.getArguments().getString("userName", substitute.userName);
    substitute.blockType = substitute.getArguments().getInt("blockType", substitute.blockType);
    substitute.hasRemarks = substitute.getArguments().getBoolean("hasRemarks", substitute.hasRemarks);
    // momId is read last, but its order does not matter because each read is independent.
    substitute.momId = substitute.getArguments().getInt("momId", substitute.momId);
  }
}
