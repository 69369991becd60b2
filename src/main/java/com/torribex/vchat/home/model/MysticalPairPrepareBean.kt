/*
 * Holds five values with no defaults, and only title can be reassigned.
 */
package com.torribex.vchat.home.model

data class MysticalPairPrepareBean(var title:String, val desc: String, val rmb: Int, val fateCreateMoney: Int, val bottomDoc: String)
