/*
 * Fills PermissionsSettingActivity.permissionStrs from the launching Intent's serializable
 * "permissionStrs" extra when ARouter injects a target; a missing extra leaves the field null.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PermissionsSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PermissionsSettingActivity substitute = (PermissionsSettingActivity)target;
    substitute.permissionStrs = (ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("permissionStrs");
  }
}
