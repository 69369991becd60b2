/*
 * Builds the message tab: a fixed list of five record entries is attached as a header view above a
 * list of private-chat conversations loaded through ConversationPresenter. The conversations are
 * reloaded in four cases: on the first data load, on every resume, when the SDK reports changed
 * conversations through the listener registered in initData, and when a RefreshTimMessage event
 * arrives. showConversations, the ConversationListView callback, receives each loaded list,
 * refills the shared list, sorts it and shows or hides the empty text. Tapping a conversation
 * opens the chat by route, and long-pressing offers deletion followed by a refresh event. The
 * listener is added in initData and removed in onDestroyView, so those two calls must stay paired.
 */
package com.meldatra.message.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.message.R;
import com.meldatra.message.adpter.MessageHeadAdapter;
import com.meldatra.message.databinding.FragmentMessageBinding;
import com.meldatra.message.databinding.MessageHeadBinding;
import com.meldatra.message.model.MessageHeadItemBean;
import com.meldatra.message.ui.activity.MessageAppointmentActivity;
import com.meldatra.message.ui.activity.MessageEvaluateActivity;
import com.meldatra.message.ui.activity.MessageGiftActivity;
import com.meldatra.message.ui.activity.MessageVCoinActivity;
import com.meldatra.message.ui.activity.MessageVideoConversationActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.chat.presenter.ConversationPresenter;
import com.torribex.vchat.middleware.conversation.view.ConversationListView;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.im.TimConversationManager;
import com.torribex.vchat.middleware.im.listener.SimpleConversationListener;
import com.torribex.vchat.middleware.message.adapter.ConversationInfoAdapter;
import com.torribex.vchat.middleware.model.ConversationInfo;
import com.torribex.vchat.middleware.model.HomeFloatBoxMsgBean;
import com.torribex.vchat.middleware.model.MessageUnreadResponse;
import com.torribex.vchat.middleware.util.IdentifierPrefixUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The message tab: the record entries in the header (calls, gifts, coins, reservations,
 * evaluations) above the private-chat conversations the IM SDK holds, newest first.
 */
@Route(path = "/message/MessageItemFragment")
public class MessageFragment extends BaseMvpFragment<FragmentMessageBinding, ConversationPresenter>
        implements ConversationListView {

    /**
     * The header entries in display order; a tap on entry i opens RECORD_PAGES[i].
     */
    private static final Class[] RECORD_PAGES = {MessageVideoConversationActivity.class, MessageGiftActivity.class,
            MessageVCoinActivity.class, MessageAppointmentActivity.class, MessageEvaluateActivity.class};

    /**
     * showConversations refills this list in place and then tells the adapter built over it to
     * redraw, so the field is final and never reassigned.
     */
    private final ArrayList<ConversationInfo> conversations = new ArrayList<>();
    private ConversationInfoAdapter adapter;

    /**
     * The SDK hands over only the conversations that changed, so the whole list is read again and
     * re-sorted: a new message moves its conversation to the top with its new unread count.
     */
    private final SimpleConversationListener conversationListener = new SimpleConversationListener() {
        @Override
        public void onRefreshConversation(List<TIMConversation> list) {
            // The list passed in is ignored; this runs the same reload as initData, onResume and
            // refreshMessage.
            presenter.loadConversationsFromIm();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected ConversationPresenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * The title bar is built first, then the header list, then the conversation list. The header
     * view has to exist before the conversation adapter is made, so that it can be attached with
     * addHeaderView.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.titleText.setText(R.string.message_tab_title);
        binding.contactView.setImageResource(R.mipmap.message_contact);
        binding.contactView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the contact page by its route path.
                ARouter.getInstance().build("/message/ContactActivity").navigation(getContext());
            }
        });

        // Inflated with no parent and attachToParent false, because the conversation adapter
        // attaches the root itself as a header view.
        MessageHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.message_head, null, false);
        headBinding.headRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MessageHeadAdapter headAdapter = new MessageHeadAdapter(getContext());
        headBinding.headRecyclerView.setAdapter(headAdapter);
        // Entries are listed in the same order as RECORD_PAGES, and the first argument of each
        // bean, 0 to 4, matches its position. The click handler indexes RECORD_PAGES by position,
        // so an entry added here without a matching class in RECORD_PAGES throws
        // ArrayIndexOutOfBoundsException when tapped.
        headAdapter.setNewData(new ArrayList<>(Arrays.asList(
                new MessageHeadItemBean(0, R.mipmap.message_head_call, 0, getString(R.string.message_video_conversation_title), getString(R.string.message_head_call_desc)),
                new MessageHeadItemBean(1, R.mipmap.message_head_gift, 0, getString(R.string.message_gift_list), getString(R.string.message_head_gift_desc)),
                new MessageHeadItemBean(2, R.mipmap.message_head_vcoin, 0, getString(R.string.message_vcoin_title), getString(R.string.message_head_vcoin_desc)),
                new MessageHeadItemBean(3, R.mipmap.message_head_appoint, 0, getString(R.string.message_subscribe_title), getString(R.string.message_head_appoint_desc)),
                new MessageHeadItemBean(4, R.mipmap.message_head_evaluate, 0, getString(R.string.message_evaluate_title), getString(R.string.message_head_evaluate_desc)))));
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions count within the header adapter only, so the five entries map to
                // indices 0 to 4; for example, the gift entry at position 1 opens
                // MessageGiftActivity.
                startActivityByClass(RECORD_PAGES[position]);
            }
        });

        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationInfoAdapter(getContext(), conversations);
        // The header is added before setAdapter, so it shows above the conversations even while
        // the list is still empty.
        adapter.addHeaderView(headBinding.getRoot());
        binding.listLayout.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConversationInfo conversation = (ConversationInfo) adapter.getItem(position);
                // The chat page gets the numeric user id that
                // IdentifierPrefixUtils.parseIdentifier takes from the conversation identifier,
                // and the remark as the nickname.
                ARouter.getInstance().build("/message/ChatActivity")
                        .withInt("userId", IdentifierPrefixUtils.parseIdentifier(conversation.getIdentify()))
                        .withString("nickname", conversation.getRemark())
                        .navigation(getContext());
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final ConversationInfo conversation = (ConversationInfo) adapter.getItem(position);
                // The dialog is titled with the remark and offers a single item, the delete
                // action.
                new AlertDialog.Builder(getContext())
                        .setTitle(conversation.getRemark())
                        .setItems(new String[]{getString(R.string.message_delete_conversation)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes the private (C2C) conversation with that identifier,
                                // then posts RefreshTimMessage. refreshMessage below handles that
                                // event by reloading, so the deleted row drops out of the list.
                                presenter.deleteConversation(TIMConversationType.C2C, conversation.getIdentify());
                                EventBus.getDefault().post(new EmptyEvent.RefreshTimMessage());
                            }
                        }).show();
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Without the matching removal in onDestroyView, the manager would keep calling into this
        // fragment after its view is gone.
        TimConversationManager.addConversationListener(conversationListener);
        presenter.loadConversationsFromIm();
    }

    /**
     * Coming back from a chat, its messages have been read, so the unread counts are read again.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadConversationsFromIm();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView, so no SDK change can start a reload
        // during teardown.
        TimConversationManager.removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    @Override
    public void showConversations(List<ConversationInfo> data) {
        // The list is cleared and refilled rather than replaced, so the list object the adapter
        // was created with keeps its identity.
        conversations.clear();
        conversations.addAll(data);
        // The list is re-sorted by ConversationInfo's natural order after every refill, so the
        // order it arrives in does not matter.
        Collections.sort(conversations);
        adapter.notifyDataSetChanged();
        // Only the empty text is toggled; the header entries stay visible above it either way.
        binding.listLayout.emptyText.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * MAIN thread mode keeps the reload on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(EmptyEvent.RefreshTimMessage event) {
        presenter.loadConversationsFromIm();
    }

    /**
     * The remaining ConversationListView callbacks are left empty: this tab does not show unread
     * counts, the float box or the system conversation, and a failed load leaves the list as it
     * was.
     */
    @Override
    public void showUnreadResponse(MessageUnreadResponse response) {
    }

    @Override
    public void showHomeFloatBox(HomeFloatBoxMsgBean homeFloatBoxMsgBean) {
    }

    @Override
    public void showSystemConversation(ConversationInfo systemConversation) {
    }

    @Override
    public void onFailure(String msg) {
    }
}
