/*
 * Backs the say-hello settings screen for text and voice greetings. It loads the saved greetings
 * and pads them with blank beans as editable slots. From the edited list it judges whether to
 * enable submit and which label to use, then sends the kept items as JSON. For voice, uploadAudios
 * runs first: it uploads pending recordings one by one, fills in each audioId, and then calls
 * submitSayHello.
 */
package com.torribex.vchat.home.presenter

import android.text.TextUtils
import com.torribex.common.base.ApiResult
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.GsonUtils
import com.torribex.vchat.home.R
import com.torribex.vchat.home.view.SayHelloSettingView2
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.ImageBean
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloData
import com.torribex.vchat.middleware.model.upload.UploadCallBack
import com.torribex.vchat.middleware.model.upload.UploadFileInfo
import com.torribex.vchat.middleware.util.UploadFileUtil

class SayHelloSettingPresenter : BasePresenter<SayHelloSettingView2>() {
    /**
     * Number of saved voice greetings at the last load, without the blank slot; it is 0 until set.
     */
    private var sayHelloCount = 0

    /**
     * 用空白项补足到 7 条；列表为空时返回新的空列表
     */
    private fun fillTextSlots(list: ArrayList<SettingSayHelloBean>?): ArrayList<SettingSayHelloBean> {
        // A null list gives a new list with no slots, while an empty list gets 7 blanks. The given
        // list is padded in place: 4 items get 3 blanks, and 7 or more get none because the range
        // is empty.
        val textSlots = list ?: return ArrayList()
        val len = 7 - textSlots.size
        for (i in 1..len) {
            textSlots.add(SettingSayHelloBean())
        }
        return textSlots
    }

    private fun fillAudioSlots(list: ArrayList<SettingSayHelloBean>): ArrayList<SettingSayHelloBean> {
        // Adds at most one blank slot, and only while fewer than 7 items exist; 3 audios become 4,
        // and 7 stay 7.
        if (list.size < 7)
            list.add(SettingSayHelloBean())
        return list
    }

    fun loadSayHelloSettings(settingType: CommonConstants.MessageType) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGreetConfigInfo(UserManager.getUserId(), UserManager.getUserKey()))
                .subscribe(object : RequestObserver<ApiResult<SettingSayHelloData>>(disposables) {
                    override fun onNext(result: ApiResult<SettingSayHelloData>?) {
                        if (result == null) return
                        if (result.isResult) {
                            if (settingType == CommonConstants.MessageType.TEXT) {
                                view?.showSayHelloList(fillTextSlots(result.data.textList))
                            } else {
                                // The stored count excludes the added blank slot; e.g. 3 audios
                                // give 3.
                                setSayHelloCount(result.data.audioList.size)
                                val audioList = fillAudioSlots(result.data.audioList)
                                view?.showSelectedSayHellos(audioList)
                            }
                        } else {
                            view?.showToast(result.errMsg)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        view?.showToast("")
                    }
                })
    }

    /**
     * 展示应该显示的状态，需要判断所有状态为 0
     */
    fun getReviewStatusText(data: List<SettingSayHelloBean>): Int {
        var isAllUnderReview = true
        // Only a list of exactly 5 items, all with status 0, gets the under-review label; any
        // other size gets the submit label.
        if (data.size == 5) {
            data.forEach {
                if (it.status != 0) isAllUnderReview = false
            }
        } else isAllUnderReview = false
        return if (isAllUnderReview) R.string.str_under_review else R.string.str_fansCard_submit
    }

    /**
     * 是否全部的初始状态都是 OK 状态
     */
    fun isAllOk(data: List<SettingSayHelloBean>): Boolean {
        var isAllOK = true
        data.forEach {
            // Items with empty content are skipped, so blank slots never make the result false.
            if (!it.isOK && !TextUtils.isEmpty(it.content)) isAllOK = false
        }
        return isAllOK
    }

    /**
     * 有修改，且有内容的条目不少于 3 条时返回 true
     */
    fun hasEnoughChanges(data: List<SettingSayHelloBean>): Boolean {
        var hasChange = false
        var changeCount = 0
        data.forEach {
            // A changed item counts by its changeContent and an unchanged one by its content. Two
            // kept texts plus one item changed to new text give 3 and true; with no change at all
            // the result is false whatever the count.
            if (it.isChange) {
                hasChange = true
                if (!TextUtils.isEmpty(it.changeContent)) changeCount++
            } else {
                if (!TextUtils.isEmpty(it.content)) changeCount++
            }
        }
        return hasChange && changeCount >= 3
    }

    /**
     * 判断本地数据是否够三条以上
     */
    fun hasEnoughLocalItems(data: List<SettingSayHelloBean>): Boolean {
        var hasAdd = false
        var count = 0
        data.forEach {
            if (!TextUtils.isEmpty(it.localPath)) {
                hasAdd = true
                count++
            } else {
                if (!TextUtils.isEmpty(it.content)) count++
            }
        }
        // An item counts if it has a local recording or saved content. With sayHelloCount 3, three
        // saved items and no local file give false, and adding one recording gives true. Deleting
        // one saved item leaves 2, which fails the minimum.
        return (hasAdd || sayHelloCount != count) && count >= 3
    }

    fun submitSayHello(settingType: CommonConstants.MessageType, data: List<SettingSayHelloBean>) {
        val params = ArrayList<SettingSayHelloBean>()
        data.forEach {
            // Each item is copied, so replacing content with changeContent leaves the caller's
            // list untouched.
            val it2 = it.copy()
            if (settingType == CommonConstants.MessageType.TEXT) {
                if (it.isChange) it2.content = it.changeContent
                if (!TextUtils.isEmpty(it2.content)) params.add(it2)
            } else {
                // Voice items are kept only once they hold a server audioId.
                if (it.audioId != 0L) params.add(it2)
            }
        }
        val greetConfig = GsonUtils.toJson(params)
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().setGreetConfig(UserManager.getUserId(), UserManager.getUserKey(), settingType.code, greetConfig))
                .subscribe(object : RequestObserver<ApiResult<ArrayList<SettingSayHelloBean>>>(disposables) {
                    override fun onNext(result: ApiResult<ArrayList<SettingSayHelloBean>>?) {
                        if (result == null) return
                        if (result.isResult) {
                            view?.showSayHelloTemplates(fillTextSlots(result.data))
                        } else {
                            view?.showErrorMessage(result.errMsg)
                        }
                        // Hides the loading dialog opened by uploadAudios on every non-null reply.
                        view?.hideLoadingDialog()

                    }

                    override fun onError(e: Throwable?) {
                        view?.hideLoadingDialog()
                        view?.showErrorMessage("")
                    }
                })
    }

    fun setSayHelloCount(count: Int) {
        sayHelloCount = count
    }

    fun uploadAudios(data: List<SettingSayHelloBean>, index: Int) {
        view?.showLoadingDialog()
        // Recursion walks the list in order, and the next upload starts only after the previous
        // one succeeds; showLoadingDialog is called again at each step.
        if (index < data.size) {
            val item = data[index]
            if (item.audioId == 0L && !TextUtils.isEmpty(item.localPath)) {
                val info = UploadFileInfo("audio", "greet_audio")
                info.duration = item.second
                UploadFileUtil.uploadFileWithInfo(1, item.localPath, info, object : UploadCallBack<ImageBean> {
                    override fun uploadFileSuccess(file: ImageBean) {
                        item.audioId = file.id
                        uploadAudios(data, index + 1)
                    }

                    override fun uploadProgress(percentage: Int) {

                    }

                    override fun uploadFileFail() {
                        // A failed upload ends the chain, so nothing is submitted.
                        view?.showSettingStatus(R.string.upload_fail)
                        view?.hideLoadingDialog()
                    }
                })
            } else {
                uploadAudios(data, index + 1)
            }
        } else {
            submitSayHello(CommonConstants.MessageType.VOICE, data)
        }
    }
}
