/*
 * A headless fragment that starts an activity for a result and passes that result to a Kotlin
 * callback. The caller must call init before adding the fragment, because onAttach is where the
 * stored intent gets launched. onActivityResult then hands the callback the result data only for
 * the stored request code. onDetach drops the intent and callback, so results that arrive later
 * are ignored.
 */
package com.torribex.vchat.middleware.utils.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    private var pendingIntent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null
    private var requestCode = -1

    /**
     * Must run before the fragment is attached; otherwise onAttach sees a null intent and nothing
     * is launched.
     */
    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.pendingIntent = intent
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are ignored.
        if (requestCode == this.requestCode) {
            // A cancel and an OK with no data both reach the callback as null.
            val result = if (resultCode == Activity.RESULT_OK) {
                data
            } else {
                null
            }
            callback?.invoke(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copied to a local so the nullable var can be smart-cast.
        val pendingIntent = this.pendingIntent
        if (pendingIntent != null) {
            startActivityForResult(pendingIntent, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        callback = null
    }
}
