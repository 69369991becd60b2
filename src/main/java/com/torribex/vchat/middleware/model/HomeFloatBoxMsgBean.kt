/*
 * Pairs a message text with a DynamicUserBean.
 */
package com.torribex.vchat.middleware.model

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

data class HomeFloatBoxMsgBean(var message: String, var userBaseData: DynamicUserBean)
