/*
 * Copies four values from LightUpStarDialog's arguments Bundle into its fields when ARouter calls
 * inject with the dialog. Each value is read under a key spelled as the field name.
 */
package com.torribex.vchat.video_chat.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills LightUpStarDialog's @Autowired fields from its arguments; an absent key keeps the field's value. */
class `LightUpStarDialog$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LightUpStarDialog
        // With no arguments Bundle, every field keeps its value.
        val bundle = substitute.arguments ?: return
        substitute.bigvId = bundle.getInt("bigvId", substitute.bigvId)
        substitute.videoChatId = bundle.getInt("videoChatId", substitute.videoChatId)
        substitute.imGroup = bundle.getString("imGroup", substitute.imGroup)
        substitute.isFirstOpenLightUpStarDialog = bundle.getBoolean("isFirstOpenLightUpStarDialog", substitute.isFirstOpenLightUpStarDialog)
    }
}
