/*
 * Shows a dialog for composing and sending a red packet in a room. On creation it loads the packet
 * settings through the presenter, then fills the hints and the delay and limit-type choices from
 * the result. It sends title, count, amount, room, limit type, delay type and message back through
 * the presenter, and every RedPacketView callback hides the loading animation and re-enables the
 * inputs. Watchers bound through the presenter call textWatcher, which decides whether sending is
 * allowed, and message text is checked when the keyboard closes by Done or by a tap outside the
 * field.
 */
package com.torribex.vchat.room.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.redpacket.GetRedPackageDataBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.widget.ConfirmPopup;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.presenter.RedPacketPresenter;
import com.torribex.vchat.room.databinding.SendRedPackageLayoutBinding;
import com.torribex.vchat.room.view.RedPacketView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/live/SendRedPackageDialogFragment")
public class SendRedPackageDialogFragment extends BaseDialogFragment<SendRedPackageLayoutBinding, RedPacketPresenter> implements RedPacketView, RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {


  @Autowired
  int type;
  @Autowired
  int roomId;
  @Autowired
  boolean isMysteryMan;
  /**
   * Set only by updateSendButton; it gates the send click together with the loading check.
   */
  private boolean sendEnabled;
  /**
   * Settings from the last load; sendRedPackage maps the checked radio buttons onto its delay and
   * limit-type lists, so it must be set before a send.
   */
  private GetRedPackageDataBean redPackageData;
  private ConfirmPopup rechargeDialog;
  /**
   * True after a touch-down inside the message field, until the next touch-down outside it closes
   * the keyboard.
   */
  private boolean inputTouched;
  private final SingleClickListener clickListener = new SingleClickListener() {
    @Override
    public void onNoDoubleClick(View view) {
      if (view.getId() == R.id.iv_cancel) {
        dismiss();
      } else if (view.getId() == R.id.iv_send_red_package && sendEnabled && binding.lottieLoading.getVisibility() != View.VISIBLE) {
        sendRedPackage();
      }
    }
  };
  private RedPacketPresenter.TextChangeCallback textWatcher = new RedPacketPresenter.TextChangeCallback() {
    // Called on every watched text change and on each limit-type change, so the button state is
    // recomputed from the current fields rather than tracked step by step.
    @Override
    public void onLimitChanged() {

      // 各提示均隐藏且必填项已填写时才允许发送
      if (binding.tvTitleHint.getVisibility() == View.INVISIBLE && !TextUtils.isEmpty(binding.etVcoin.getText().toString())
              && binding.tvVcoinHint.getVisibility() == View.INVISIBLE && !TextUtils.isEmpty(binding.etNum.getText().toString())
              && binding.tvNumHint.getVisibility() == View.INVISIBLE && (binding.rgLimitType.getCheckedRadioButtonId() != 8 ||
              !TextUtils.isEmpty(binding.etMessage.getText().toString()))) {
        updateSendButton(true);
      } else {
        updateSendButton(false);
      }
    }
  };

  /**
   * Builds the arguments under the keys the ARouter syringe reads back into type, roomId and
   * isMysteryMan.
   */
  public static SendRedPackageDialogFragment createAndShow(FragmentManager manager, int type, int roomId, boolean isMysteryMan) {
    dismissAllDialogs(manager);
    Bundle bundle = new Bundle();
    SendRedPackageDialogFragment sendRedPackageDialogFragment = new SendRedPackageDialogFragment();
    bundle.putInt("type", type);
    bundle.putInt("roomId", roomId);
    bundle.putBoolean("isMysteryMan", isMysteryMan);
    sendRedPackageDialogFragment.setArguments(bundle);
    sendRedPackageDialogFragment.show(manager, "");
    return sendRedPackageDialogFragment;
  }

  boolean isShowing;

  boolean isShown;

  private void hideKeyboard(EditText editText) {
    editText.setCursorVisible(false);
    editText.clearFocus();
    InputMethodManager imm = (InputMethodManager) SdkInitializer.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    isShowing = false;
    isShown = true;
    dismissAllDialogs(manager);

    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  private void sendRedPackage() {
    // An empty title field falls back to its hint, which onGetRedPacketData sets to the server
    // default title.
    String title;
    if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
      title = binding.etTitle.getHint().toString();
    } else {
      title = binding.etTitle.getText().toString();
    }
    // title 默认也不可以为空
    if (TextUtils.isEmpty(title)) {
      ToastUtils.showTextToast("请输入标题");
      return;
    }

    if (TextUtils.isEmpty(binding.etVcoin.getText().toString()) || TextUtils.isEmpty(binding.etNum.getText().toString())) {
      return;
    }
    List<GetRedPackageDataBean.DelayTimeBean> delayTimeBeanList = redPackageData.getDelayTime();
    // The checked button's position in rgDelayTime indexes the delay list, so the three delay
    // buttons must stay in the same order as the first three list entries.
    int delayTimeType = delayTimeBeanList.get(binding.rgDelayTime.indexOfChild(binding.rgDelayTime.findViewById(binding.rgDelayTime.getCheckedRadioButtonId()))).getDelayTimeType();

    List<GetRedPackageDataBean.LimitTypeBean> limitTypeBeanList = redPackageData.getLimitType();
    // The limit-type buttons are added in list order by onGetRedPacketData, so position again maps
    // straight onto the list.
    int limitType = limitTypeBeanList.get(binding.rgLimitType.indexOfChild(binding.rgLimitType.findViewById(binding.rgLimitType.getCheckedRadioButtonId()))).getLimitTypeId();
    //发送红包
    showLoading();
    // Count is passed before amount; the result comes back through onSimpleMessage or an error
    // callback.
    presenter.sendRedPacket(title, Long.parseLong(binding.etNum.getText().toString()), Long.parseLong(binding.etVcoin.getText().toString()),
            this.roomId, limitType, delayTimeType, binding.etMessage.getText().toString());
  }


  private void showRechargeDialog(String hint) {
    // The callback first closes the popup, and only the right-hand button opens the recharge web
    // page.
    rechargeDialog = new ConfirmPopup(context, hint, context.getString(R.string.str_cancel), context.getString(R.string.go_to_recharge), new SingleClickListener() {
      @Override
      public void onNoDoubleClick(View view) {
        if (rechargeDialog != null) {
          rechargeDialog.dismiss();
        }
        if (view.getId() == R.id.tv_right) {
          ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getRechargeUrl()).withString("title",
                  context.getString(com.torribex.vchat.middleware.R.string.str_recharge)).withInt("incomeType", 6).navigation(context);
        }
      }
    });
    rechargeDialog.showAtLocation(rootView, Gravity.CENTER, 0, 0);
  }

  /**
   * Focusable flags are cleared as well, so a disabled field cannot take focus or raise the
   * keyboard.
   */
  private void setEditTextsEnabled(boolean enabled, EditText... texts) {
    for (int i = 0; i < texts.length; i++) {
      texts[i].setEnabled(enabled);
      texts[i].setFocusable(enabled);
      texts[i].setFocusableInTouchMode(enabled);
    }
  }

  /**
   * Only the children are disabled, not the group itself.
   */
  public void setRadioGroupsEnabled(boolean enabled, RadioGroup... texts) {
    for (int i = 0; i < texts.length; i++) {
      for (int j = 0; j < texts[i].getChildCount(); j++) {
        texts[i].getChildAt(j).setEnabled(enabled);
      }
    }
  }

  private void initListeners() {
    binding.ivCancel.setOnClickListener(clickListener);
    binding.ivSendRedPackage.setOnClickListener(clickListener);
    // Title and message have no hint view, so only amount and count show range warnings.
    presenter.bindLimitWatcher(binding.etTitle, null, textWatcher);
    presenter.bindLimitWatcher(binding.etVcoin, binding.tvVcoinHint, textWatcher);
    presenter.bindLimitWatcher(binding.etNum, binding.tvNumHint, textWatcher);
    presenter.bindLimitWatcher(binding.etMessage, null, textWatcher);
    presenter.bindFocusFormatter(binding.etVcoin);
    presenter.bindFocusFormatter(binding.etNum);
    binding.etMessage.setOnEditorActionListener(this);
    binding.rgLimitType.setOnCheckedChangeListener(this);
  }

  private void setupWindow() {
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // The fixed width of 316.2dp is converted to pixels for the current density; this runs in
    // onStart, when the dialog window exists.
    params.width = DensityUtils.dp2px(context, 316.2f);
    window.setAttributes(params);
    // A transparent window background lets the layout's own shape show, and touches outside the
    // dialog do not close it.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().setCanceledOnTouchOutside(false);
  }

  //显示加载动画
  private void showLoading() {
    binding.lottieLoading.setVisibility(View.VISIBLE);
    // Frames are read from the redpacket assets folder; a repeat count of -1 loops until
    // enableInputs hides the view.
    binding.lottieLoading.setImageAssetsFolder("redpacket");
    binding.lottieLoading.setAnimation("redpacket.json");
    binding.lottieLoading.playAnimation();
    binding.lottieLoading.setRepeatCount(-1);
    // The message field stays editable while loading.
    setEditTextsEnabled(false, binding.etTitle, binding.etVcoin, binding.etNum);
    setRadioGroupsEnabled(false, binding.rgLimitType, binding.rgDelayTime);
  }

  @Override
  public void onGetRedPacketData(GetRedPackageDataBean data) {
    // Calls presenter.setInputLimits with the minimum amount and the count bounds, which the bound
    // watchers use for their range warnings.
    enableInputs();
    redPackageData = data;
    presenter.setInputLimits(data.getMinVcoinAmount(), data.getMaxNum(), data.getMinNum());
    binding.etTitle.setHint(data.getTitle());
    binding.tvTitleHint.setHint(context.getString(R.string.red_package_title_info));
    binding.etVcoin.setHint(context.getString(R.string.red_package_vcoin_editext_hint, data.getMinVcoinAmount()));
    binding.tvVcoinHint.setText(context.getString(R.string.red_package_vcoin_tv_hint, data.getMinVcoinAmount()));
    binding.etNum.setHint(context.getString(R.string.red_package_num_editext_hint, data.getMinNum(), data.getMaxNum()));
    binding.tvNumHint.setText(context.getString(R.string.red_package_num_tv_hint, data.getMinNum(), data.getMaxNum()));
    // Exactly three fixed delay buttons take their labels from entries 0 to 2, so the list needs
    // at least three entries.
    binding.rbDelayTime1.setText(data.getDelayTime().get(0).getDesc());
    binding.rbDelayTime2.setText(data.getDelayTime().get(1).getDesc());
    binding.rbDelayTime3.setText(data.getDelayTime().get(2).getDesc());
    // Limit-type buttons are rebuilt from the data each time, and each button's id is its limit
    // type id.
    binding.rgLimitType.removeAllViews();
    for (int i = 0; i < data.getLimitType().size(); i++) {
      // In mystery mode only the first limit type is added; with three types the loop adds index 0
      // and stops at i = 1.
      if (isMysteryMan && i != 0) {
        break;
      }
      RadioButton radioButton = new RadioButton(context);
      radioButton.setId(data.getLimitType().get(i).getLimitTypeId());
      radioButton.setBackground(null);
      radioButton.setButtonDrawable(null);
      ViewUtils.setLeftDrawable(context, radioButton, R.drawable.red_package_permission_selector,
              0, 0, DensityUtils.dp2px(context, 7));
      radioButton.setGravity(Gravity.CENTER_VERTICAL);
      radioButton.setTextColor(ContextCompat.getColor(context, R.color.color_505050));
      radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      radioButton.setText(data.getLimitType().get(i).getDesc());
      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
      params.height = DensityUtils.dp2px(context, 16);
      params.topMargin = params.bottomMargin = DensityUtils.dp2px(context, 4);
      binding.rgLimitType.addView(radioButton, params);
      // Checking the first button fires onCheckedChanged, which sets the message field's
      // visibility and recomputes the send state.
      if (i == 0) {
        binding.rgLimitType.check(radioButton.getId());
      }
    }

  }

  private void enableInputs() {
    binding.lottieLoading.setVisibility(View.INVISIBLE);
    setEditTextsEnabled(true, binding.etTitle, binding.etVcoin, binding.etNum);
    setRadioGroupsEnabled(true, binding.rgLimitType, binding.rgDelayTime);
  }

  @Override
  public void onSimpleMessage(SimpleMessageBean bean) {
    // On success the dialog closes, a PushRedPacketEvent is posted, and the user's level and coin
    // balance are replaced with the values returned.
    enableInputs();
    dismiss();
    EventBus.getDefault().post(new PushRedPacketEvent(false, isMysteryMan));
    UserManager.getUserData().setLevel(bean.getLevel());
    UserManager.getUserData().setMyVcoinAmount(bean.getVcoinAmount());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.send_red_package_layout;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    initListeners();
    showLoading();
    presenter.loadRedPacketData(type);
  }

  @Override
  protected void initData() {
  }

  @Override
  public void onRedPacketError(int errCode, String msg) {
    enableInputs();
    // Codes 601 and 603 show the message in a recharge prompt; any other code shows it as a toast,
    // and the dialog stays open.
    if (errCode == 601 || errCode == 603) {
      showRechargeDialog(msg);
    } else {
      ToastUtils.showTextToast(msg);
    }
  }

  @Override
  public void onRedPacketEmpty() {
    enableInputs();
    dismiss();
  }

  @Override
  public void onMessageChecked(String msg) {
    // The checked text is written into the message field, replacing what the user typed.
    binding.etMessage.setText(msg);
  }

  public void updateSendButton(boolean enabled) {
    // Stores the flag the click handler checks and restyles the button to match.
    sendEnabled = enabled;
    if (sendEnabled) {
      binding.ivSendRedPackage.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_package_radius_send));
      binding.ivSendRedPackage.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
    } else {
      binding.ivSendRedPackage.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_package_radius_nosend));
      binding.ivSendRedPackage.setTextColor(ContextCompat.getColor(context, R.color.color_d09866));
    }
  }

  @Override
  protected RedPacketPresenter createPresenter() {
    // Injection fills type, roomId and isMysteryMan from the arguments; initViews passes type to
    // the presenter, so this must have run by then.
    ARouter.getInstance().inject(this);
    return new RedPacketPresenter();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    LogUtils.logError("checkedId: " + checkedId);
    textWatcher.onLimitChanged();
    // The message field is shown only for limit type id 8, the same id textWatcher requires a
    // message for.
    binding.etMessage.setVisibility(checkedId == 8 ? View.VISIBLE : View.GONE);
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // A custom Dialog subclass is needed to see touches anywhere in the window before its views
    // handle them.
    return new Dialog(getHostActivity(), getTheme()) {
      @Override
      public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // 按下输入框以外的区域时收起键盘并校验内容
        if (ev.getAction() == MotionEvent.ACTION_DOWN && binding != null) {
          if (DensityUtils.isTouchInside(binding.etMessage, ev)) {
            inputTouched = true;
          } else if (inputTouched) {
            hideKeyboard(binding.etMessage);
            presenter.checkMessage(binding.etMessage.getText());
            inputTouched = false;
            // The touch-down that closes the keyboard is consumed, so it does not also press
            // whatever view lies under it.
            return true;
          }
        }
        return super.dispatchTouchEvent(ev);
      }
    };
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      hideKeyboard(binding.etMessage);
      presenter.checkMessage(binding.etMessage.getText());
    }
    // Returning false leaves the editor's default handling of the action in place.
    return false;
  }

  @Override
  public void onStart() {
    super.onStart();
    setupWindow();
  }
}
