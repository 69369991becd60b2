/*
 * Copies the values in the dialog's argument Bundle into its injectable fields. Each key is read
 * by the same name that ShareDialog.newInstance writes. The dialog must already have arguments
 * set.
 */
package com.torribex.vchat.middleware.widget.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.model.ShareRes;

public class ShareDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareDialog substitute = (ShareDialog)target;
    // The field's current value is passed as the default, so a missing key leaves the field
    // unchanged.
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
    substitute.id = substitute.getArguments().getInt("id", substitute.id);
    // No default is given here, so a missing "shareRes" key sets the field to null. The dialog
    // then fetches the share content from the server.
    substitute.shareRes = substitute.getArguments().getParcelable("shareRes");
    substitute.hasCopy = substitute.getArguments().getBoolean("hasCopy", substitute.hasCopy);
  }
}
