/*
 * Shows the user's IM conversation list in a bottom sheet that covers half the screen, and can pin
 * a placeholder conversation for a given user at the top. newInstance packs the arguments and
 * shows the dialog at once. initViews reads the arguments back and binds the adapter to the
 * conversations list, and initData asks the presenter for conversations and registers an IM
 * listener. The presenter answers through showConversations, which refills that list in place.
 * Reloads come from the IM listener and from the RefreshTimMessage event, which the long-press
 * delete also posts; the listener is removed in onDismiss.
 */
package com.torribex.vchat.middleware.message.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.chat.presenter.ConversationPresenter;
import com.torribex.vchat.middleware.conversation.view.ConversationListView;
import com.torribex.vchat.middleware.databinding.DialogMessageBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.im.TimConversationManager;
import com.torribex.vchat.middleware.im.listener.SimpleConversationListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.message.adapter.ConversationInfoAdapter;
import com.torribex.vchat.middleware.model.ConversationInfo;
import com.torribex.vchat.middleware.model.HomeFloatBoxMsgBean;
import com.torribex.vchat.middleware.model.MessageUnreadResponse;
import com.torribex.vchat.middleware.util.IdentifierPrefixUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDialog extends BaseDialogFragment<DialogMessageBinding, ConversationPresenter>
        implements ConversationListView {

    /**
     * Every argument goes into the Bundle that initViews reads back, so the keys here and there
     * must match; the dialog is shown under the tag messageDialog before it is returned, so
     * callers get an instance that is already showing.
     */
    public static MessageDialog newInstance(FragmentManager fm, int topItemId, String nickname, String avatar, int type, boolean isBigV, int bigvType, int queenId, int nobleId, int sex) {
        Bundle bundle = new Bundle();
        bundle.putInt("topItemId", topItemId);
        bundle.putString("nickname", nickname);
        bundle.putString("avatar", avatar);
        bundle.putInt("type", type); //消息类型，1bigV，2主播，3房间等
        // 是大V的信息
        bundle.putBoolean("isBigV", isBigV);
        bundle.putInt("bigvType", bigvType);
        bundle.putInt("queenId", queenId);
        bundle.putInt("nobleId", nobleId);
        bundle.putInt("sex", sex);
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setArguments(bundle);
        messageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        messageDialog.show(fm, "messageDialog");
        return messageDialog;
    }

    int topItemId;
    String nickname;
    String avatar;
    int type;
    boolean isBigV;
    int bigvType;
    int queenId;
    int nobleId;
    int sex;
    ConversationInfoAdapter adapter;
    /**
     * The adapter is built on this same list, and showConversations changes it in place and then
     * notifies, so replacing this reference would leave the adapter showing a stale list.
     */
    ArrayList<ConversationInfo> conversations = new ArrayList<>();
    /**
     * Forwards the SDK's refreshed conversations to the presenter; it is registered in initData
     * and removed in onDismiss, so it reloads only while the dialog is open.
     */
    public SimpleConversationListener conversationListener = new SimpleConversationListener() {
        @Override
        public void onRefreshConversation(List<TIMConversation> list) {
            super.onRefreshConversation(list);

            presenter.loadConversations(list);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Loads once and then subscribes for changes; both routes end in showConversations.
        presenter.loadConversationsFromIm();
        TimConversationManager.addConversationListener(conversationListener);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments every field keeps its default (0, null, false), so type stays 0 and
        // showConversations adds no pinned item.
        if (getArguments() != null) {
            topItemId = getArguments().getInt("topItemId");
            nickname = getArguments().getString("nickname");
            avatar = getArguments().getString("avatar");
            type = getArguments().getInt("type"); //消息类型，1bigV，2主播，3房间等
            isBigV = getArguments().getBoolean("isBigV");
            bigvType = getArguments().getInt("bigvType");
            queenId = getArguments().getInt("queenId");
            nobleId = getArguments().getInt("nobleId");
            sex = getArguments().getInt("sex");
        }
        binding.refreshLayout.setDisableLoadMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.messageRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ConversationInfoAdapter(getContext(), conversations);
        binding.messageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConversationInfo conversationInfo = (ConversationInfo) adapter.getItem(position);
                if (conversationInfo != null) {
                    // Stored identifiers carry a prefix; parseIdentifier turns one back into the
                    // id ChatDialog takes, the reverse of buildIdentifier in showConversations.
                    ChatDialog.showChat(getParentFragmentManager(), IdentifierPrefixUtils.parseIdentifier(conversationInfo.getIdentify()), conversationInfo.getRemark(), true);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final ConversationInfo conversation = (ConversationInfo) adapter.getItem(position);
                // Only itemType 0 rows get the menu, so the pinned placeholder (itemType 1) cannot
                // be deleted; returning false leaves the long press unconsumed.
                if (conversation == null || conversation.getItemType() != 0) return false;
                final String[] items = {"删除会话"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                //第二步：设置对话框标题
                builder.setTitle(conversation.getRemark());
                //第三步：对话框数据，和点击事件
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Deletes it as a one-to-one conversation, then posts
                            // RefreshTimMessage, which this dialog also subscribes to, so the list
                            // reloads from IM.
                            presenter.deleteConversation(TIMConversationType.C2C, conversation.getIdentify());
                            EventBus.getDefault().post(new EmptyEvent.RefreshTimMessage());
                        }
                    }
                });
                //第四部：显示对话框
                builder.show();
                return true;
            }
        });
    }

    @Override
    public void showConversations(List<ConversationInfo> data) {
        // Any exception is only logged, so a failure partway through leaves the list changed
        // without notifying the adapter.
        try {
            conversations.clear();
            conversations.addAll(data);
            // Sorting relies on ConversationInfo's natural order; the placeholder is inserted
            // after sorting so it always stays first.
            Collections.sort(conversations);
            // A placeholder is added only for type 1, a positive topItemId other than the
            // signed-in user, and only when no conversation has that identifier. Example:
            // topItemId 42 with no entry equal to buildIdentifier(42) gets a synthetic row at
            // index 0 built from the nickname, avatar, rank and sex arguments.
            if (type == 1 && topItemId > 0 && topItemId != UserManager.getUserId()) {
                boolean find = false;
                for (ConversationInfo conversation : conversations) {
                    if (conversation.getIdentify().equals(IdentifierPrefixUtils.buildIdentifier(topItemId))) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    ConversationInfo conversation = new ConversationInfo();
                    conversation.setIdentify(IdentifierPrefixUtils.buildIdentifier(topItemId));
                    conversation.setNickname(nickname);
                    conversation.setAvatar(avatar);
                    conversation.setCategoryId(2);
                    conversation.setBigvType(bigvType);
                    conversation.setNobleId(nobleId);
                    conversation.setQueenId(queenId);
                    conversation.setSex(sex);
                    String tip = "";
                    if (type == 1) {
                        tip = getString(R.string.str_big_v);
                    } else if (type == 2) {
                        tip = getString(R.string.str_host_man);
                    } else if (type == 3) {
                        tip = getString(R.string.str_big_v_room);
                    }
                    // The role tip is formatted into str_top_message; when no branch matches, the
                    // empty string is used.
                    conversation.setChatTip(getString(R.string.str_top_message, tip));
                    // itemType 1 marks the row as the placeholder, which the long-click handler
                    // refuses to delete.
                    conversation.setItemType(1);
                    conversations.add(0, conversation);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void showUnreadResponse(MessageUnreadResponse response) {
    }

    @Override
    public void showHomeFloatBox(HomeFloatBoxMsgBean homeFloatBoxMsgBean) {
    }

    @Override
    protected ConversationPresenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    public void onFailure(String s) {
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void RefreshMessage(EmptyEvent.RefreshTimMessage event) {
        // The handler runs on the main thread; the null check skips the reload when no presenter
        // is set.
        if (presenter != null) {
            presenter.loadConversationsFromIm();
        }
    }

    @Override
    public void showSystemConversation(ConversationInfo systemConversation) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the listener added in initData so IM refreshes stop reaching the presenter after
        // the dialog closes.
        TimConversationManager.removeConversationListener(conversationListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // With no window there is nothing to style, so the layout changes below are skipped.
        if (dialogWindow == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(true);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The dialog spans the full width.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the screen height: for example, a 2400 px screen gives a 1200 px sheet anchored to
        // the bottom at full width.
        layoutParams.height = DensityUtils.getScreenHeight(context) / 2;
        dialogWindow.setAttributes(layoutParams);
    }
}
