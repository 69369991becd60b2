/*
 * Fills a ChatActivity's userId and nickname from the intent that launched it, keeping each
 * field's current value when its extra is missing.
 */
package com.meldatra.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    // When the intent carries no extras bundle at all, nickname keeps its current value rather
    // than being read from a null Bundle.
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
  }
}
