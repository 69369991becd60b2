/*
 * Injects a SubmitCommentDialog's navigation arguments "receiverId" and "avChatId" from its
 * argument Bundle, keeping each field's current value when the key is missing.
 */
package com.torribex.vchat.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitCommentDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every injection although neither argument read below uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitCommentDialog substitute = (SubmitCommentDialog)target;
    // getArguments() must be non-null here, so the dialog has to be created with an argument
    // Bundle.
    substitute.receiverId = substitute.getArguments().getString("receiverId", substitute.receiverId);
    substitute.avChatId = substitute.getArguments().getInt("avChatId", substitute.avChatId);
  }
}
