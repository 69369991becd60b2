// Stands for VideoHandle.OnEditorListener (EpMedia / VideoHandle).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
