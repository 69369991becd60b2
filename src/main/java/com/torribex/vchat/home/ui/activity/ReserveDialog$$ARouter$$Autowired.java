/*
 * Copies the "vid", "codeTelephone" and "isYourHangUp" values and the "userBean" parcelable from a
 * ReserveDialog's arguments into its fields when ARouter injection runs.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class ReserveDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReserveDialog substitute = (ReserveDialog) target;
    // The primitive keys fall back to the field's current value when absent. userBean has no
    // fallback and takes whatever getParcelable returns. The arguments bundle must be set.
    substitute.vid = substitute.getArguments().getInt("vid", substitute.vid);
    substitute.userBean = (DynamicUserBean) substitute.getArguments().getParcelable("userBean");
    substitute.codeTelephone = substitute.getArguments().getInt("codeTelephone", substitute.codeTelephone);
    substitute.yourHangUp = substitute.getArguments().getBoolean("isYourHangUp", substitute.yourHangUp);
  }
}
