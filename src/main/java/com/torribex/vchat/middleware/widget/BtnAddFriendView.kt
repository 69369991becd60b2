/*
 * An image button that offers an add-friend dialog for a dynamic's user. Assigning dynamicUserBean
 * decides whether the button is shown. It is visible only when the bean is non-null, its
 * isWxSwitch is true, and UserManager.isBigv() is false. A click with a bean present builds the
 * ARouter route with the bean as a Parcelable extra. The resulting DialogFragment is shown in the
 * owning FragmentActivity.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.manager.ActivityStack
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

class BtnAddFriendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    var dynamicUserBean: DynamicUserBean? = null
        set(value) {
            // Visibility is computed from the new value before it is stored; assigning null hides
            // the button.
            visibility = if (value == null || !value.isWxSwitch) {
                View.GONE
            } else {
                if (UserManager.isBigv()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            field = value
        }

    init {
        setImageResource(R.mipmap.open_guard_add_friend)
        setOnClickListener {
            // A click with no bean does nothing.
            dynamicUserBean?.let {
                // A view context that is not a FragmentActivity falls back to the top activity,
                // and the cast needs that activity to be a FragmentActivity.
                val activity = context as? FragmentActivity
                    ?: (ActivityStack.getTopActivity() as FragmentActivity)
                // navigation() returns the route's target instance, and the cast needs the route
                // to resolve to a DialogFragment.
                val dialogFragment = ARouter.getInstance()
                    .build("/mine/AddWeChatFriendDialog")
                    .withParcelable("dynamicUserBean", it)
                    .navigation() as DialogFragment
                dialogFragment.show(activity.supportFragmentManager, dialogFragment.tag)
            }
        }
    }
}
