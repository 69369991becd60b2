/*
 * Downloads one OSS object into a local file and resumes from a partial temp file where it can.
 * prepareAndDownload prepares the paths, and downloadFile then streams the object into the temp
 * file, optionally through an AES cipher. When the byte count matches the object length, the temp
 * file is renamed to the target. The two OSS clients are static, so all instances share them until
 * release() clears them.
 */
package com.torribex.vchat.middleware.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.torribex.common.utils.AesUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import javax.crypto.Cipher;

public class OssDownloader {
    private OssManager.TransferListener listener;
    private static OSS ossClient;
    private static OSS secureOssClient;

    public OssDownloader(OssManager.TransferListener listener) {
        this.listener = listener;
    }

    /**
     * The client is built once and reads the OSS domain from LoginCache at that moment, so a later
     * domain change needs release() first.
     */
    private OSS getOssClient() {
        if (ossClient == null) {
            FederationTokenProvider provider = new FederationTokenProvider(1);
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(30 * 1000); // 连接超时
            configuration.setSocketTimeout(30 * 1000); // Socket超时
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数
            ossClient = new OSSClient(SdkInitializer.getApp(), LoginCache.getConfig().getOssDomain(), provider, configuration);
        }
        return ossClient;
    }

    /**
     * Same as getOssClient except for the FederationTokenProvider argument. It is used when
     * isSecure is true.
     */
    private OSS getSecureOssClient() {
        if (secureOssClient == null) {
            FederationTokenProvider provider = new FederationTokenProvider(2);
            ClientConfiguration configuration = new ClientConfiguration();
            configuration.setConnectionTimeout(30 * 1000); // 连接超时
            configuration.setSocketTimeout(30 * 1000); // Socket超时
            configuration.setMaxConcurrentRequest(5); // 最大并发请求数
            configuration.setMaxErrorRetry(2); // 失败后最大重试次数
            secureOssClient = new OSSClient(SdkInitializer.getApp(), LoginCache.getConfig().getOssDomain(), provider, configuration);
        }
        return secureOssClient;
    }

    // 断点下载
    public void downloadFile(final File originFile, final File tempFile, final String ossPath, final String objectKey, boolean needDecrypt, boolean isSecure) {
        // The size of tempFile is what has already been downloaded. ossPath must name this same
        // file, because bytes are written to ossPath but tempFile is what gets renamed.
        long tempSize = tempFile.length();

        // 构造下载文件请求；
        GetObjectRequest get = new GetObjectRequest(LoginCache.getConfig().getOssBucket(), objectKey);
        InputStream inputStream = null;
        RandomAccessFile fileOutputStream = null;

        long length = 0;
        // 已下载字节数，从临时文件大小开始累计
        long downloadSize = tempSize;
        long startPosition = 0;
        try {
            GetObjectResult getResult;
            if (isSecure) {
                getResult = getSecureOssClient().getObject(get);
            } else {
                getResult = getOssClient().getObject(get);
            }
            inputStream = getResult.getObjectContent();

            length = getResult.getContentLength();
            // For an empty or unknown-length object, the method calls onStart and returns without
            // writing anything.
            if (length <= 0) {
                if (listener != null) {
                    listener.onStart(objectKey, tempSize, length);
                }
                return;
            }

            // 从第N位开始下载
            if (tempSize < length && !needDecrypt) {
                // Example: with length 10000, a temp file of 4000 and no decryption, the download
                // resumes at 4000. With decryption, or a temp file longer than the object, the
                // file is rewritten from 0.
                startPosition = tempSize;
            }

            // A temp file exactly as long as the object counts as finished. Nothing is read,
            // downloadSize stays equal to tempSize, and the check below renames the file.
            if (tempSize != length) {
                downloadSize = startPosition;
                fileOutputStream = new RandomAccessFile(ossPath, "rw");
                fileOutputStream.setLength(startPosition);
                fileOutputStream.seek(startPosition);

                byte[] buffer = new byte[1024];
                int len = -1;
                // The stream holds the whole object, so the bytes already on disk are read past.
                long skipped = 0;
                // In the example, 4000 bytes are discarded and 6000 are appended.
                while (skipped < startPosition && (len = inputStream.read(buffer, 0, (int) Math.min(buffer.length, startPosition - skipped))) != -1) {
                    skipped += len;
                }
                // downloadSize counts the encrypted bytes read, not the bytes written, and no
                // progress is reported in this branch.
                if (needDecrypt) {
                    Cipher cipher = AesUtils.createAesCipher("YOUR_16_BYTE_KEY", false);
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(cipher.update(buffer, 0, len));
                        downloadSize += len;
                    }
                    fileOutputStream.write(cipher.doFinal());
                } else {
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        downloadSize += len;
                        if (listener != null) {
                            listener.onProgress(downloadSize, length);
                        }
                    }
                }
            }
            // The count must match exactly, as in 4000 + 6000 = 10000. If the stream ends early,
            // no listener runs and the temp file stays for a later resume.
            if (length == downloadSize) {
                tempFile.renameTo(originFile);
                if (listener != null) {
                    listener.onComplete(length, originFile);
                }
            }
        } catch (Exception e) {
            // A failure is reported through onStart with the bytes counted so far. The length is 0
            // if the request itself failed.
            LogUtils.logError(e.getMessage());
            if (listener != null) {
                listener.onStart(objectKey, downloadSize, length);
            }
        } finally {
            // Each close has its own try, so a null stream left by an early failure does not stop
            // the other close.
            try {
                inputStream.close();
            } catch (Exception ex) {
                LogUtils.logError(ex.getMessage());
            }

            try {
                fileOutputStream.close();
            } catch (Exception ex) {
                LogUtils.logError(ex.getMessage());
            }

        }
    }

    /**
     * Clears the shared clients for every instance, so the next download builds new ones.
     */
    public void release() {
        if (ossClient != null) {
            ossClient = null;
        }
        if (secureOssClient != null) {
            secureOssClient = null;
        }
    }

    public void prepareAndDownload(String ossLocalPath, String ossObjectKey, boolean isEncrypted, boolean isSecure) {
        // A target of /x/a.mp4 uses /x/a.mp4.temp. The old target is deleted first, and an
        // existing temp file is kept so the download can resume from it.
        String ossTempPath = ossLocalPath + ".temp";
        File originFile = new File(ossLocalPath);
        File tempFile = new File(ossTempPath);
        if (originFile.exists()) {
            originFile.delete();
        }

        if (!originFile.getParentFile().exists()) {
            originFile.getParentFile().mkdirs();
        }

        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        downloadFile(originFile, tempFile, ossTempPath, ossObjectKey, isEncrypted, isSecure);
    }
}
