/*
 * View callback reporting an action's result message and success flag.
 */
package com.torribex.vchat.dynamic.view

import com.torribex.common.base.callback.BaseView

interface DynamicActionView : BaseView {
  fun showActionResult(msg: String?, isSuccess: Boolean)
}
