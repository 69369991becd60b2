/*
 * Copies launch-intent extras into the fields of a RechargeWebActivity when ARouter injects it.
 * Most fields keep their current value as the default when the extra is missing, so the activity's
 * field initializers act as fallbacks.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;

public class RechargeWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeWebActivity substitute = (RechargeWebActivity)target;
    // getExtras() is null when the intent carries no extras at all. The check keeps the current
    // url in that case, and getString falls back to it when only this key is missing.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.incomeType = substitute.getIntent().getIntExtra("incomeType", substitute.incomeType);
    substitute.nobleId = substitute.getIntent().getIntExtra("nobleId", substitute.nobleId);
    substitute.luckyGiftType = substitute.getIntent().getIntExtra("luckyGiftType", substitute.luckyGiftType);
    // Unlike the other fields, this one has no fallback: it becomes null whenever the extra is
    // absent.
    substitute.continueChatBean = (ContinueChatBean) substitute.getIntent().getParcelableExtra("continueChatBean");
    // The extra key is the lowercase "chattype", so callers must use that spelling.
    substitute.chatType = substitute.getIntent().getIntExtra("chattype", substitute.chatType);
    substitute.backType = substitute.getIntent().getIntExtra("backType", substitute.backType);
    // The key "isFull" feeds isFullScreen.
    substitute.isFullScreen = substitute.getIntent().getBooleanExtra("isFull", substitute.isFullScreen);
    substitute.bigvId = substitute.getIntent().getIntExtra("bigvId", substitute.bigvId);
  }
}
