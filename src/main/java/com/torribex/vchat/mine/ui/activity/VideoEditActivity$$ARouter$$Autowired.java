/*
 * Fills the activity's routed fields from its launching intent. The boolean and path extras fall
 * back to whatever the fields already hold, while videoUri becomes null when its extra is absent.
 */
package com.torribex.vchat.mine.ui.activity;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class VideoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoEditActivity activity = (VideoEditActivity) target;
    activity.isPay = activity.getIntent().getBooleanExtra("isPay", activity.isPay);
    // getExtras() can return null when the intent carries no extras, so the path is read only when
    // a bundle exists.
    activity.videoPath = activity.getIntent().getExtras() == null ? activity.videoPath : activity.getIntent().getExtras().getString("videoPath", activity.videoPath);
    activity.isDynamic = activity.getIntent().getBooleanExtra("isDynamic", activity.isDynamic);
    activity.videoUri = (Uri) activity.getIntent().getParcelableExtra("videoUri");
  }
}
