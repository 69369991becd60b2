/*
 * Fills AddWeChatFriendDialog's dynamicUser from its argument bundle by reading the parcelable
 * stored under "dynamicUserBean"; ARouter runs this when the dialog calls
 * ARouter.getInstance().inject(this).
 */
package com.torribex.vchat.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

class `AddWeChatFriendDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddWeChatFriendDialog
        val bundle = substitute.arguments
        // The dialog's arguments must be set before injection; if the key is absent, dynamicUser
        // stays null.
        substitute.dynamicUser = bundle!!.getParcelable("dynamicUserBean") as DynamicUserBean?
    }
}
