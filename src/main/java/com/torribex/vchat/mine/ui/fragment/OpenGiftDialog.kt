/*
 * Shows a dialog for opening some number of a gift box: the user picks a count,
 * EquipmentBoxPresenter opens that many, and the result replaces the picker with a reward grid.
 * The GiftBean is injected through ARouter in createPresenter, initView wires AmountTextWatcher
 * and the buttons, and the watcher clamps the count on every edit, including those made by the +/-
 * buttons. After showReward sets opened, the open button only dismisses the dialog.
 */
package com.torribex.vchat.mine.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.listener.DialogCancelListener
import com.torribex.common.listener.DialogDismissListener
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.ReflectUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.DialogFragmentOpenGiftLayoutBinding
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean
import com.torribex.vchat.middleware.model.gift.GiftBean
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.utils.kotlin.loadShow
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment
import com.torribex.vchat.mine.adapter.BoxRewardAdapter
import com.torribex.vchat.mine.presenter.EquipmentBoxPresenter
import com.torribex.vchat.mine.view.EquipmentBoxView
import org.greenrobot.eventbus.EventBus
import kotlin.math.min

@Route(path = "/mine/OpenGiftDialog")
class OpenGiftDialog : BaseMvpDialogFragment<DialogFragmentOpenGiftLayoutBinding, EquipmentBoxPresenter>(), EquipmentBoxView {

    @Autowired
    @JvmField
    var giftBean: GiftBean? = null

    /**
     * Set once a reward is shown; switches ivOpen from opening the box to closing the dialog.
     */
    private var opened = false

    private val clickListener = ClickListener()

    /**
     * Writes a DialogCancelListener and a DialogDismissListener, each given this fragment, into
     * the fields with these names by reflection; called from onCreate.
     */
    private fun hookDismissListeners() {
        ReflectUtils.setFieldValue(this, "mOnCancelListener", DialogCancelListener(this))
        ReflectUtils.setFieldValue(this, "mOnDismissListener", DialogDismissListener(this))
    }

    private inner class ClickListener : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                R.id.ivOpen -> {
                    when (isOpened()) {
                        true -> dismiss()
                        false -> {
                            // Sends the field's current count, which AmountTextWatcher has already
                            // clamped while the field has text; an empty field would read as 0,
                            // but the watcher disables the button then.
                            val number = binding.tcContent.parseAmount()
                            presenter.openBox(number)
                        }
                    }
                }
                // Steps the text by one and lets AmountTextWatcher clamp it, e.g. 1 - 1 = 0 is set
                // back to 1, and amount + 1 is set back to amount.
                R.id.ivSubtract -> binding.tcContent.apply {
                    setText((parseAmount() - 1).toString())
                }
                R.id.ivAdd -> binding.tcContent.apply {
                    setText((parseAmount() + 1).toString())
                }
                R.id.ivClose -> dismiss()
            }
        }
    }

    private fun EditText.parseAmount(): Long {
        val string = this.text.toString()
        // Empty text counts as 0; any other text goes through String.toLong.
        return if (TextUtils.isEmpty(string)) 0L else string.toLong()
    }

    // Lets AmountTextWatcher reach the protected binding and the amount parser.
    internal fun contentBinding(): DialogFragmentOpenGiftLayoutBinding = binding

    internal fun readAmount(editText: EditText): Long = editText.parseAmount()

    override fun createPresenter(): EquipmentBoxPresenter {
        // Fills giftBean from the fragment arguments through ARouter's injector for this class.
        ARouter.getInstance().inject(this)
        return EquipmentBoxPresenter()
    }

    final fun isOpened(): Boolean = opened

    override fun showReward(equipmentBoxRewardBean: EquipmentBoxRewardBean) {
        binding.gpOpenAfter.visibility = View.VISIBLE
        binding.gpOpenBefore.visibility = View.GONE
        binding.tvOpenAfterTitle.setText(R.string.str_exchange_success)
        binding.ivGift.setImageResource(R.mipmap.signin_4yc)
        binding.tvOpenAfterTip.text = getString(R.string.str_congratulations_for_open_some_gift, equipmentBoxRewardBean.openBoxNum)
        binding.giftRv.adapter = BoxRewardAdapter(requireContext(), equipmentBoxRewardBean.rewardData)
        // One column per reward up to four, never below one, e.g. 6 rewards give 4 columns and 0
        // rewards give 1.
        binding.giftRv.layoutManager = GridLayoutManager(requireContext(), min(4, equipmentBoxRewardBean.rewardData.size).coerceAtLeast(1))
        binding.ivOpen.setImageResource(R.mipmap.btn_know_normal)
        // Posts the reward bean on the default EventBus before marking the dialog opened.
        EventBus.getDefault().post(equipmentBoxRewardBean)
        opened = true
    }

    override fun showBoxError(str: String) {
        // Shows str as a toast, or the network-unavailable string when str is empty.
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showTextToast(str)
        } else {
            ToastUtils.showResToast(R.string.err_network_not_available)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hookDismissListeners()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        var window: Window? = null
        // Stretches the dialog window to fill the screen with a transparent background; nothing
        // changes when there is no dialog or window.
        if (dialog != null && null != dialog.window.also { window = it }) {
            val wmLp = window?.attributes
            wmLp?.width = WindowManager.LayoutParams.MATCH_PARENT
            wmLp?.height = WindowManager.LayoutParams.MATCH_PARENT
            wmLp?.gravity = Gravity.CENTER
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes = wmLp
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_open_gift_layout

    override fun initView(savedInstanceState: Bundle?) {
        // With a null giftBean nothing is wired, so the field and buttons stay inert.
        this.giftBean?.let { gift ->
            binding.tcContent.addTextChangedListener(AmountTextWatcher(gift, this))
            binding.ivGift.loadShow(gift.picture, R.mipmap.gift_moren1)
            binding.tvPrice.text = getString(R.string.str_one_for_some_energy, gift.ext.boxValue)
            // The watcher is already attached, so this starting amount goes through it and sets
            // the cost tip and the open button state.
            binding.tcContent.setText(gift.amount.toString())
            binding.ivSubtract.setOnClickListener(clickListener)
            binding.ivAdd.setOnClickListener(clickListener)
            binding.ivOpen.setOnClickListener(clickListener)
            binding.ivClose.setOnClickListener(clickListener)
        }
    }

    override fun initData() {

    }
}
