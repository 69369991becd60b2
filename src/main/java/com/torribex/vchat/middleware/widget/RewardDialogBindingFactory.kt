/*
 * Supplies, as a lazy initializer, the reward dialog binding inflated from
 * dialog_multi_live_reward.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.DialogMultiLiveRewardBinding

internal class RewardDialogBindingFactory(private val context: Context) :
    () -> DialogMultiLiveRewardBinding {

    /**
     * A null parent with attachToRoot false leaves the root detached for a dialog builder.
     */
    override fun invoke() =
        DataBindingUtil.inflate<DialogMultiLiveRewardBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_multi_live_reward,
            null,
            false
        )
}
