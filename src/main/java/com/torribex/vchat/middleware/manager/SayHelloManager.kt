/*
 * Sends greeting requests and remembers which user ids were greeted on the current day. The ids
 * live in a synchronized in-memory set. On first use of the object the set is filled from
 * SharedPreferences, but only if the saved record is from today. saveIds merges new ids and
 * rewrites the whole record. The result of sayHello goes to SayHelloSubscriber, which shows
 * toasts, sends a statistics report through sendSayHello, may persist ids, posts
 * SayHelloRefreshEvent and answers the caller's callback.
 */
package com.torribex.vchat.middleware.manager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.ApiResult
import com.torribex.common.manager.ActivityStack
import com.torribex.common.network.Callback
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.DateUtils
import com.torribex.common.utils.GsonUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.event.SayHelloRefreshEvent
import com.torribex.vchat.middleware.model.SayHelloSaveBean
import com.torribex.vchat.middleware.model.user.SayHelloRes
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.Collections
import java.util.Date
import java.util.HashSet

/**
 * 打招呼请求与已打招呼用户的本地记录。
 */
object SayHelloManager {
    /**
     * The same string serves as both the preferences file name and the key inside it.
     */
    const val SP_SAY_HELLOW_ID_DATA = "SP_SAY_HELLOW_ID_DATA"

    /**
     * 已成功打过招呼的用户 ID 集合（线程安全）。
     */
    private val sayHelloIds: MutableSet<Int> by lazy {
        // Single add, addAll and contains calls are synchronized on the set itself.
        Collections.synchronizedSet(HashSet<Int>())
    }

    /**
     * ids is a getter over the lazy set, so it is usable here even though it is declared later in
     * the object.
     */
    private var saveData = PrefsHelper.getString(SdkInitializer.getApp(), SP_SAY_HELLOW_ID_DATA, SP_SAY_HELLOW_ID_DATA, true)
        .let {
            // A missing or empty string gives a fresh SayHelloSaveBean.
            if (TextUtils.isEmpty(it)) {
                SayHelloSaveBean()
            } else {
                GsonUtils.fromJson(it!!, SayHelloSaveBean::class.java)
            }
        }.also {
            // 只恢复当天保存的数据
            val saveTime = it.saveTime
            // A record saved on an earlier day is kept in saveData but its ids are not restored.
            // The set starts empty, and the next saveIds replaces the old ids.
            if (DateUtils.isSameDay(Date(), Date(saveTime))) {
                ids.addAll(it.ids)
            }
        }

    /**
     * 发送打招呼请求。
     *
     * @param persist 是否将发送成功的用户 ID 写入本地缓存。
     * @param callback 回调是否操作成功。
     */
    fun sayHello(
        ids: MutableList<Int>,
        rowCount: Int,
        isBigv: Boolean,
        sceneId: Int,
        pageSize: Int,
        persist: Boolean,
        callback: Callback<Boolean>?
    ) {
        // The list is copied into an array for the request, and the same list object is handed to
        // the subscriber for later saving.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().greetBigv(
                UserManager.getUserId(), UserManager.getUserKey(), ids.toTypedArray(), rowCount, isBigv, sceneId, pageSize
            )
        ).subscribe(
            SayHelloSubscriber(isBigv, ids, sceneId, persist, callback, io.reactivex.disposables.CompositeDisposable())
        )
    }

    private fun sendSayHello(list: MutableList<Int>, type: Int, bigv: Boolean) {
        val reset = 0
        // The report carries the first requested id, or 0 for an empty list, plus the scene id and
        // a 1 or 0 bigv flag.
        val userIdDefault = if (list.isEmpty()) 0 else list[0]
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey(),
                userIdDefault, arrayOf(type, if (bigv) 1 else 0), arrayOf(reset), 119, 2)
        ).subscribe(
            SayHelloAddSubscriber(io.reactivex.disposables.CompositeDisposable())
        )
    }

    internal class SayHelloAddSubscriber(disposables: io.reactivex.disposables.CompositeDisposable) : RequestObserver<ApiResult<*>>(disposables) {
        /**
         * The report's outcome is ignored either way.
         */
        override fun onSuccess(apiBase: ApiResult<*>?) = Unit
        override fun onError(e: Throwable) = Unit
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class SayHelloSubscriber(private val bigv: Boolean, private val ids: MutableList<Int>,
                             private val sceneId: Int, private val persist: Boolean,
                             private val callback: Callback<Boolean>?,
                             disposables: io.reactivex.disposables.CompositeDisposable) : RequestObserver<ApiResult<SayHelloRes>>(disposables) {
        override fun onSuccess(apiBase: ApiResult<SayHelloRes>?) {
            // A null result returns without calling the callback.
            if (apiBase == null) return

            if (apiBase.isResult) {
                val res = apiBase.data
                // The "no bigv to greet" text appears only when bigv is true and the server
                // reports zero users; every other success shows the plain success text.
                val content = if (res.userCount == 0 && bigv) {
                    R.string.str_has_no_say_hellow_bigv
                } else {
                    R.string.send_success
                }
                ToastUtils.showResToast(content)
                sendSayHello(ids, sceneId, bigv)
                // 保存ids到本地缓存。
                if (persist) {
                    // A non-zero userCount saves the server's userList instead of the requested
                    // ids. For example, a request for 5, 6 and 7 with userList 5 and 7 saves only
                    // 5 and 7. A userCount of 0 saves all requested ids.
                    if (apiBase.data.userCount != 0) {
                        saveIds(apiBase.data.userList)
                    } else {
                        saveIds(ids)
                    }
                }
                EventBus.getDefault().post(SayHelloRefreshEvent(bigv))
                callback?.accept(true)
            } else {
                when (apiBase.errCode) {
                    // Code 650 opens the greeting config dialog on the top activity and reports
                    // false; the cast throws if that activity is not a FragmentActivity.
                    650 -> {
                        val configDialog =
                            ARouter.getInstance().build("/home/GreetConfigDialog").navigation() as DialogFragment
                        val activity = ActivityStack.getTopActivity() as FragmentActivity
                        configDialog.show(activity.supportFragmentManager, configDialog.tag)
                        callback?.accept(false)
                    }
                    // Code 720 is treated as success for saving, the refresh event and the
                    // callback. It shows the server's message and sends no statistics report.
                    720 -> {
                        if (persist) {
                            saveIds(ids)
                        }
                        EventBus.getDefault().post(SayHelloRefreshEvent(bigv))
                        callback?.accept(true)
                        ToastUtils.showTextToast(apiBase.errMsg)
                    }
                    else -> {
                        ToastUtils.showTextToast(apiBase.errMsg)
                        callback?.accept(false)
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            // The callback is not invoked here, so on a network error the caller only gets this
            // toast.
            ToastUtils.showResToast(R.string.err_network_not_available)
        }
    }

    /**
     * 判断目标用户 ID 是否在已打招呼集合中。
     */
    fun containsId(id: Int): Boolean = ids.contains(id)

    /**
     * 将新增的打招呼用户 ID 追加进集合，并将整个对象重新持久化至 SharedPreferences。
     */
    fun saveIds(newIds: List<Int>) {
        // Set semantics store a duplicate id only once.
        ids.addAll(newIds)
        // saveTime moves to now, so on the next load the whole set counts as today's, not only
        // newIds.
        saveData.saveTime = System.currentTimeMillis()
        saveData.ids = ids
        // The serialized bean replaces the previous record as a whole.
        PrefsHelper.putString(SdkInitializer.getApp(), SP_SAY_HELLOW_ID_DATA, SP_SAY_HELLOW_ID_DATA, GsonUtils.toJson(saveData), true)
    }

    /**
     * ids is a computed getter with no backing field, so reading it first creates the lazy
     * sayHelloIds set.
     */
    private val ids: MutableSet<Int> get() = sayHelloIds
}
