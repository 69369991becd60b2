/*
 * Copies the launching intent's extras into PreviewSelectImageActivity's @Autowired fields when
 * ARouter injects it.
 */
package com.torribex.vchat.mine.ui.image;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PreviewSelectImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewSelectImageActivity substitute = (PreviewSelectImageActivity)target;
    // imageItems is cast from a Serializable extra with no default, so it is null when the extra
    // is absent. location and hasDelete keep their field values when missing.
    substitute.imageItems = (ArrayList<com.torribex.common.model.ImageItem>)substitute.getIntent().getSerializableExtra("imageItems");
    substitute.location = substitute.getIntent().getIntExtra("location", substitute.location);
    substitute.hasDelete = substitute.getIntent().getBooleanExtra("hasDelete", substitute.hasDelete);
  }
}
