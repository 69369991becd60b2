/*
 * Copies four boolean arguments (isSave, isOpen, isShowToast and isShowType) from a
 * SwitchCameraDialog's arguments bundle into its fields of the same names when ARouter injection
 * runs. A missing key leaves the field at its current value. showDialog supplies this bundle
 * before the dialog is shown.
 */
package com.torribex.vchat.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SwitchCameraDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwitchCameraDialog substitute = (SwitchCameraDialog)target;
    substitute.isSave = substitute.getArguments().getBoolean("isSave", substitute.isSave);
    substitute.isOpen = substitute.getArguments().getBoolean("isOpen", substitute.isOpen);
    substitute.isShowToast = substitute.getArguments().getBoolean("isShowToast", substitute.isShowToast);
    substitute.isShowType = substitute.getArguments().getBoolean("isShowType", substitute.isShowType);
  }
}
