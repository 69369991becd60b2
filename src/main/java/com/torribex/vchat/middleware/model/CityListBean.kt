/*
 * Wraps a list of CityBean groups as one value.
 */
package com.torribex.vchat.middleware.model

data class CityListBean(val list: List<CityBean>)
