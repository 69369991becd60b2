/*
 * Reports an upload's progress, its failure, or its success with a T result.
 */
package com.torribex.vchat.middleware.model.upload;

public interface UploadCallBack<T> {
    void uploadProgress(int progress);

    void uploadFileFail();

    void uploadFileSuccess(T fileId);
}
