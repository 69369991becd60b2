/*
 * Copies the five int arguments from a ReportFragmentDialog2's argument Bundle into its @Autowired
 * fields when ARouter injects it, which the dialog triggers from createPresenter. The keys match
 * the ones newInstance writes.
 */
package com.torribex.vchat.middleware.widget.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportFragmentDialog2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportFragmentDialog2 substitute = (ReportFragmentDialog2)target;
    // Each read passes the field's current value as the default, so a missing key leaves the field
    // as it was, 0 unless it was set earlier.
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.videoId = substitute.getArguments().getInt("videoId", substitute.videoId);
    substitute.userId = substitute.getArguments().getInt("userId", substitute.userId);
    substitute.chatId = substitute.getArguments().getInt("chatId", substitute.chatId);
    substitute.momId = substitute.getArguments().getInt("momId", substitute.momId);
  }
}
