/*
 * Keeps the local gift cache in step with the server on a 30-minute periodic schedule. Unless a
 * download is active, each run sends the names of the cached gift files to the downloadGift API.
 * On success, a background task queues the returned download list, deletes the returned delete
 * list inside the cache directory, and empties the external gift directory.
 */
package com.torribex.vchat.middleware.service

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torribex.common.base.ApiResult
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.BackgroundExecutor
import com.torribex.common.utils.StoragePaths
import com.torribex.common.utils.FileUtils
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.DownloadGiftDataBean
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit

class DownLoadGiftWorker(context: Context, workerParams: WorkerParameters) : DownLoadWorker(context, workerParams) {

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * 获取礼物列表，进行下载、删除、清除操作
     */
    private fun fetchGiftList() {
        // No request is sent while the IM connection is down, and the run still ends with success.
        if (!UserManager.isImConnected()) return
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().downloadGift(UserManager.getUserId(), UserManager.getUserKey(), 1, listCachedFiles())).subscribe(object : RequestObserver<ApiResult<DownloadGiftDataBean>>(compositeDisposable) {
            override fun onSuccess(baseResponse: ApiResult<DownloadGiftDataBean>) {
                // The file work is handed to BackgroundExecutor; a null data skips all three
                // steps.
                BackgroundExecutor.execute {
                    val downloadGiftDataBean = baseResponse.data
                    downloadGiftDataBean?.run {
                        downloadList(downloadList)
                        deleteFiles(deleteList)
                        clearCacheDirectory()
                    }
                }
            }

            override fun onError(e: Throwable) {
                LogUtils.logError(e.message)
            }

        })
    }

    /**
     * 删除不需要存储的文件
     */
    private fun deleteFiles(list: ArrayList<String>) {
        if (list.size > 0) {
            list.forEach {
                // Each name is appended straight onto giftCacheDir, and the file is deleted only
                // if its canonical path stays under that directory; for example, ../x resolves
                // outside and is skipped.
                val target = StoragePaths.giftCacheDir + it
                if (isInsideDirectory(StoragePaths.giftCacheDir, target)) {
                    FileUtils.deleteFile(target)
                }
            }
        }
    }

    private fun isInsideDirectory(directory: String, target: String): Boolean {
        return runCatching {
            // The trailing separator stops a sibling such as gift2 from passing a prefix check
            // against gift; any exception makes the check false.
            val basePath = File(directory).canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
            File(target).canonicalPath.startsWith(basePath)
        }.getOrDefault(false)
    }

    private fun clearCacheDirectory() {
        // This is the external gift directory, not giftCacheDir, so downloaded gifts are not
        // removed here.
        val directory = StoragePaths.giftExternalDir
        if (FileUtils.fileExists(directory)) {
            FileUtils.deleteFilesInDirectory(directory)
        }
    }

    private fun downloadList(list: ArrayList<String>) {
        // An empty list does nothing, and the queue is started only if no download is running.
        if (list.size > 0) {
            setDownloadUrls(list)
            if (!downloading) {
                downloading = true
                downloadNextUrl()
            }
        }
    }

    /**
     * 获取已经缓存的文件
     */
    private fun listCachedFiles(): Array<String> {
        // Stays this one-element placeholder if the directory cannot be ensured or holds no files;
        // otherwise it holds the bare file names in listing order.
        var stringArray = arrayOf("")
        File(StoragePaths.giftCacheDir).let { directory ->
            if (FileUtils.ensureDirectory(directory)) {
                FileUtils.listFiles(directory, false).run files@{
                    size.takeIf { it > 0 }?.run {
                        stringArray = Array(this) { "" }
                        indices.forEach { index ->
                            stringArray[index] = this@files[index].name
                        }
                    }
                }
            }
        }
        return stringArray
    }

    override fun doWork(): Result {
        if (!downloading) {
            fetchGiftList()
        }
        // Success is returned before the asynchronous request ends, so WorkManager never retries a
        // failed fetch.
        return Result.success()
    }

    override fun getDirectory(): String = StoragePaths.giftCacheDir

    override fun isCacheable(): Boolean = true

    companion object {
        @JvmStatic
        fun enqueue(context: Context, clazz: Class<out ListenableWorker>) {
            val data = Data.Builder().build()
            // The period is 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes; REPLACE swaps out
            // any schedule under the same class-name key.
            val downloadRequest = PeriodicWorkRequest.Builder(clazz, 30 * 60 * 1000, TimeUnit.MILLISECONDS).addTag(clazz.name).setInputData(data).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(clazz.name, ExistingPeriodicWorkPolicy.REPLACE, downloadRequest)
        }
    }

}
