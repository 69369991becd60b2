package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.dynamic.model.EditDynamicBean;

/**
 * 编辑页面的交互接口
 */

public interface EditDynamicView extends BaseView {
    /**
     * Milliseconds left of the recording being played back
     */
    void showPlaybackTimeLeft(long millisLeft);
    /**
     * The moment was published
     */
    void onPublishSuccess(EditDynamicBean data);
    /**
     * Shows the panels of the checked media type
     */
    void refreshMediaPanels();
    /**
     * Milliseconds recorded so far
     */
    void showRecordedTime(long elapsedMillis);
    /**
     * Puts the recorder panel back to its first state
     */
    void resetRecorder();
    /**
     * Recording has started
     */
    void showRecording();
    /**
     * An upload or the publish failed; message may be null
     */
    void onPublishFailed(String message);
    /**
     * Upload progress text, such as "50%"
     */
    void showUploadProgress(String progress);
    /**
     * Selected topic ids, comma separated
     */
    String getTopicIds();
    /**
     * The typed text
     */
    String getInputText();
    /**
     * 获取发布类型
     */
    int getMediaType();
    /**
     * Recording or playback has stopped
     */
    void showStopped();
    /**
     * The recording was confirmed
     */
    void showRecordedVoice();
    /**
     * Recording ended at its time limit or when finished early
     */
    void onRecordingFinished();
    /**
     * Playback has started
     */
    void showPlaying();
}
