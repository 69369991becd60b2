/*
 * Fills FragmentBerthActivity's extraBundle from the "activityBundle" parcelable extra and its
 * routePath from the "routerPath" string extra.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentBerthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentBerthActivity substitute = (FragmentBerthActivity)target;
    // getParcelableExtra returns null when the extra is absent, so unlike routePath this field
    // does not keep its prior value.
    substitute.extraBundle = substitute.getIntent().getParcelableExtra("activityBundle");
    substitute.routePath = substitute.getIntent().getExtras() == null ? substitute.routePath : substitute.getIntent().getExtras().getString("routerPath", substitute.routePath);
  }
}
