/*
 * Groups a list of city name strings under one tag.
 */
package com.torribex.vchat.middleware.model

data class CityBean(val tag: String, val cities: List<String>)
