/*
 * Copies the "giftBean" Parcelable from an OpenGiftDialog's arguments into its giftBean field when
 * ARouter injects that dialog.
 */
package com.torribex.vchat.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenGiftDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as OpenGiftDialog
        // Throws if the fragment has no arguments bundle; a missing key leaves giftBean null.
        target.giftBean = target.arguments!!.getParcelable("giftBean")
    }
}
