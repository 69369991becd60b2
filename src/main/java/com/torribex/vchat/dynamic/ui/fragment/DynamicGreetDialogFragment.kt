/*
 * Shows a bottom dialog of quick greeting phrases for one moment's author and sends the tapped
 * phrase through the presenter. initData asks the presenter for quick inputs, and initViews sets
 * up a horizontal grid and observes the presenter's greetLiveData. Each emission is a list of
 * groups, and ContentObserver animates the old groups out and then shows the new ones. Ten seconds
 * later it calls buildGreetGroups. Tapping a group joins the text of its pieces into one message
 * and sends it with momId and the user's id.
 */
package com.torribex.vchat.dynamic.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torribex.common.base.BaseDialogFragment
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.dynamic.adapter.GreetContentAdapter
import com.torribex.vchat.dynamic.presenter.GreetContentPresenter
import com.torribex.vchat.dynamic.view.DynamicActionView
import com.torribex.vchat.dynamic.databinding.DynamicGreetDialogLayoutBinding
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.model.GreetContentBean
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DynamicGreetDialogFragment : BaseDialogFragment<DynamicGreetDialogLayoutBinding, GreetContentPresenter>(),
    DynamicActionView, BaseQuickAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, momId: Int, user: DynamicUserBean) {
            DynamicGreetDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("user", user)
                        putInt("momId", momId)
                    }
                }
                .show(manager, DynamicGreetDialogFragment::class.simpleName)
        }
    }

    private val user by lazy {
        // Falls back to an empty DynamicUserBean when the argument is missing or is not a
        // DynamicUserBean.
        arguments?.get("user") as? DynamicUserBean ?: DynamicUserBean()
    }

    private val momId by lazy {
        // Reads 0 when no momId argument was passed.
        arguments?.getInt("momId", 0) ?: 0
    }

    private val contentAdapter by lazy {
        GreetContentAdapter(context)
            .apply {
                setOnItemClickListener(this@DynamicGreetDialogFragment)
            }
    }

    override fun initData() {
        presenter?.loadQuickInputs()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Three spans with horizontal orientation give three rows that scroll sideways.
        val slm = StaggeredGridLayoutManager(3, LinearLayoutManager.HORIZONTAL)
        binding.contentRv.adapter = contentAdapter
        binding.contentRv.layoutManager = slm
        binding.dcaivAvatar.setAvatar(user)
        rootView?.setOnClickListener {
            dismiss()
        }
        // Only removals are animated; the 1000 ms remove duration matches the delay in
        // ContentObserver, so old items finish fading before new ones are set.
        binding.contentRv.itemAnimator = DefaultItemAnimator()
            .apply {
                removeDuration = 1000L
                addDuration = 0L
                changeDuration = 0L
                moveDuration = 0L
            }
        // The observer is tied to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed.
        presenter?.greetLiveData?.observe(this, ContentObserver(this))
    }

    override fun getWindowAnimRes(): Int {
        return R.style.BottomDialogAnimation
    }

    override fun createPresenter(): GreetContentPresenter {
        return GreetContentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dynamic_greet_dialog_layout
    }

    override fun showActionResult(errMsg: String?, needFinish: Boolean) {
        // A null or empty errMsg falls back to the network-unavailable string.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.showResToast(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(errMsg)
        }
        if (needFinish) {
            dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogUtils.logInfo("onItemClick: $position")
        // Each adapter item is a list of GreetContentBean; for example, pieces "Hi" and "!" give
        // the message "Hi!".
        val data = contentAdapter.data[position]
        var msg = ""
        data.forEach {
            msg += it.text
        }
        presenter.sendGreet(momId, msg, user.userId)
    }

    override fun configureWindow(window: Window) {
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.dimAmount = 0.5f
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        // Besides this, a click on the root view also dismisses the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    private class ContentObserver(private val fragment: DynamicGreetDialogFragment) :
        Observer<List<List<GreetContentBean>>?> {

        override fun onChanged(list: List<List<GreetContentBean>>?) {
            // Null emissions are ignored and leave the current groups on screen.
            list ?: return
            fragment.lifecycleScope.launch {
                //如果有数据的话先移除
                if (fragment.contentAdapter.data.isNotEmpty()) {
                    // Clears the backing data and announces removal to run the remove animation;
                    // the new data is set afterwards by setNewData.
                    val oldCount = fragment.contentAdapter.data.size
                    // The old size is captured before clearing, because after clear() the size is
                    // 0 and no removal would be announced.
                    fragment.contentAdapter.data.clear()
                    fragment.contentAdapter.notifyItemRangeRemoved(0, oldCount)
                    // Waits out the 1000 ms remove animation before new data replaces it.
                    delay(1000L)
                }
                fragment.contentAdapter.setNewData(list.toMutableList())
                fragment.binding.contentRv.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    fragment.context, R.anim.greet_content_layout_anim
                )
                // Runs in lifecycleScope, so this wait and the following rebuild are cancelled
                // when the fragment's lifecycle ends.
                delay(10000L)
                fragment.presenter?.buildGreetGroups()
            }
        }

    }
}
