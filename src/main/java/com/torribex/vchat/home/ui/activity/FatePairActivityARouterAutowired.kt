/*
 * Copies the route's extras into a FatePairActivity. fateCreateMoney keeps its current value when
 * the extra is absent, while fatePairBean becomes null.
 */
package com.torribex.vchat.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `FatePairActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as FatePairActivity
        // MysticalPairPrepareActivity sends "fateCreateMoney" (int) and "fatePairBean" (Parcelable).
        substitute.fateCreateMoney = substitute.intent.getIntExtra("fateCreateMoney", substitute.fateCreateMoney)
        substitute.fatePairBean = substitute.intent.getParcelableExtra("fatePairBean")
    }
}
