/*
 * Copies the "mType" int and the "recommentData" parcelable list from a RecommendDialog's argument
 * bundle into its fields when ARouter injection runs on the dialog.
 */
package com.torribex.vchat.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class RecommendDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendDialog substitute = (RecommendDialog) target;
    // When "mType" is absent, the dialog keeps its current type. The arguments bundle must be set
    // before inject is called.
    substitute.type = substitute.getArguments().getInt("mType", substitute.type);
    substitute.recommendList = substitute.getArguments().getParcelableArrayList("recommentData");
  }
}
