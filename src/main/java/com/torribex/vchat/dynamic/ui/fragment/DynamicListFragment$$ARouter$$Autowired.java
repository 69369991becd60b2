/*
 * Copies three launch arguments into a DynamicListFragment: the "type", "topicId" and
 * "isTopicDetail" entries of its argument Bundle go into dynamicType, topicId and isTopicDetail.
 */
package com.torribex.vchat.dynamic.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicListFragment substitute = (DynamicListFragment)target;
    // Each read falls back to the field's current value, so a missing key leaves that field's
    // default untouched.
    substitute.dynamicType = substitute.getArguments().getInt("type", substitute.dynamicType);
    substitute.topicId = substitute.getArguments().getInt("topicId", substitute.topicId);
    substitute.isTopicDetail = substitute.getArguments().getBoolean("isTopicDetail", substitute.isTopicDetail);
  }
}
