/*
 * Copies the launch intent's extras into a DynamicMediaPreviewActivity: the parcelable under
 * "data" becomes contentBean and the int under "num" becomes startIndex. The activity runs this
 * injection before it reads either field.
 */
package com.torribex.vchat.dynamic.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean

class `DynamicMediaPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(rawTarget: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = rawTarget as DynamicMediaPreviewActivity
        // The "data" extra is required, because the non-null cast fails when it is missing.
        substitute.contentBean = substitute.intent.getParcelableExtra<DynamicContentBean>("data") as DynamicContentBean
        // A missing "num" keeps startIndex at its current value, which is 0 unless set before.
        substitute.startIndex = substitute.intent.getIntExtra("num", substitute.startIndex)
    }
}
