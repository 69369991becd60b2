/*
 * Copies the serializable "settingType" extra from the launching intent into
 * SettingSayHelloActivity.settingType when ARouter injects the activity, which the activity
 * requests through ARouter.getInstance().inject(this).
 */
package com.torribex.vchat.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.utils.CommonConstants.MessageType

class `SettingSayHelloActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as SettingSayHelloActivity
        // This replaces the TEXT default declared on the field, so the activity's mode comes from
        // whoever opened it.
        substitute.settingType = substitute.intent.getSerializableExtra("settingType") as MessageType

    }
}
