/*
 * Copies the "greetType" int extra from the intent into OneKeySayHelloDialog.greetType, keeping
 * the field's current value as the default when the extra is missing.
 */
package com.torribex.vchat.home.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OneKeySayHelloDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a OneKeySayHelloDialog; any other type throws ClassCastException.
        val substitute = target as OneKeySayHelloDialog
        substitute.greetType = substitute.intent.getIntExtra("greetType", substitute.greetType)
    }
}
