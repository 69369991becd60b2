/*
 * Shows and runs full-screen input popups for chat text and for numbers, with the soft keyboard,
 * keeping every view, popup and flag in static fields shared across calls. showInputPopupWithText
 * builds the chat popup the first time it is shown and reuses it afterwards. On each call it wires
 * the editor, the send button, the quick-text row and the label list, may fetch quick texts from
 * VChatApi, and passes sent text to a SendCallback. Super managers must confirm in a ConfirmPopup
 * before anything is sent. The two number popups share one PopupWindow and limit typed values
 * through a single swapped TextWatcher. Quick texts the user picks are stored per user in prefs as
 * JSON and merged ahead of the server's list. dismissAll closes everything and nulls all
 * references, so the next show inflates fresh views.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.widget.LabelsView;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.InputTopAdapter;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.QuickInputRes;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.fragment.SendNoticeDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuickInputPopup {
    /**
     * Editor of whichever popup was shown last. Send handlers read its text when they run, not
     * when they are wired.
     */
    private static EditText inputEdit;
    /**
     * Created by showInputPopupWithText when null and reused until dismissAll resets it, so a null
     * here means the next show inflates the chat layout again.
     */
    private static PopupWindow inputPopup;//底部软键盘的窗口
    /**
     * Shared by showNumInputPopup and showNumInputPopupSimple. Both inflate the same layout, so
     * whichever runs second reuses the window the first created.
     */
    private static PopupWindow numPopup;//底部软键盘的窗口
    /**
     * Fetched again on every show. It is null after dismissAll, so the send paths assume some
     * popup has been shown since then.
     */
    private static InputMethodManager inputMethodManager;//软键盘管理
    /**
     * Shared by the chat popup and the number popups, as are inputEdit and sendView. It is
     * reassigned whenever either popup is shown, so it refers to the layout shown last.
     */
    private static View popupView;//所在的视图
    /**
     * Set true on show and whenever the layout listener sees the keyboard up. The more toggle
     * clears it so that hiding the keyboard to reveal the bottom panel does not also dismiss the
     * popup.
     */
    private static boolean keyboardVisible;//键盘状态
    /**
     * Becomes true only after the delayed reveal of the bottom panel. Focus changes and taps on
     * the editor collapse the panel and clear it.
     */
    private static boolean moreExpanded;//是否打开更多插件窗口
    private static View sendView;//发送按钮
    private static TextView moreView;//打开更多插件开关
    private static RecyclerView recyclerView;
    private static LabelsView labelsView;
    private static InputTopAdapter topAdapter;
    /**
     * Holds only the latest quick-text subscription, so dismissAll can cancel a request still in
     * flight.
     */
    private static Disposable requestDisposable;
    /**
     * Set when a quick text is sent on its own rather than appended to an @ draft. clearInputText
     * then skips one clear, so the typed draft survives.
     */
    private static boolean keepInputText;//为true时下次不清空输入框
    private static View bottomView;
    private static PopupWindow thirdPopup;
    private static View labaLayout;//大喇叭
    /**
     * The number watcher attached last. Each number show removes it before adding a new one, so
     * only one set of limits acts on the editor.
     */
    private static TextWatcher numWatcher;

    /**
     * Opens the notice dialog for super managers, or for users whose noble id is at least the
     * minimum carried in the user info. Anyone else gets a toast naming the required nobility
     * level. A context that is not an Activity does nothing, and an Activity is cast to
     * BaseMvpActivity to reach its fragment manager. After the dialog is shown, all input popups
     * are closed.
     */
    public static void openSendNotice(Context context) {
        int canSendNoticeMinNobleId = UserManager.getUserInfo().getCanSendNoticeMinNobleId();
        if (UserManager.isSuperManager() || UserManager.getUserInfo().getNobleId() >= canSendNoticeMinNobleId) {
            if (context instanceof Activity) {
                SendNoticeDialog.show(((BaseMvpActivity) context).getSupportFragmentManager());
                QuickInputPopup.dismissAll();
            }
        } else {
            ToastUtils.showTextToast(String.format(context.getString(R.string.str_send_notice_limit), IconUtils.getNobilityName(canSendNoticeMinNobleId)));
        }
    }

    /**
     * Receives the final text to send. Every caller here invokes it from a click or editor-action
     * handler.
     */
    public interface SendCallback {
        void onSend(String content);//发送内容回调
    }

    /**
     * 发送软键盘显示模式中的聊天文本
     */
    public static void sendText(final SendCallback callback, final String sendStr, final String saveStr, Context context) {
        if (UserManager.isSuperManager()) {
            String cancel = SdkInitializer.getContext().getString(R.string.cancel);
            String right = SdkInitializer.getContext().getString(R.string.str_sure);
            String tip = SdkInitializer.getContext().getString(R.string.str_super_manager_tip_by_check);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                inputPopup.dismiss();
            }
            // The confirmation is built from SdkInitializer's context and anchored to the decor
            // view of ActivityStack's top activity, not to the caller's context.
            ConfirmPopup confirmPopup = new ConfirmPopup(SdkInitializer.getContext(), tip, cancel, right, new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Only the tv_right button saves and sends; any other click sends nothing.
                    if (v.getId() == R.id.tv_right) {
                        saveQuickText(context, saveStr);
                        callback.onSend(sendStr);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            inputPopup.dismiss();
                        }
                    }
                }
            });
            confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            // Centred with zero offsets over the whole top window.
            confirmPopup.showAtLocation(ActivityStack.getTopActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            // History is written before the callback runs, so the saved quick text is stored even
            // if the callback changes screens.
            saveQuickText(context, saveStr);
            callback.onSend(sendStr);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                inputPopup.dismiss();
            }
        }
    }

    /**
     * 发送软键盘显示模式中的聊天文本
     */
    private static void sendInputText(final SendCallback callback) {
        if (UserManager.isSuperManager()) {
            String cancel = SdkInitializer.getContext().getString(R.string.cancel);
            String right = SdkInitializer.getContext().getString(R.string.str_sure);
            String tip = SdkInitializer.getContext().getString(R.string.str_super_manager_tip_by_check);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                inputPopup.dismiss();
            }
            ConfirmPopup confirmPopup = new ConfirmPopup(SdkInitializer.getContext(), tip, cancel, right, new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (v.getId() == R.id.tv_right) {
                        // The text is read when the sure button is pressed, after the input popup
                        // has already been dismissed.
                        callback.onSend(inputEdit.getText().toString());
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            inputPopup.dismiss();
                        }
                    }
                }
            });
            confirmPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            confirmPopup.showAtLocation(ActivityStack.getTopActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            callback.onSend(inputEdit.getText().toString());
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                inputPopup.dismiss();
            }
        }
    }

    /**
     * 清除上次输入文本
     */
    public static void clearInputText() {
        if (inputEdit != null && !keepInputText) {
            inputEdit.setText("");
        }
        keepInputText = false;
    }

    /**
     * 软键盘显示
     *
     * @param context         上下文
     * @param loadQuickTexts  是否加载快捷短语
     */
    public static void showInputPopup(Context context, boolean loadQuickTexts, final SendCallback callback) {
        showInputPopupWithText(context, null, loadQuickTexts, callback);
    }

    /**
     * The top row shows the merged `three` list. It becomes INVISIBLE, which keeps its space, when
     * the result, its data or that list is missing, or when merging yields nothing. The labels get
     * `all`, or an empty list. After dismissAll the views are null and both parts are skipped.
     */
    private static void applyQuickInputResult(ApiResult<QuickInputRes> result) {
        if (recyclerView != null && topAdapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            // The stored history makes the merged list non-empty even when the server's list is
            // empty, as long as that list is not null. mergeQuickTexts is called twice and reads
            // prefs both times.
            if (result != null && result.getData() != null && result.getData().getThree() != null && mergeQuickTexts(result.getData().getThree()).size() != 0) {
                topAdapter.setNewData(mergeQuickTexts(result.getData().getThree()));
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
        if (labelsView != null) {
            if (result != null && result.getData() != null && result.getData().getAll() != null) {
                labelsView.setLabels(result.getData().getAll());
            } else {
                labelsView.setLabels(new ArrayList<>());
            }
        }
    }

    /**
     * A null or empty message falls back to the generic network-unavailable toast.
     */
    private static void showErrorMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    /**
     * 软键盘显示
     *
     * @param context          上下文
     * @param defaultInputText 默认输入框文本
     * @param loadQuickTexts   是否加载快捷短语
     * @param callback         回调函数
     */
    public static void showInputPopupWithText(Context context, String defaultInputText, boolean loadQuickTexts, final SendCallback callback) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // On the first show, or after dismissAll, this inflates the layout and caches its child
        // views; otherwise it reuses the existing content view.
        if (inputPopup == null) {
            popupView = layoutInflater.inflate(R.layout.input_popup_window_layout, null);
            inputPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            moreView = popupView.findViewById(R.id.more);
            recyclerView = popupView.findViewById(R.id.recycler_view);
            labelsView = popupView.findViewById(R.id.labels_view);
            bottomView = popupView.findViewById(R.id.bottom_view);
            labaLayout = popupView.findViewById(R.id.layout_laba);
        } else {
            popupView = inputPopup.getContentView();
        }
        inputEdit = popupView.findViewById(R.id.input_edit);
        sendView = popupView.findViewById(R.id.send_text);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter on every show empties the row until the request answers. The item click
        // listener further down is set on this instance.
        topAdapter = new InputTopAdapter(context);
        recyclerView.setAdapter(topAdapter);
        if (loadQuickTexts) {
            moreView.setVisibility(View.VISIBLE);
            labelsView.setVisibility(View.VISIBLE);
            // The result is applied to the views before isResult is checked, so a failed result
            // still clears or fills the row and labels, and then its message is toasted.
            RxTransforms.compose(VChatApi.ApiHolder.getInstance().getQuickText(UserManager.getUserId(), UserManager.getUserKey(), 0))
                    .subscribe(new Observer<ApiResult<QuickInputRes>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            requestDisposable = disposable;
                        }

                        @Override
                        public void onNext(ApiResult<QuickInputRes> quickInputRes) {
                            applyQuickInputResult(quickInputRes);
                            if (!quickInputRes.isResult()) {
                                showErrorMessage(quickInputRes.getErrMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a transport error the views are reset through
                            // applyQuickInputResult with a newly constructed result. The empty
                            // message selects the generic network toast.
                            applyQuickInputResult(new ApiResult<QuickInputRes>());
                            showErrorMessage("");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Without quick texts, the more toggle and labels are hidden. A later call that loads
            // quick texts shows them again.
            moreView.setVisibility(View.GONE);
            labelsView.setVisibility(View.GONE);
        }
        // Resize mode together with a focusable window lets the popup shrink above the keyboard
        // and lets its editor receive IME input.
        inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputPopup.setFocusable(true);
        inputPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open.
        // keyboardVisible is then set on the assumption that it opened.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        keyboardVisible = true;
        bottomView.setVisibility(View.GONE);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        // Trimmed length decides the state, so a draft of "  " leaves send disabled.
        if (inputEdit.getText().toString().trim().length() > 0) {
            sendView.setEnabled(true);
        } else {
            sendView.setEnabled(false);
        }

        moreView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The flag is cleared before the keyboard hides so the layout listener sees the
                // hide with keyboardVisible false and keeps the popup. The panel appears 300 ms
                // later, and only if the IME was active.
                keyboardVisible = false;
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomView.setVisibility(View.VISIBLE);
                            moreExpanded = true;
                        }
                    }, 300);
                }
            }
        });
        sendView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                sendInputText(callback);
            }
        });
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Either gaining or losing focus collapses an open bottom panel.
                if (moreExpanded) {
                    bottomView.setVisibility(View.GONE);
                    moreExpanded = false;
                }
            }
        });
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText handle the touch as usual; the handler only
                // collapses the panel on finger-up.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (moreExpanded) {
                        bottomView.setVisibility(View.GONE);
                        moreExpanded = false;
                    }
                }
                return false;
            }
        });
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action is consumed even when the text is blank, so nothing else handles
                // it, and nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (inputEdit.getText().toString().trim().length() != 0) {
                        sendInputText(callback);
                    }
                    return true;
                }
                return false;
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check covers dismissAll having nulled sendView while this watcher stays
                // attached to the old editor.
                if (sendView != null) {
                    if (s.toString().trim().length() > 0) {
                        sendView.setEnabled(true);
                    } else {
                        sendView.setEnabled(false);
                    }
                }
            }
        });

        // 传入默认内容, 为了防止重复点击, 已包含时不再填入
        if (!TextUtils.isEmpty(defaultInputText)) {
            // A non-empty draft only gains the default text, plus a space, if it does not already
            // contain it. For example, "@Ann " with default "@Bob" becomes "@Ann @Bob ", and
            // repeating the call changes nothing. An empty draft is replaced. The cursor is then
            // moved to the end.
            String inputTempText = inputEdit.getText().toString();
            if (!TextUtils.isEmpty(inputTempText)) {
                if (!inputTempText.contains(defaultInputText)) {
                    inputEdit.append(defaultInputText + " ");
                }
            } else {
                inputEdit.setText(defaultInputText + " ");
            }
            inputEdit.setSelection(inputEdit.getText().length());
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-listener flag that records whether the keyboard was ever seen up. A layout pass
            // before the keyboard appears therefore cannot dismiss the popup.
            boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                popupView.getWindowVisibleDisplayFrame(r);
                LogUtils.logError("onGlobalLayout " + r.toString());
                // The visible frame's bottom reaching the screen height is read as the keyboard being
                // hidden, and anything lower is read as shown.
                if (r.bottom >= net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenHeight(context)) {
                    LogUtils.logErrorWithTag("KeyBoard", "hide");
                    // Dismisses only after the keyboard has been seen, and only while
                    // keyboardVisible is true; the more toggle clears that flag to keep the popup
                    // open.
                    if (keyboardShown) {
                        if (inputPopup.isShowing() && keyboardVisible) {
                            LogUtils.logError("dismiss hide");
                            inputPopup.dismiss();
                        }
                    }
                } else {
                    LogUtils.logErrorWithTag("KeyBoard", "show");
                    LogUtils.logError("show");
                    keyboardShown = true;
                    // Seeing the keyboard again also re-arms dismissal after a more toggle had
                    // cleared keyboardVisible.
                    keyboardVisible = true;
                }
            }
        };
        // The listener is added 300 ms later, and only if popupView still refers to this layout.
        // If a number popup replaced it, or dismissAll nulled it, in the meantime, the listener is
        // not added.
        final View rootView = popupView;
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupView == rootView) {
                    popupView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
            }
        }, 300);
        inputPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtils.logError("dismiss");
                // Removing the listener on dismiss stops a hidden popup from reacting to later
                // layout passes.
                popupView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                LogUtils.logError("hide im");
            }
        });
        popupView.findViewById(R.id.frameRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logError("click hide");
                // A tap on frameRoot closes the keyboard and the popup, but only while the IME is
                // active.
                if (inputMethodManager.isActive()) {
                    LogUtils.logError("hide im");
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputPopup.dismiss();
                }
            }
        });
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final String str = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(str)) {
                    LogUtils.logErrorWithTag("editText", "String =" + str);
                    String inputStr = inputEdit.getText().toString();
                    String sendStr = "";
                    // A draft starting with "@" gets the quick text appended. "@Ann " plus "hello"
                    // sends "@Ann hello", and only "hello" is saved to history. Otherwise the
                    // quick text is sent by itself and keepInputText preserves the draft.
                    if (!TextUtils.isEmpty(inputStr) && inputStr.startsWith("@")) {
                        sendStr = inputStr + str;
                    } else {
                        sendStr = str;
                        keepInputText = true;
                    }

                    sendText(callback, sendStr, str, context);
                }
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String str, int position) {
                if (!TextUtils.isEmpty(str)) {
                    LogUtils.logErrorWithTag("editText", "String =" + str);
                    String inputStr = inputEdit.getText().toString();
                    String sendStr = "";
                    // Labels follow the same rule as the top row: they are appended to an "@"
                    // draft, or else sent alone with the draft kept.
                    if (!TextUtils.isEmpty(inputStr) && inputStr.startsWith("@")) {
                        sendStr = inputStr + str;
                    } else {
                        sendStr = str;
                        keepInputText = true;
                    }

                    sendText(callback, sendStr, str, context);
                }
            }

        });
        labaLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // If allowed, openSendNotice shows its dialog and closes every input popup through
                // dismissAll.
                openSendNotice(context);
            }
        });
    }

    /**
     * Shows the shared number popup centred on anchorView's window. Passing -1 as num leaves the
     * editor's current text; any other value is written in. Typed values are capped at 9999, and
     * the send button passes the raw editor text, not a parsed number.
     */
    public static void showNumInputPopup(Context context, View anchorView, int num, String hint, boolean full, final SendCallback callback) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (numPopup == null) {
            popupView = layoutInflater.inflate(R.layout.input_num_popup_window_layout, null);
            numPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupView = numPopup.getContentView();
        }
        inputEdit = popupView.findViewById(R.id.input_edit);
        sendView = popupView.findViewById(R.id.send_text);
        if (full) {
            // context must be an Activity whenever full is true, or the cast fails.
            Window win = ((Activity) context).getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            // This adds FLAG_FULLSCREEN to the flags already on the activity window. context must
            // be an Activity here.
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;// 全屏
            win.setAttributes(winParams);
        }
        numPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        numPopup.setFocusable(true);
        // The keyboard is toggled again on every show, like the chat popup.
        numPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputEdit.setHint(hint);
        if (num != -1) {
            // The text is set before the watcher swap below, so a watcher left by an earlier
            // number show reacts to it.
            inputEdit.setText(String.valueOf(num));
        }
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        sendView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Sends whatever the editor holds, which has already been limited by the watcher.
                callback.onSend(inputEdit.getText().toString());
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    numPopup.dismiss();
                }
            }
        });
        if (numWatcher != null) {
            // Without this removal, each show would stack another watcher on the reused editor.
            inputEdit.removeTextChangedListener(numWatcher);
        }
        numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.logError("beforeTextChanged  " + s + "  : start  " + start + "  :count  " + count + "  :after  " + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.logError("onTextChanged  " + s + "  : start  " + start + "  :before  " + before + "  :count  " + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logError("afterTextChanged");
                // Blank text disables send. Non-blank text is parsed, and anything not parseable
                // as an int, such as "abc" or a value past int range, counts as Integer.MAX_VALUE.
                // For example, "12345" becomes "9999". The replace calls afterTextChanged again,
                // and "9999" passes, so the recursion stops there.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    sendView.setEnabled(true);
                    int i;
                    try {
                        i = Integer.parseInt(s.toString().trim());
                    } catch (NumberFormatException e) {
                        i = Integer.MAX_VALUE;
                    }
                    if (i > 9999) {
                        s.replace(0, s.toString().trim().length(), "9999");
                    }
                } else {
                    sendView.setEnabled(false);
                }
                // Every change moves the cursor to the end, including after a replacement.
                inputEdit.setSelection(inputEdit.getText().toString().length());

            }
        };
        inputEdit.addTextChangedListener(numWatcher);
        // Same show-then-hide detection as the chat popup, but without a keyboardVisible check:
        // once the keyboard has been seen, hiding it always dismisses the number popup.
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                popupView.getWindowVisibleDisplayFrame(r);
                LogUtils.logError("onGlobalLayout " + r.toString());
                if (r.bottom >= net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenHeight(context)) {
                    if (keyboardShown) {
                        if (numPopup.isShowing()) {
                            LogUtils.logError("dismiss hide");
                            numPopup.dismiss();
                        }
                    }
                } else {
                    LogUtils.logError("show");
                    keyboardShown = true;

                }
            }
        };
        // The delayed add checks the same identity as in the chat popup, so a listener is never
        // added to a layout that has since been swapped.
        final View rootView = popupView;
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupView == rootView) {
                    popupView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
            }
        }, 300);
        numPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtils.logError("dismiss");
                popupView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                LogUtils.logError("hide im");
            }
        });
        // A tap outside the input area closes the number popup only while the IME is active.
        popupView.findViewById(R.id.frameRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logError("click hide");

                if (inputMethodManager.isActive()) {
                    LogUtils.logError("hide im");
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    numPopup.dismiss();
                }
            }
        });
    }

    /**
     * Same window, keyboard and dismissal handling as showNumInputPopup, but its watcher checks no
     * digits. It turns a leading zero into 1 and caps the length at nine characters. Focus is
     * requested last, after every listener is in place.
     */
    public static void showNumInputPopupSimple(Context context, View anchorView, int num, String hint, boolean full, final SendCallback callback) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (numPopup == null) {
            popupView = layoutInflater.inflate(R.layout.input_num_popup_window_layout, null);
            numPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupView = numPopup.getContentView();
        }
        inputEdit = popupView.findViewById(R.id.input_edit);
        sendView = popupView.findViewById(R.id.send_text);
        if (full) {
            Window win = ((Activity) context).getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;// 全屏
            win.setAttributes(winParams);
        }
        numPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        numPopup.setFocusable(true);
        numPopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputEdit.setHint(hint);
        if (num != -1) {
            inputEdit.setText(String.valueOf(num));
        }
        sendView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callback.onSend(inputEdit.getText().toString());
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    numPopup.dismiss();
                }
            }
        });
        if (numWatcher != null) {
            inputEdit.removeTextChangedListener(numWatcher);
        }
        numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.logError("beforeTextChanged  " + s + "  : start  " + start + "  :count  " + count + "  :after  " + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.logError("onTextChanged  " + s + "  : start  " + start + "  :before  " + before + "  :count  " + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logError("afterTextChanged");
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // Only the first character is replaced: "05" becomes "15" and "007" becomes
                    // "107". A single "0" is left as it is, because the length must exceed one.
                    if (s.toString().trim().length() > 1 && s.toString().trim().startsWith("0")) {
                        s.replace(0, 1, "1");
                    }
                    if (s.toString().length() > 0) {
                        sendView.setEnabled(true);
                    } else {
                        sendView.setEnabled(false);
                    }
                    // Ten or more characters collapse to nine 9s. "1234567890" becomes
                    // "999999999", and the re-entrant call sees nine characters and stops.
                    if (s.toString().length() > 9) {
                        s.replace(0, s.toString().trim().length(), "999999999");
                    }
                } else {
                    sendView.setEnabled(false);
                }
                inputEdit.setSelection(inputEdit.getText().toString().length());

            }
        };
        inputEdit.addTextChangedListener(numWatcher);
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                popupView.getWindowVisibleDisplayFrame(r);
                LogUtils.logError("onGlobalLayout " + r.toString());
                if (r.bottom >= net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenHeight(context)) {
                    if (keyboardShown) {
                        if (numPopup.isShowing()) {
                            LogUtils.logError("dismiss hide");
                            numPopup.dismiss();
                        }
                    }
                } else {
                    LogUtils.logError("show");
                    keyboardShown = true;

                }
            }
        };
        final View rootView = popupView;
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupView == rootView) {
                    popupView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
            }
        }, 300);
        numPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtils.logError("dismiss");
                popupView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                LogUtils.logError("hide im");
            }
        });
        popupView.findViewById(R.id.frameRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logError("click hide");

                if (inputMethodManager.isActive()) {
                    LogUtils.logError("hide im");
                    inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    numPopup.dismiss();
                }
            }
        });
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    /**
     * Returns false before the first number show and after dismissAll, since both leave numPopup
     * null.
     */
    public static boolean isNumPopupShowing() {
        if (numPopup == null) {
            return false;
        }
        return numPopup.isShowing();
    }

    /**
     * 关闭软键盘相关弹窗
     */
    public static void dismissAll() {
        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
        }
        if (numPopup != null && numPopup.isShowing()) {
            numPopup.dismiss();
        }
        if (thirdPopup != null && thirdPopup.isShowing()) {
            thirdPopup.dismiss();
        }
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // From here on, every show method takes its creation path.
        inputPopup = null;
        numPopup = null;
        thirdPopup = null;
        popupView = null;
        inputEdit = null;
        sendView = null;
        inputMethodManager = null;
        topAdapter = null;
        moreView = null;
        recyclerView = null;
        labelsView = null;
        bottomView = null;
        labaLayout = null;
        keepInputText = false;
    }

    /**
     * Returns the stored history first, then fills it up to three entries with server texts that
     * are not already present. With no stored history, the server list is returned unchanged and
     * may hold more than three. With three or more stored, only the stored list is returned.
     * Example: stored ["a"] and server ["a","b","c","d"] give two passes that add "b" then "c", so
     * the result is ["a","b","c"].
     */
    public static List<String> mergeQuickTexts(List<String> texts) {
        List<String> quicks = new ArrayList<>();
        // Reads the same preference entry, keyed by the current user id, that saveQuickText
        // writes.
        List<String> push = GsonUtils.fromJsonType(PrefsHelper.getString(SdkInitializer.getApp(), "QUICK_TEXT", UserManager.getUserId() + "", true), new com.google.gson.reflect.TypeToken<List<String>>() {
        });
        if (push == null || push.size() == 0) {
            quicks.addAll(texts);
        } else {
            quicks.addAll(push);
            if (push.size() < 3) {
                // Each outer pass adds at most one server text: the first one missing from quicks.
                // If every server text is already present, that pass adds nothing.
                for (int i = 0; i < 3 - push.size(); i++) {
                    for (int j = 0; j < texts.size(); j++) {
                        boolean isCanInsert = false;
                        // isCanInsert becomes true only when the scan reaches the last element
                        // without finding a match. quicks is non-empty here because the stored
                        // history was non-empty.
                        for (int k = 0; k < quicks.size(); k++) {
                            if (texts.get(j).equals(quicks.get(k))) {
                                break;
                            }
                            if (k == quicks.size() - 1) {
                                isCanInsert = true;
                            }
                        }
                        if (isCanInsert) {
                            quicks.add(texts.get(j));
                            break;
                        }
                    }
                }
            }
        }
        return quicks;
    }

    /**
     * Moves text to the front of the user's stored quick-text history. Existing copies are removed
     * first. If three or more entries remain, the one at index 2 is dropped before inserting.
     * Example: ["a","b","c"] saving "d" gives ["d","a","b"]; ["a","b","c"] saving "b" gives
     * ["b","a","c"]; an empty or unreadable store gives ["d"].
     */
    public static void saveQuickText(Context context, String text) {
        String push = PrefsHelper.getString(context, "QUICK_TEXT", UserManager.getUserId() + "", true);
        List<String> list = new ArrayList<>();
        List<String> quickTexts = GsonUtils.fromJsonType(push, new com.google.gson.reflect.TypeToken<List<String>>() {
        });
        if (quickTexts == null || quickTexts.size() == 0) {
            list.add(text);
        } else {
            Iterator<String> iterator = quickTexts.iterator();
            // The iterator removes every copy, so duplicates stored earlier are collapsed as well.
            while (iterator.hasNext()) {
                if (iterator.next().equals(text)) {
                    iterator.remove();
                }
            }
            list.addAll(quickTexts);
            // Starting from an empty store, this keeps the history at no more than three entries.
            if (list.size() >= 3) {
                list.remove(2);
                list.add(0, text);
            } else {
                list.add(0, text);
            }
        }
        for (String str : list) {
            LogUtils.logErrorWithTag("saveText", str);
        }
        String objects = GsonUtils.toJson(list);
        // Written back as JSON under the same user-id key that mergeQuickTexts reads.
        PrefsHelper.putString(context, "QUICK_TEXT", UserManager.getUserId() + "", objects, true);
    }


}
