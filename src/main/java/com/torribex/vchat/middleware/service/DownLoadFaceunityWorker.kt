/*
 * Downloads the effect bundles listed in AppUrls.effectUrls into the faceunity cache through the
 * DownLoadWorker queue, and starts Agora's face processor once the processor bundle completes.
 * enqueueBundleDownload schedules a single unique run, doWork passes the URL list over and starts
 * the queue, and each onComplete call is checked for the processor bundle.
 */
package com.torribex.vchat.middleware.service

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torribex.common.net.AppUrls
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.StoragePaths
import com.torribex.vchat.agora.AgoraManager
import java.io.File

class DownLoadFaceunityWorker(context: Context, workerParams: WorkerParameters) : DownLoadWorker(context, workerParams) {


    /**
     * super runs first; the name match is case-sensitive, and a null path skips it.
     */
    override fun onComplete(result: Long, path: File?) {
        super.onComplete(result, path)
        path?.path?.let {
            if (it.contains(CommonConstants.FaceModelBundles.aiFaceProcessorBundle, false)) {
                AgoraManager.getInstance().initFaceProcessor()
            }
        }
    }

    /**
     * Returns success at once; downloadNextUrl is called only when downloading is false, and the
     * flag is set before the call.
     */
    override fun doWork(): Result {
        setDownloadUrls(AppUrls.effectUrls.toMutableList() as ArrayList<String>)
        if (!downloading) {
            downloading = true
            downloadNextUrl()
        }
        return Result.success()
    }

    override fun getDirectory(): String = StoragePaths.faceunityCacheDir

    override fun isCacheable(): Boolean = true


    companion object {
        @JvmStatic
        fun enqueueBundleDownload(context: Context?, clazz: Class<out ListenableWorker>) {
            if (context == null) {
                return
            }

            val data = Data.Builder().build()
            val downloadRequest = OneTimeWorkRequest.Builder(clazz).setInputData(data).build()
            // KEEP under the class-name key leaves any queued or running request in place and
            // drops this one.
            WorkManager.getInstance(context).beginUniqueWork(clazz.name, ExistingWorkPolicy.KEEP, downloadRequest).enqueue()
        }
    }
}
