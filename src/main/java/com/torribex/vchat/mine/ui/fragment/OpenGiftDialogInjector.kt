package com.torribex.vchat.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenGiftDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as OpenGiftDialog
        // Requires non-null arguments. The key must match the field name.
        `object`.giftBean = `object`.arguments!!.getParcelable("giftBean")
    }
}
