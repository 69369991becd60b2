package com.torribex.vchat.middleware.service

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torribex.common.utils.FileUtils
import com.torribex.vchat.middleware.util.OssDownloader
import com.torribex.vchat.middleware.util.UpdateDownloader
import java.io.File

abstract class DownLoadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), UpdateDownloader.DownloadListener {

    private var downloadUrls: ArrayList<String> = ArrayList()

    var downloading = false

    val downloadHelper: UpdateDownloader by lazy { UpdateDownloader(this) }


    /**
     * The local name is the last path segment of the URL, so URLs ending in the same name share
     * one file. A file already readable there is skipped and the queue moves on.
     */
    private fun startDownload(path: String) {
        val targetPath = "${getDirectory()}${File(path).name}"
        if (FileUtils.isReadableFile(targetPath)) {
            downloadNextUrl()
        } else {
            if (isResumable()) {
                resumableDownloader.prepareAndDownload(targetPath, path, isCacheable(), false)
            } else {
                downloadHelper.downloadFile(targetPath, path, isCacheable())
            }
        }
    }

    /**
     * The queue advances both when a download starts and when one completes.
     */
    override fun onStart(remoteFilePath: String, startOffset: Long, totalBytes: Long) {
        downloadNextUrl()
    }

    override fun onProgress(bytesRead: Long, totalBytes: Long) = Unit

    override fun onComplete(result: Long, path: File?) {
        downloadNextUrl()
    }

    fun downloadNextUrl() {
        if (downloadUrls.isNotEmpty()) {
            // URLs are taken from the front, so downloads begin in the order given.
            val path = downloadUrls.removeAt(0)
            startDownload(path)
        } else {
            finishDownloads()
        }
    }

    override fun doWork(): Result {
        val urls = inputData.getStringArray("DOWNLOAD_URLS")
        // The URL list comes from enqueueDownload under the DOWNLOAD_URLS key.
        downloadUrls = urls?.toMutableList() as ArrayList<String>
        if (!downloading) {
            downloading = true
            downloadNextUrl()
        }
        return Result.success()
    }

    /**
     * Called once the queue is empty. Clearing the flag lets a later pass start on this instance;
     * subclasses that override this should call super.
     */
    open fun finishDownloads() {
        downloading = false
        if (isResumable()) {
            resumableDownloader.release()
        }
        downloadHelper.cancelDownload()
    }

    fun setDownloadUrls(urls: ArrayList<String>) {
        downloadUrls = urls
    }

    open fun isCacheable(): Boolean = false

    open fun isResumable(): Boolean = false

    abstract fun getDirectory(): String

    val resumableDownloader: OssDownloader by lazy { OssDownloader(this) }

    companion object {
        @JvmStatic
        fun enqueueDownload(context: Context, downloadUrls: List<String>, clazz: Class<out ListenableWorker>) {
            val data = Data.Builder().putStringArray("DOWNLOAD_URLS", downloadUrls.toTypedArray()).build()
            val downloadRequest = OneTimeWorkRequest.Builder(clazz).setInputData(data).build()
            WorkManager.getInstance(context).beginUniqueWork(clazz.name, ExistingWorkPolicy.KEEP, downloadRequest).enqueue()
        }
    }

}
