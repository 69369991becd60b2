/*
 * Draws chat custom messages of type "PrivateChatMessage" into the chat list's message holder.
 * drawCustomMessage parses messageData as JSON and reads msgType. For 1 or 2 it maps the nested
 * "user" or "bigv" object onto a user card bean, and for 3 it maps "moment" onto a post card bean.
 * Both renderers hide the holder's left and right panels and inflate their own centred layout into
 * its root. Any exception along the way is logged and the holder is left as drawn so far. The
 * routed chat service is resolved lazily and used only when a user card is tapped.
 */
package com.torribex.vchat.middleware.custommessage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.selrimex.txnim.CustomMessageDrawListener
import com.selrimex.txnim.adapter.MessageAdapter
import com.selrimex.txnim.model.CustomMessage
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.GsonUtils
import com.torribex.common.utils.LogUtils
import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.arouter.ClassWithIdService
import com.torribex.vchat.middleware.chat.presenter.ChatPresenter
import com.torribex.vchat.middleware.databinding.DynamicCustomMessageLayoutBinding
import com.torribex.vchat.middleware.databinding.UserCardCustomMessageLayoutBinding
import com.torribex.vchat.middleware.model.message.NewDynamicMessageBean
import com.torribex.vchat.middleware.model.message.UserCardMessageBean
import com.torribex.vchat.middleware.util.IconUtils

object CustomMessageRenderer : CustomMessageDrawListener {

    /**
     * Resolved through ARouter on first use and kept for the life of the object; the navigation
     * result is cast to ClassWithIdService.
     */
    private val chatService by lazy {
        ARouter.getInstance().build("/message/ChatClassService").navigation() as ClassWithIdService
    }

    override fun drawCustomMessage(context: Context, viewHolder: MessageAdapter.MessageViewHolder, message: CustomMessage?) {
        // Logged for every custom message, including types that are not drawn.
        LogUtils.logInfo("type: ${message?.messageType} \n data:${message?.messageData}")
        try {
            if (message?.messageType == "PrivateChatMessage") {
                message?.messageData?.run {
                    // Data that is not a JSON object, or that has no msgType, throws here and ends
                    // in the catch below.
                    val jsonObject = JsonParser().parse(this).asJsonObject
                    val msgType = jsonObject["msgType"].asInt
                    // Any other msgType draws nothing.
                    when (msgType) {
                        1, 2 -> {
                            // The nested element is written back to JSON and read again, so
                            // GsonUtils maps it onto the bean; for example msgType 2 reads the
                            // "bigv" object.
                            renderUserCardMessage(context, viewHolder, GsonUtils.fromJson(GsonUtils.toJson(jsonObject[if (msgType == 1) "user" else "bigv"]), UserCardMessageBean::class.java))
                        }
                        3 -> {
                            renderDynamicMessage(context, viewHolder, GsonUtils.fromJson(GsonUtils.toJson(jsonObject["moment"]), NewDynamicMessageBean::class.java))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catching here keeps one malformed message from breaking the binding of the chat
            // list.
            LogUtils.logError("exception: ${e.message}")
        }
    }

    private fun renderDynamicMessage(context: Context, viewHolder: MessageAdapter.MessageViewHolder, dynamicBean: NewDynamicMessageBean) {
        // Both standard bubbles are hidden so only the inflated card shows.
        viewHolder.leftPanel.visibility = View.GONE
        viewHolder.rightPanel.visibility = View.GONE

        // The layout is attached straight to viewHolder.root, and the centring rule requires root
        // to lay out its children as a RelativeLayout.
        with(DataBindingUtil.inflate<DynamicCustomMessageLayoutBinding>(LayoutInflater.from(context), R.layout.dynamic_custom_message_layout, viewHolder.root, true)) {
            (root.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
            // When contentBinding is null, only the centred outer frame appears.
            contentBinding?.run {
                GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_image, dynamicBean.picture, ivPicture)
                tvContent.text = dynamicBean.context
                tvTime.text = dynamicBean.backTime
                // Only mediaType 2 shows ivVideoTag; every other value hides it.
                ivVideoTag.visibility = if (dynamicBean.mediaType == 2) View.VISIBLE else View.GONE
            }
        }
    }

    private fun renderUserCardMessage(context: Context, viewHolder: MessageAdapter.MessageViewHolder, userMsgBean: UserCardMessageBean) {
        viewHolder.leftPanel.visibility = View.GONE
        viewHolder.rightPanel.visibility = View.GONE

        with(DataBindingUtil.inflate<UserCardCustomMessageLayoutBinding>(LayoutInflater.from(context), R.layout.user_card_custom_message_layout, viewHolder.root, true)) {
            (root.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
            avatarView.setAvatar(userMsgBean)
            // The medal hides when the id for the account kind is 0, queenId for isBigv 1 and
            // nobleId for isBigv 0; for example isBigv 0 with nobleId 5 shows the medal, and any
            // other isBigv value also shows it.
            if (userMsgBean.isBigv == 1 && userMsgBean.queenId == 0 || userMsgBean.isBigv == 0 && userMsgBean.nobleId == 0) {
                ivMedal.visibility = View.GONE
            } else {
                ivMedal.visibility = View.VISIBLE
                ivMedal.setImageResource(IconUtils.getUserBadgeIcon(1, userMsgBean))
            }
            tvNickname.text = userMsgBean.nickname
            // isBigv 1 shows country, height, weight and constellation; any other value shows the
            // sex and level icons instead.
            if (userMsgBean.isBigv == 1) {
                userGroup.visibility = View.GONE
                bigVGroup.visibility = View.VISIBLE
                tvCity.text = userMsgBean.country
                tvHeight.text = context.getString(R.string.str_centimeter_format, userMsgBean.height)
                tvWeight.text = context.getString(R.string.str_kilogram_format_with_lowercase, userMsgBean.weight)
                tvConstellation.text = userMsgBean.constellation
            } else {
                bigVGroup.visibility = View.GONE
                userGroup.visibility = View.VISIBLE
                ivSex.setImageResource(IconUtils.getSexIcon(userMsgBean))
                ivLevel.setImageResource(IconUtils.getLevelIcon(userMsgBean))
            }
            tvMessage.text = userMsgBean.message
            // The third argument tells openUserDetail whether the hosting context's class is
            // exactly chatService.targetClass.
            root.setOnClickListener(object : SingleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    ChatPresenter.openUserDetail(userMsgBean, context, context.javaClass == chatService.targetClass)
                }
            })
        }
    }


}
