/*
 * Adapts a city name to AdapterItem: index is its group name, and top marks it as a head item.
 */
package com.torribex.vchat.middleware.model

import com.torribex.vchat.middleware.widget.area_code.AdapterItem

class CityListBean2(var city: String, var top: Boolean, var index: String) : AdapterItem<String>(city) {

    override fun getGroupName(): String {
        return index
    }

    override fun isHead(): Boolean {
        return top
    }
}
