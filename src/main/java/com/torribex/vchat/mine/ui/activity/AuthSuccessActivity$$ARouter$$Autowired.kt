/*
 * Copies two intent extras onto an AuthSuccessActivity when ARouter injection runs. Each field's
 * current value is the default when its extra is absent.
 */
package com.torribex.vchat.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AuthSuccessActivity
        // Key "isBeBigV" fills beBigV and "bigvType" fills bigvType, so a missing extra leaves
        // false or 0 in place.
        substitute.beBigV = substitute.intent.getBooleanExtra("isBeBigV", substitute.beBigV)
        substitute.bigvType = substitute.intent.getIntExtra("bigvType", substitute.bigvType)
    }
}
