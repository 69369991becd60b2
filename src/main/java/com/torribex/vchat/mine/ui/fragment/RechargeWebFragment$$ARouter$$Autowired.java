/*
 * Copies the route arguments from the fragment's argument Bundle into its @Autowired fields when
 * ARouter injects it. Each string, int and boolean read passes the field's current value as the
 * default, so a missing key keeps the field's initializer (toUserId stays -1, for example).
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.fakeChat.ContinueChatBean;

public class RechargeWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeWebFragment substitute = (RechargeWebFragment)target;
    // getArguments() is dereferenced on every line, so the fragment must have been given an
    // argument Bundle before inject runs.
    substitute.url = substitute.getArguments().getString("url", substitute.url);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.fragmentType = substitute.getArguments().getInt("type", substitute.fragmentType);
    substitute.haveSave = substitute.getArguments().getBoolean("haveSave", substitute.haveSave);
    substitute.incomeType = substitute.getArguments().getInt("incomeType", substitute.incomeType);
    substitute.nobleId = substitute.getArguments().getInt("nobleId", substitute.nobleId);
    substitute.luckyGiftType = substitute.getArguments().getInt("luckyGiftType", substitute.luckyGiftType);
    // These Bundle keys differ from the field names in case, so callers must use "chattype",
    // "pointtype" and "toUserid" exactly.
    substitute.chatType = substitute.getArguments().getInt("chattype", substitute.chatType);
    substitute.pointType = substitute.getArguments().getInt("pointtype", substitute.pointType);
    substitute.toUserId = substitute.getArguments().getInt("toUserid", substitute.toUserId);

    // This read has no default, so an absent key sets continueChatBean to null even if it already
    // held a value.
    substitute.continueChatBean = substitute.getArguments().getParcelable("continueChatBean");
  }
}
