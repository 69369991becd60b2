/*
 * Copies the "tagId" and "province" entries of a HomeItemFragment's arguments Bundle into its
 * fields, keeping a field's current value when its key is absent; each call also fetches the
 * router's SerializationService.
 */
package com.torribex.vchat.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeItemFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeItemFragment substitute = (HomeItemFragment)target;
    substitute.tagId = substitute.getArguments().getInt("tagId", substitute.tagId);
    substitute.province = substitute.getArguments().getString("province", substitute.province);
  }
}
