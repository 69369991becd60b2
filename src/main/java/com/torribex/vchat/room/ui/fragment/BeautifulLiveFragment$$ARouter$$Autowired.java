/*
 * Copies the chatRoom parcelable from the target fragment's arguments into its room field when
 * ARouter injects it, after looking up ARouter's serialization service. The target must have a
 * non-null arguments bundle.
 */
package com.torribex.vchat.room.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeautifulLiveFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BeautifulLiveFragment substitute = (BeautifulLiveFragment)target;
        substitute.room = substitute.getArguments().getParcelable("chatRoom");
    }
}
