/*
 * Copies the Parcelable intent extra keyed "continueChatBean" into a ContinueActivityDialog's
 * chatBean field when ARouter injects that activity, after first looking up the
 * SerializationService through ARouter navigation.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;

public class ContinueActivityDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContinueActivityDialog substitute = (ContinueActivityDialog)target;
    substitute.chatBean = substitute.getIntent().getParcelableExtra("continueChatBean");
  }
}
