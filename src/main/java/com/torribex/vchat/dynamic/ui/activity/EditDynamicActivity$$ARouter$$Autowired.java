package com.torribex.vchat.dynamic.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * Called by ARouter's inject to copy intent extras into the activity's autowired fields.
 */
public class EditDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDynamicActivity substitute = (EditDynamicActivity)target;
    // Reads the topics as the Parcelable list the senders put; the value is null when the extra is absent.
    substitute.topicList = substitute.getIntent().getParcelableArrayListExtra("selectTopicList");
  }
}
