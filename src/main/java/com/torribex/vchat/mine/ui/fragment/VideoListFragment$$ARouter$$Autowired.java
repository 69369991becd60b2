/*
 * ARouter injector run by ARouter.getInstance().inject on a VideoListFragment. It copies the
 * "mType" and "bigvId" int arguments from the fragment's arguments Bundle into its fields, keeping
 * the field's current value when a key is absent.
 */
package com.torribex.vchat.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListFragment substitute = (VideoListFragment)target;
    substitute.mType = substitute.getArguments().getInt("mType", substitute.mType);
    substitute.bigvId = substitute.getArguments().getInt("bigvId", substitute.bigvId);
  }
}
