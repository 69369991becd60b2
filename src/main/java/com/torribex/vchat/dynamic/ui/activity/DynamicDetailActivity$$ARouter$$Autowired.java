/*
 * Copies launch extras from the target DynamicDetailActivity's intent into its @Autowired fields.
 * For each field, the value it already holds is the default, so a missing extra leaves that field
 * unchanged. It runs when the activity calls ARouter's inject, which happens in createPresenter.
 */
package com.torribex.vchat.dynamic.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.momId = substitute.getIntent().getIntExtra("momId", substitute.momId);
    substitute.progress = substitute.getIntent().getIntExtra("progress", substitute.progress);
    substitute.listLocation = substitute.getIntent().getIntExtra("listLocation", substitute.listLocation);
    substitute.hasComment = substitute.getIntent().getBooleanExtra("hasComment", substitute.hasComment);
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
    substitute.hasOpenGift = substitute.getIntent().getBooleanExtra("hasOpenGift", substitute.hasOpenGift);
    // The extra key is spelled showHotCommet, the same key onNewIntent reads, so callers must use
    // that spelling.
    substitute.showHotComment = substitute.getIntent().getBooleanExtra("showHotCommet", substitute.showHotComment);
    substitute.personalDynamic = substitute.getIntent().getBooleanExtra("personalDynamic", substitute.personalDynamic);
  }
}
