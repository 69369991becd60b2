/*
 * Forwards a dialog's cancel event to a DialogFragment held by a weak reference, so the listener
 * does not keep the fragment alive; once the fragment is collected, cancels are dropped.
 */
package com.torribex.common.listener;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * @description：Dialog 取消监听，转发给弱引用持有的 DialogFragment。
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {

    private WeakReference<DialogFragment> dialogRef;

    public DialogCancelListener(DialogFragment dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogFragment dialogFragment = dialogRef.get();
        if (dialogFragment != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
