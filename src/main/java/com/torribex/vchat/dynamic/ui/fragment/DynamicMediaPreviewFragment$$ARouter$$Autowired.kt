/*
 * Copies a DynamicMediaPreviewFragment's arguments into its @Autowired fields when ARouter
 * injection runs for that fragment.
 */
package com.torribex.vchat.dynamic.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean

class `DynamicMediaPreviewFragment$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as DynamicMediaPreviewFragment
		// Both !! assertions throw if the fragment has no arguments or no "data" parcelable.
		substitute.bean = substitute.arguments!!.getParcelable<DynamicContentBean>("data")!!
		// A missing "flag" keeps the field's current value.
		substitute.reverseOrder = substitute.arguments!!.getBoolean("flag", substitute.reverseOrder)
	}
}
