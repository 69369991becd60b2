/*
 * Sets NinePeopleLiveFragment.joinRes from the Parcelable argument "joinRes" when ARouter injects
 * the fragment; if the key is missing, getParcelable returns null and the field is set to null.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NinePeopleLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NinePeopleLiveFragment substitute = (NinePeopleLiveFragment)target;
    substitute.joinRes = (com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean) substitute.getArguments().getParcelable("joinRes");
  }
}
