package com.torribex.vchat.middleware.util;

import java.io.File;

/**
 * Transfer callbacks of the OSS downloader (OssDownloader) and, through
 * UpdateDownloader.DownloadListener, of plain HTTP downloads.
 */
public class OssManager {

    public interface TransferListener {
        /**
         * The transfer ended without a file: it failed, was cancelled or the object was empty.
         * Gives the remote path, the bytes received and the expected total.
         */
        void onStart(String remoteFilePath, long startOffset, long totalBytes);

        void onProgress(long bytesRead, long totalBytes);

        void onComplete(long result, File path);
    }
}
