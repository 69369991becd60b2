/*
 * View callbacks for a paged video list: a loaded response, or a failure with optional message.
 */
package com.torribex.vchat.dynamic.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse

interface DynamicVideoListView : BaseView {
  fun showVideoList(response: DynamicContentResponse)
  fun showLoadError(msg: String?)
}
