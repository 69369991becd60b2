/*
 * Forwards a dialog's dismiss event to a DialogFragment held by a weak reference, so the listener
 * does not keep the fragment alive; once the fragment is collected, dismissals are dropped.
 */
package com.torribex.common.listener;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * @description： DialogDismiss 监听，转发给弱引用持有的 DialogFragment。
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener{

    private WeakReference<DialogFragment> dialogRef;

    public DialogDismissListener(DialogFragment dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogFragment dialogFragment = dialogRef.get();
        if (dialogFragment != null) {
            dialogFragment.onDismiss(dialog);
        }
    }
}
