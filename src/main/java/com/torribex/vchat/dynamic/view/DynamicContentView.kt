/*
 * View callbacks for a content screen: a content list plus whether it came from refresh, a single
 * item that may be null, error text and toast text.
 */
package com.torribex.vchat.dynamic.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse

interface DynamicContentView : BaseView {
  fun showContentList(response: DynamicContentResponse, fromRefresh: Boolean)
  fun showContent(response: DynamicContentBean?)
  fun showError(msg: String)

  fun showToast(msg: String)
}
