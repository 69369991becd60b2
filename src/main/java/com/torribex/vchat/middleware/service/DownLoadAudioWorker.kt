/*
 * Reuses the DownLoadWorker download flow unchanged and only points its output at the audio cache
 * directory.
 */
package com.torribex.vchat.middleware.service

import android.content.Context
import androidx.work.WorkerParameters
import com.torribex.common.utils.StoragePaths

class DownLoadAudioWorker(context: Context, workerParams: WorkerParameters) : DownLoadWorker(context, workerParams) {

    override fun getDirectory(): String = StoragePaths.audioCacheDir
}
