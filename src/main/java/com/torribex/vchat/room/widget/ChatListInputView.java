/*
 * A chat input bar that inflates a layout holding a text field, a send button, a "more" toggle
 * with a scrollable label panel, a horizontal list of quick phrases and a horn button. Text
 * reaches the host only through the InputListener given to setInputListener. Typed text goes out
 * from the send button, while quick phrases and labels go through sendMessage. When UserManager
 * reports a super manager, both send paths first show a ConfirmPopup and send only from its
 * right-hand button. The panelShown flag records whether the label panel is open, and the more
 * button, hidePanel, showTips and hideTips keep it in step with view visibility and the soft
 * keyboard.
 */
package com.torribex.vchat.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.middleware.adapter.InputTopAdapter;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.middleware.widget.EdgeTransparentView;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.room.R;

import java.util.ArrayList;
import java.util.List;

public class ChatListInputView extends ConstraintLayout {

    private EditText inputEditText;
    private InputListener inputListener;
    private EdgeTransparentView edgeView;
    private TextView moreView;
    private ScrollView bottomScroll;
    /**
     * True while the bottom label panel is open. The more button sets and clears it, and hidePanel
     * and showTips clear it.
     */
    private boolean panelShown;
    private RecyclerView topRecycler;
    private InputTopAdapter topAdapter;
    private LabelsView labelsView;
    private TextView sendView;

    public ChatListInputView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called by every constructor right after super, so every view field is set before any public
     * method runs. Quick-phrase taps pass isSave true, so the phrase also goes to
     * QuickInputPopup.saveQuickText. Label taps pass false.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_chatlist_input_layout, this);
        view.findViewById(R.id.horn).setOnClickListener(clickListener);
        inputEditText = view.findViewById(R.id.etChatList);
        edgeView = view.findViewById(R.id.edge);
        moreView = view.findViewById(R.id.more);
        bottomScroll = view.findViewById(R.id.scBottom);
        topRecycler = view.findViewById(R.id.recyclerView);
        labelsView = view.findViewById(R.id.labelsView);
        sendView = view.findViewById(R.id.tvSend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        topRecycler.setLayoutManager(layoutManager);
        topAdapter = new InputTopAdapter(context);
        topRecycler.setAdapter(topAdapter);
        moreView.setOnClickListener(clickListener);
        sendView.setOnClickListener(clickListener);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds only while setTopData is given strings.
                String text = (String) adapter.getItem(position);
                sendMessage(text, true);
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int index) {
                sendMessage(labelText, false);
            }
        });
    }

    /**
     * One handler for the more, send and horn views, told apart by view id. Field initializers run
     * after super() returns and before the constructor body, so this is already set when initView
     * attaches it.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.more) {
                // A second press closes the panel and asks for the keyboard again. The first press
                // hides the keyboard and makes the panel visible 100 ms later.
                if (panelShown) {
                    panelShown = false;
                    InputMethodManager methodManager = (InputMethodManager) SdkInitializer.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                    methodManager.showSoftInput(inputEditText, 0);
                    bottomScroll.setVisibility(View.GONE);
                } else {
                    panelShown = true;
                    InputMethodManager methodManager = (InputMethodManager) SdkInitializer.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                    methodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomScroll.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            } else if (id == R.id.tvSend) {
                // The text is read once here. The confirm callback below sends this captured
                // string even if the field changes while the popup is open.
                String inputText = inputEditText.getText().toString();
                if (UserManager.isSuperManager()) {
                    String cancel = getContext().getString(R.string.cancel);
                    String sure = getContext().getString(R.string.str_sure);
                    String name = getContext().getString(R.string.str_super_manager_tip_by_check);
                    hidePanel();
                    ConfirmPopup confirmPopup = new ConfirmPopup(getContext(), name, cancel, sure,
                            new SingleClickListener() {
                                @Override
                                public void onNoDoubleClick(View view) {
                                    // Only the right-hand button with non-empty text sends. The
                                    // field is cleared even when no listener is set.
                                    if (view.getId() == R.id.tv_right && !TextUtils.isEmpty(inputText)) {
                                        if (inputListener != null) {
                                            inputListener.onSendText(inputText);
                                        }
                                        inputEditText.setText("");
                                    }
                                }
                            });
                    confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    confirmPopup.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
                } else {
                    // Empty input is ignored and the field keeps its content. Non-empty input is
                    // cleared whether or not a listener exists.
                    if (!TextUtils.isEmpty(inputText)) {
                        if (inputListener != null) {
                            inputListener.onSendText(inputText);
                        }
                        inputEditText.setText("");
                    }
                }
            } else if (id == R.id.horn) {
                QuickInputPopup.openSendNotice(ActivityStack.getTopActivity());
            }
        }
    };

    public EditText getEdittextView() {
        return inputEditText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Returns the bar to its collapsed state: flag cleared, toggle, edge and panel gone, cursor
     * hidden, focus dropped and keyboard hidden. It runs before each confirm popup and after each
     * sendMessage.
     */
    public void hidePanel() {
        LogUtils.logError("推荐隐藏");
        panelShown = false;
        moreView.setVisibility(View.GONE);
        edgeView.setVisibility(View.GONE);
        bottomScroll.setVisibility(View.GONE);
        inputEditText.setCursorVisible(false);
        inputEditText.clearFocus();
        InputMethodManager methodManager = (InputMethodManager) SdkInitializer.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Does not show the keyboard itself. setShowAndSetContent adds that step.
     */
    public void focusInput() {
        inputEditText.setCursorVisible(true);
        inputEditText.requestFocus();
    }

    public interface InputListener {

        void onSendText(String text);

    }

    /**
     * While the panel is open, its toggle and edge stay visible.
     */
    public void hideTips() {
        if (!panelShown) {
            moreView.setVisibility(View.GONE);
            edgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Also closes an open panel, but leaves the keyboard alone.
     */
    public void showTips() {
        LogUtils.logError("推荐可见");
        moreView.setVisibility(View.VISIBLE);
        edgeView.setVisibility(View.VISIBLE);
        if (panelShown) {
            panelShown = false;
            bottomScroll.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the send button, this path does not check for empty text and does not touch the edit
     * field. saveQuickText runs only when isSave is true and a listener is set.
     */
    public void sendMessage(String text, boolean isSave) {
        if (UserManager.isSuperManager()) {
            String cancel = getContext().getString(R.string.cancel);
            String sure = getContext().getString(R.string.str_sure);
            String name = getContext().getString(R.string.str_super_manager_tip_by_check);
            hidePanel();
            ConfirmPopup confirmPopup = new ConfirmPopup(getContext(), name, cancel, sure,
                    new SingleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            if (view.getId() == R.id.tv_right) {
                                if (inputListener != null) {
                                    inputListener.onSendText(text);
                                    if (isSave) {
                                        QuickInputPopup.saveQuickText(getContext(), text);
                                    }
                                }
                                // The panel was already closed before the popup opened. This
                                // closes it again after the confirmed send.
                                hidePanel();
                            }
                        }
                    });
            confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            confirmPopup.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        } else {
            if (inputListener != null) {
                inputListener.onSendText(text);
                if (isSave) {
                    QuickInputPopup.saveQuickText(getContext(), text);
                }
            }
            hidePanel();
        }
    }

    /**
     * Null clears the labels by passing an empty list.
     */
    public void setMoreData(ArrayList<String> arrayList) {
        if (arrayList != null) {
            labelsView.setLabels(arrayList);
        } else {
            labelsView.setLabels(new ArrayList<>());
        }
    }

    /**
     * Focus comes first because showSoftInput works on the focused view.
     */
    public void setShowAndSetContent(String curInput) {
        inputEditText.setText(curInput);
        focusInput();
        InputMethodManager methodManager = (InputMethodManager) SdkInitializer.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.showSoftInput(inputEditText, 0);
    }

    /**
     * Replaces every quick-phrase item. The click handler casts each item to String.
     */
    public void setTopData(List<String> stringList) {
        topAdapter.setNewData(stringList);
    }

    public ChatListInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatListInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


}
