/*
 * Three callbacks take SettingSayHelloBean lists: the current list, the templates and the selected
 * items. The others take toast or error text or an integer status, or show or hide a loading
 * dialog.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean

/**
 * @Description 打招呼数据设置view
 */
interface SayHelloSettingView2 : BaseView {
    fun showSayHelloList(sayHelloList: List<SettingSayHelloBean>)

    fun showSayHelloTemplates(sayHelloList: List<SettingSayHelloBean>)

    fun showToast(msg: String)

    fun showErrorMessage(msg: String)

    fun showSettingStatus(status: Int)

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showSelectedSayHellos(list: List<SettingSayHelloBean>)
}
