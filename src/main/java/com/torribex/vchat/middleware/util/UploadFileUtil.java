/*
 * Uploads local files through the Alibaba OSS Android SDK, using two lazily built clients: a
 * default one and one for confidential files, whose FederationTokenProvider gets a different type
 * code. uploadFile puts a file under a caller-given key in the configured bucket and reports plain
 * success or failure. uploadFileWithInfo picks the bucket and key from the type and
 * UploadFileInfo, has OSS send the info as JSON to the configured callback URL, and parses the
 * server's reply into an ImageBean. Bucket, endpoint, key prefix and callback URL come from
 * LoginCache's config. releaseClients drops both clients so the next upload builds them again.
 */
package com.torribex.vchat.middleware.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;

import java.util.HashMap;
import java.util.Map;

public class UploadFileUtil {

    /**
     * Built on first use by getDefaultClient and kept until releaseClients; serves uploadFile and
     * every non-type-2 uploadFileWithInfo call.
     */
    private static OSS defaultClient;
    /**
     * Serves type 2 uploads only.
     */
    private static OSS secretClient;

    /**
     * 真正的上传函数
     *
     * @param objectKey 上传到OSS的对象名
     * @param progressCallback 上传过程中进度回调
     * @return 可用于关闭该上传任务的OSSAsyncTask
     */
    private static OSSAsyncTask putObjectToBucket(String filePath, String objectKey,
                                                  OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback,
                                                  OSSProgressCallback<PutObjectRequest> progressCallback) {
        // The bucket is read from config on each call, while the endpoint stays whatever it was
        // when the client was built.
        PutObjectRequest put = new PutObjectRequest(
                LoginCache.getConfig().getOssBucket(), objectKey, filePath);
        // Empty metadata, so no content type is set here, unlike putTypedObject.
        ObjectMetadata metadata = new ObjectMetadata();
        put.setMetadata(metadata);
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback);
        }
        // asyncPutObject returns a task handle at once; results arrive later through the
        // callbacks.
        return getDefaultClient() != null ? getDefaultClient().asyncPutObject(put, callback) : null;
    }

    /**
     * @param type 2 为机密文件，其他为普通文件
     */
    private static OSSAsyncTask putTypedObject(int type, String filePath, String objectKey,
                                               UploadFileInfo info,
                                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback,
                                               OSSProgressCallback<PutObjectRequest> progressCallback) {
        PutObjectRequest put = null;
        // Type 2 goes to the fixed bucket "secret-pics"; any other type goes to the configured
        // bucket.
        if (type == 2) {
            put = new PutObjectRequest("secret-pics", objectKey, filePath);
        } else {
            put = new PutObjectRequest(
                    LoginCache.getConfig().getOssBucket(), objectKey, filePath);

        }
        ObjectMetadata metadata = new ObjectMetadata();
        // Only "image" and "video" get an explicit content type; other file types leave it unset.
        if ("image".equals(info.getFileType())) {
            metadata.setContentType("image/jpg");
        } else if ("video".equals(info.getFileType())) {
            metadata.setContentType("video/mp4");
        }
        put.setMetadata(metadata);
        // With these three entries OSS, after storing the object, posts info.toString() as JSON to
        // the configured callback URL; the server's reply is what onSuccess reads through
        // getServerCallbackReturnBody.
        Map<String, String> callbackParam = new HashMap<>(3);
        callbackParam.put("callbackBodyType", "application/json");
        callbackParam.put("callbackUrl", LoginCache.getConfig().getOssCallback());
        callbackParam.put("callbackBody", info.toString());
        LogUtils.logError(info.toString());
        put.setCallbackParam(callbackParam);
        if (progressCallback != null) {
            put.setProgressCallback(progressCallback);
        }
        // The client must match the bucket: type 2 uses the secret client, whose token provider is
        // built with 2.
        if (type == 2) {
            return getSecretClient() != null ? getSecretClient().asyncPutObject(put, callback) : null;
        } else {
            return getDefaultClient() != null ? getDefaultClient().asyncPutObject(put, callback) : null;
        }
    }

    /**
     * 获取普通文件上传客户端
     */
    private static OSS getDefaultClient() {
        if (defaultClient == null) {
            // Built with token type 1; getSecretClient passes 2 instead.
            FederationTokenProvider tokenProvider = new FederationTokenProvider(1);
            ClientConfiguration conf = new ClientConfiguration();
            // Times are in milliseconds: 30 s connect and socket timeouts, at most 5 parallel
            // requests, and 2 retries after a failure.
            conf.setConnectionTimeout(30 * 1000); // 连接超时
            conf.setSocketTimeout(30 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // The endpoint is fixed into the client here, so a changed endpoint in config takes
            // effect only after releaseClients.
            defaultClient = new OSSClient(SdkInitializer.getApp(), LoginCache.getConfig().getOssDomain(), tokenProvider, conf);
        }
        return defaultClient;
    }

    /**
     * 获取机密文件上传客户端
     */
    private static OSS getSecretClient() {
        if (secretClient == null) {
            FederationTokenProvider tokenProvider = new FederationTokenProvider(2);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(30 * 1000); // 连接超时
            conf.setSocketTimeout(30 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            secretClient = new OSSClient(SdkInitializer.getApp(), LoginCache.getConfig().getOssDomain(), tokenProvider, conf);
        }
        return secretClient;
    }

    /**
     * Only clears the references; the next upload builds fresh clients from the current config.
     */
    public static void releaseClients() {
        if (defaultClient != null) {
            defaultClient = null;
        }
        if (secretClient != null) {
            secretClient = null;
        }
    }

    public static OSSAsyncTask uploadFile(final String filePath, final String objectName, final UploadCallBack callback) {
        String localPath = filePath;
        // An empty path fails right away on the caller's thread and returns null; later failures
        // come from the SDK callback.
        if (TextUtils.isEmpty(filePath)) {
            callback.uploadFileFail();
            return null;
        } else {
            if (filePath.startsWith("file://")) {
                localPath = filePath.replace("file://", "");
            }
        }

        return putObjectToBucket(localPath, objectName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Called straight from the SDK callback, not posted through ThreadUtils as in
                // uploadFileWithInfo.
                callback.uploadFileFail();
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.logErrorWithTag("uploadFile", "json=" + LoginCache.getConfig().getOssBucket() + "," + LoginCache.getConfig().getOssDomain() + "/" + request.getObjectKey());
                callback.uploadFileSuccess(filePath);
            }
        }, new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
    }

    /**
     * Delivers failure through ThreadUtils.post, the same route uploadFileWithInfo uses for a
     * successful result.
     */
    private static void postFailure(final UploadCallBack callback) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                callback.uploadFileFail();
            }
        });
    }

    /**
     * 添加文件信息上传
     */
    public static OSSAsyncTask uploadFileWithInfo(int type, String filePath, final UploadFileInfo info, final UploadCallBack callback) {
        if (TextUtils.isEmpty(filePath)) {
            callback.uploadFileFail();
            return null;
        } else {
            if (filePath.startsWith("file://")) {
                filePath = filePath.replace("file://", "");
            }
        }
        String objectName = "";
        // Example: file name "a.jpg" with type 2 gives "idcard/a.jpg"; otherwise OSS path "user/"
        // and file type "image" give "user/image/a.jpg", so the configured path needs a trailing
        // '/'.
        if (type == 2) {
            objectName = "idcard/" + info.getFileName();
        } else {
            objectName = LoginCache.getConfig().getOssPath() + info.getFileType() + "/" + info.getFileName();
        }
        return putTypedObject(type, filePath, objectName, info, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                postFailure(callback);
                // Logging comes after postFailure, which only queues the callback.
                LogUtils.logErrorWithTag("UploadFileUtil", "onFailure=" + (clientException != null ? clientException.getMessage() : null) + ",e1=" + (serviceException != null ? serviceException.getErrorCode() : null));
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // This is the body returned by the callback server; if it is empty, the upload is
                // reported as failed.
                String json = result.getServerCallbackReturnBody();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsondata = JSON.parseObject(json);
                        LogUtils.logErrorWithTag("uploadFile", "json=" + jsondata.toString());
                        // Expects a reply like {"result":true,"image":{...}}; a missing "result"
                        // unboxes null, throws, and ends in the catch as a failure.
                        boolean success = jsondata.getBoolean("result");
                        if (success) {
                            // The "image" value is read as a string and parsed again into an
                            // ImageBean.
                            final ImageBean imageBean = JSON.parseObject(jsondata.getString("image"), ImageBean.class);
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.uploadFileSuccess(imageBean);
                                }
                            });
                        } else {
                            postFailure(callback);
                        }
                    } catch (Exception e) {
                        LogUtils.logError("upload fail: " + e.getMessage());
                        postFailure(callback);
                    }
                } else {
                    postFailure(callback);
                }

            }
        }, new OSSProgressCallback<PutObjectRequest>() {
            // Each upload gets its own progress listener, so this counter is per upload and starts
            // at 0.
            private int uploadLastProgress;

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The cast to double avoids integer division; 512 of 2048 bytes gives 25.
                int progress = (int) (currentSize / (double)totalSize * 100);
                // Reports only when the percent has risen by at least one, so the first report
                // comes at 1% and chunks within the same percent are not reported again.
                if (progress - uploadLastProgress >= 1) {
                    LogUtils.logErrorWithTag("UploadFileUtil", "progress=" + progress);
                    uploadLastProgress = progress;
                    callback.uploadProgress(progress);
                }
            }
        });
    }
}
