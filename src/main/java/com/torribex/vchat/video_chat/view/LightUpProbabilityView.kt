/*
 * Callbacks that LightUpProbabilityPresenter uses to hand the loaded ratio list or an error
 * message to its screen.
 */
package com.torribex.vchat.video_chat.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.video_chat.model.LightUpProbabilityBean

interface LightUpProbabilityView : BaseView {
    fun showLightUpProbabilities(list: MutableList<LightUpProbabilityBean>)
    fun showError(msg: String?)
}
