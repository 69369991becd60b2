/*
 * Exposes Prop's updateAttributes through a public setter taking any key and value.
 */
package com.torribex.vchat.agora.beauty

import com.faceunity.core.entity.FUBundleData
import com.faceunity.core.model.prop.Prop

class BeautyProp(controlBundle: FUBundleData) : Prop(controlBundle) {
    fun setAttribute(key: String, value: Any) {
        updateAttributes(key, value)
    }

}
