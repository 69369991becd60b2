/*
 * Holds preview screen state as LiveData (content, a fragment, visibility of the controls) plus a
 * plain, non-observable position index.
 */
package com.torribex.vchat.dynamic.ui.viewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean

class DynamicMediaPreviewViewModel : ViewModel() {
    val content = MutableLiveData<DynamicContentBean>()
    val fragment = MutableLiveData<Fragment>()
    val controlsVisible = MutableLiveData<Boolean>()
    var position :Int = 0
}
