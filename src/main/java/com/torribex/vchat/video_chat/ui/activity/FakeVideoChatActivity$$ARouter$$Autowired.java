/*
 * Copies the route's intent extras into the @Autowired fields of FakeVideoChatActivity when
 * ARouter injects it. The int and boolean fields keep their current values when an extra is
 * missing. "source" is read as a Serializable and cast to ChatScene, so it becomes null when that
 * extra is absent.
 */
package com.torribex.vchat.video_chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.util.ChatScene;

public class FakeVideoChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FakeVideoChatActivity substitute = (FakeVideoChatActivity) target;
    substitute.toUserId = substitute.getIntent().getIntExtra("toUserId", substitute.toUserId);
    // chatType is read from the extra key "type", not "chatType", so callers must put it under
    // that key.
    substitute.chatType = substitute.getIntent().getIntExtra("type", substitute.chatType);
    substitute.source = (ChatScene) substitute.getIntent().getSerializableExtra("source");
    substitute.isCall = substitute.getIntent().getBooleanExtra("isCall", substitute.isCall);
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", substitute.videoType);
  }
}
