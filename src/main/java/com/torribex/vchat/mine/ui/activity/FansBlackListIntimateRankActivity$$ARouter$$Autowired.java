/*
 * Copies launch extras into the annotated fields of FansBlackListIntimateRankActivity under the
 * keys "mType", "toUserId", "videoId", "name", "roomID" and "isHideIntimacy". When an extra is
 * absent, each field keeps its current value, which for the int fields of a new activity is 0.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansBlackListIntimateRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansBlackListIntimateRankActivity substitute = (FansBlackListIntimateRankActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("mType", substitute.type);
    substitute.toUserId = substitute.getIntent().getIntExtra("toUserId", substitute.toUserId);
    substitute.videoId = substitute.getIntent().getIntExtra("videoId", substitute.videoId);
    // Unlike getIntExtra, this lookup goes through getExtras(), which is null when the intent
    // carries no extras, hence the guard.
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("name", substitute.userName);
    substitute.roomId = substitute.getIntent().getIntExtra("roomID", substitute.roomId);
    substitute.hideIntimacy = substitute.getIntent().getIntExtra("isHideIntimacy", substitute.hideIntimacy);
  }
}
