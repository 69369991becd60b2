/*
 * Downloads one URL synchronously on the caller's thread with a shared OkHttpClient. The body goes
 * to savePath plus ".tmp", progress is reported per chunk, and only a complete file is renamed to
 * savePath before onComplete. Every failure deletes the temp file and reports through
 * listener.onStart with the URL, the bytes received and the expected total. cancelDownload, called
 * from another thread, cancels the current call so that execute or the read throws into that same
 * failure path. verifyAndInstall is separate: it checks an MD5 and starts the system installer.
 */
package com.torribex.vchat.middleware.util;

import android.content.Intent;

import com.torribex.common.utils.FileProviderUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP download of one file (app update, gifts, sounds, beauty bundles) on the calling
 * thread, into a temp file that is renamed when complete. Results go to the listener.
 */
public class UpdateDownloader {

    public interface DownloadListener extends OssManager.TransferListener {
    }

    public interface InstallCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * One client for all instances, so downloads share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final DownloadListener listener;
    /**
     * volatile because download writes it on its own thread and cancelDownload reads it from
     * another; only the latest call is kept.
     */
    private volatile Call call;

    public UpdateDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String savePath, String url) {
        downloadFile(savePath, url, false);
    }

    /**
     * @param cacheable whether an HTTP cache may answer instead of the server
     */
    public void downloadFile(String savePath, String url, boolean cacheable) {
        File target = new File(savePath);
        File temp = new File(savePath + ".tmp");
        // total stays -1 until known; contentLength also gives -1 when the server sends no length.
        long read = 0, total = -1;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (!cacheable) builder.header("Cache-Control", "no-cache");
            call = client.newCall(builder.build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                total = body.contentLength();
                // The temp file sits next to the target, so the final rename stays within one
                // directory.
                if (target.getParentFile() != null) target.getParentFile().mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Called after every chunk of at most 8192 bytes; totalBytes is -1 when
                        // the length is unknown.
                        listener.onProgress(read, total);
                    }
                }
            }
            // e.g. total 1000 and read 800 fails as incomplete; with total -1 the check is
            // skipped.
            if (total > 0 && read != total) throw new java.io.IOException("incomplete");
            // renameTo reports failure only by returning false, so it is turned into an exception
            // to reach the failure path.
            if (!temp.renameTo(target)) throw new java.io.IOException("rename failed");
            listener.onComplete(read, target);
        } catch (Exception e) {
            LogUtils.logError("download " + url + ": " + e.getMessage());
            // Removes any partial file before reporting.
            temp.delete();
            listener.onStart(url, read, total);
        }
    }

    public void cancelDownload() {
        Call c = call;
        if (c != null) c.cancel();
    }

    /**
     * Checks the file against the version's MD5 (when it has one) and opens the system
     * installer for it.
     */
    public void verifyAndInstall(String path, CheckVersionRes.Version version, InstallCallback callback) {
        try {
            String md5 = version == null ? null : version.getMd5();
            // A null or empty MD5 skips the check; the comparison ignores case.
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5Of(new File(path)))) {
                callback.onFailure();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileProviderUtils.getUriForFile(SdkInitializer.getContext(), new File(path)), "application/vnd.android.package-archive");
            // The read grant lets the installer open the FileProvider URI; NEW_TASK is needed
            // because the application context starts it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            SdkInitializer.getContext().startActivity(intent);
            // Means the installer was launched, not that the app was installed.
            callback.onSuccess();
        } catch (Exception e) {
            LogUtils.logError("install: " + e.getMessage());
            callback.onFailure();
        }
    }

    private static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) digest.update(buffer, 0, len);
        }
        // %032x keeps leading zeros, so a digest starting with a zero byte still gives 32 hex
        // characters.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
