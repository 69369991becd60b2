/*
 * Copies Intent extras into the matching fields of a CommonWebActivity. Each field keeps its
 * current value when its key is absent. String fields are read only when the extras Bundle exists,
 * while int fields use getIntExtra with the field itself as the default.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.incomeType = substitute.getIntent().getIntExtra("incomeType", substitute.incomeType);
    substitute.nobleId = substitute.getIntent().getIntExtra("nobleId", substitute.nobleId);
    substitute.luckyGiftType = substitute.getIntent().getIntExtra("luckyGiftType", substitute.luckyGiftType);
    // The key is the lowercase "chattype", not the field name, so senders must use exactly that
    // key.
    substitute.chatType = substitute.getIntent().getIntExtra("chattype", substitute.chatType);
    substitute.extraId = substitute.getIntent().getIntExtra("extraId", substitute.extraId);
  }
}
