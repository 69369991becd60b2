/*
 * Chat composer bar that switches among text, voice, emoticon and "more" panels, and hands every
 * send, recording, picking and call action to a ChatView supplied through setChatView. One
 * InputMode field records which panel is showing. switchInputMode hides the current panel through
 * hideCurrentMode before showing the new one, and the emoticon and more panels appear after a 100
 * ms delay. Text edits go through this class's own TextWatcher methods, which convert emoticon
 * codes, toggle the add and send buttons and clear the love-message flag. setChatView must be
 * called before any interaction, since most handlers call chatView without a null check.
 */
package com.torribex.vchat.middleware.message.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.R;
import com.selrimex.txnim.emoji.EmoticonClickListener;
import com.selrimex.txnim.emoji.EmoticonPickerView;
import com.selrimex.txnim.emoji.EmojiAssets;
import com.selrimex.txnim.emoji.EmojiTextHelper;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.widget.ScaledImageSpan;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.conversation.view.ChatView;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.message.ui.VideoInputDialog;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;

public class ChatInput extends RelativeLayout implements TextWatcher {
	/**
	 * 初始/更多，文本输入，语音输入
	 */
	public enum InputMode {TEXT, VOICE, EMOTICON, MORE, VIDEO, NONE}

	/**
	 * Set to false on each press and, on every move, to whether the finger has left the panel
	 * area. The release handler passes it to stopVoiceRecording.
	 */
	private boolean isCancelVoice;
	/**
	 * Chooses sendLoveMessage over sendText when the send button is pressed. It is reset to false
	 * after every edit of the input text.
	 */
	private boolean isLoveMessage;

	Context context;
	/**
	 * Starts as NONE, so the first switch has nothing to hide.
	 */
	private InputMode inputMode = InputMode.NONE;

	private EditText inputEditText;
	EmoticonPickerView emoticonPicker;
	private ImageButton voiceButton;
	private ImageButton keyboardButton;
	private ImageButton emoticonButton;
	private ImageButton addButton;
	private ImageButton giftButton;
	private View sendButton;
	private View morePanel;
	private TextView voicePanel;

	private ChatView chatView;

	/**
	 * True while the input field is non-empty, and drives the choice between the add and send
	 * buttons.
	 */
	private boolean hasText;
	/**
	 * When false, the voice button starts a call of type voiceSource instead of opening the voice
	 * panel, and text edits no longer toggle the add and send buttons.
	 */
	boolean voiceEnabled;
	int voiceSource;

	/**
	 * Recorded in onTextChanged so afterTextChanged can limit emoticon replacement to the range
	 * that just changed.
	 */
	private int textChangeStart;
	private int textChangeCount;

	private EmoticonClickListener emoticonListener = new EmoticonClickListener() {

		@Override
		public void onEmoticonSelected(String str, String PerantStr) {

		}

		// "/DEL" sends a delete key event to the field. Any other pick loads the emoticon bitmap
		// from assets and appends a span whose hidden text is the decimal resId. For example,
		// resId 12 becomes the text "12", with one image span covering both characters.
		@Override
		public void onEmoticonClick(String text, int resId) {
			if (text.equals("/DEL"))
				inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
			else {
				AssetManager assetManager = AppContextHolder.getContext().getAssets();
				Bitmap bitmap = null;
				InputStream is = null;
				try {
					is = assetManager.open(EmojiAssets.getAssetPath(resId));
					bitmap = BitmapFactory.decodeStream(is);
					Matrix matrix = new Matrix();
					int w = bitmap.getWidth();
					int h = bitmap.getHeight();
					matrix.postScale(1, 1); //长和宽放大缩小的比例
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
					is.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
				String str = String.valueOf(resId);
				SpannableString ss = new SpannableString(String.valueOf(resId));
				ScaledImageSpan imageSpan = new ScaledImageSpan(getContext(), bitmap, 1);

				ss.setSpan(imageSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Appending goes through the field's Editable, so the text watcher methods below
				// run for the new span.
				getText().append(ss);
			}
		}
	};

	/**
	 * Restores the idle label and background after release or cancel. isCancelVoice holds the
	 * last value set on move, or false when no move came after the press.
	 */
	private void resetVoicePanel() {
		voicePanel.setText(getResources().getString(R.string.chat_press_talk));
		voicePanel.setBackground(getResources().getDrawable(R.drawable.btn_voice_normal));//正常的情况下背景
		chatView.stopVoiceRecording(isCancelVoice);
	}

	private SingleClickListener clickListener = new SingleClickListener() {
		@Override
		public void onNoDoubleClick(View v) {
			// Dispatches every button in the bar on its view id.
			int id = v.getId();
			if (id == R.id.btn_send_message) {
				LogUtils.logErrorWithTag("sendLoveMessage", "isLoveMessage =" + isLoveMessage);
				if (isLoveMessage) {
					chatView.sendLoveMessage();
				} else
					chatView.sendText();
			} else if (id == R.id.btn_add) {
				// The add and emoticon buttons act as toggles: pressing one again while its panel
				// is open returns to TEXT, which reopens the keyboard.
				switchInputMode(inputMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE);
			} else if (id == R.id.btn_photo) {
				Activity activity = ActivityStack.getTopActivity();
				if (activity != null) {
					showVideoPicker(activity);
				}
			} else if (id == R.id.btn_image) {
				Activity activity = ActivityStack.getTopActivity();
				if (activity != null) {
					showImagePicker(activity);
				}
			} else if (id == R.id.btn_voice) {
				// With voice enabled, the voice panel opens only after RECORD_AUDIO is granted,
				// and only while VideoChatManager is not closing; otherwise a tip toast is shown.
				if (voiceEnabled) {
					if (!VideoChatManager.getInstance().isClosing()) {
						new PermissionHelper().requestPermissions(null
								, new PermissionHelper.PermissionCallback() {
									@Override
									public void onResult(Permission permission) {
										if (permission.granted) {
											switchInputMode(InputMode.VOICE);
										}
									}
								}
								, Manifest.permission.RECORD_AUDIO
						);

					} else {
						ToastUtils.showResToast(R.string.str_kefu_voice_tip);
					}
				} else {
					chatView.startCall(voiceSource);
				}
			} else if (id == R.id.btn_keyboard) {
				switchInputMode(InputMode.TEXT);
			} else if (id == R.id.btnEmoticon) {
				switchInputMode(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
			} else if (id == R.id.iv_send_gift) {
				chatView.showGiftDialog();
			}
		}
	};

	@SuppressLint("ClickableViewAccessibility")
	private void initViews() {
		// These lookups need the chat_input layout already inflated into this view, which the
		// constructor does first.
		voiceButton = (ImageButton) this.findViewById(R.id.btn_voice);
		keyboardButton = (ImageButton) this.findViewById(R.id.btn_keyboard);
		inputEditText = (EditText) this.findViewById(R.id.input);
		giftButton = (ImageButton) this.findViewById(R.id.iv_send_gift);
		emoticonButton = (ImageButton) this.findViewById(R.id.btnEmoticon);
		addButton = (ImageButton) this.findViewById(R.id.btn_add);
		sendButton = this.findViewById(R.id.btn_send_message);
		morePanel = (RelativeLayout) this.findViewById(R.id.morePanel);
		voicePanel = (TextView) this.findViewById(R.id.voice_panel);
		emoticonPicker = (EmoticonPickerView) this.findViewById(R.id.emoticon_picker_view);
		voiceButton.setOnClickListener(clickListener);
		keyboardButton.setOnClickListener(clickListener);
		giftButton.setOnClickListener(clickListener);
		emoticonButton.setOnClickListener(clickListener);
		addButton.setOnClickListener(clickListener);
		sendButton.setOnClickListener(clickListener);
		findViewById(R.id.btn_photo).setOnClickListener(clickListener);
		findViewById(R.id.btn_image).setOnClickListener(clickListener);

		// A press starts recording, release or cancel stops it, and a move updates the cancel
		// state and tells chatView whether to show the cancel hint. While VideoChatManager is
		// closing, every touch only shows the tip toast.
		voicePanel.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!VideoChatManager.getInstance().isClosing()) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						isCancelVoice = false;
						startVoiceRecord();
					} else if (event.getAction() == MotionEvent.ACTION_CANCEL
							|| event.getAction() == MotionEvent.ACTION_UP) {
						resetVoicePanel();
					} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
						isCancelVoice = isOutsideView(v, event);
						chatView.showVoiceCancel(isOutsideView(v, event));
					}
				} else {
					ToastUtils.showResToast(R.string.str_kefu_voice_tip);
				}
				return false;
			}

		});

		inputEditText.addTextChangedListener(this);
		inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					switchInputMode(InputMode.TEXT);
				}
			}
		});

		// Seeds hasText from any text already in the field, since the watcher only reports later
		// changes.
		hasText = inputEditText.getText().length() != 0;
	}

	/**
	 * Reports outside when the raw x lies left or right of the view's screen bounds, or the raw y
	 * is more than 40 px above its top. Going below the view never counts. For example, with the
	 * view's top at y=1000, a finger at 950 is outside (950 < 960) and one at 970 is inside.
	 */
	private static boolean isOutsideView(View view, MotionEvent event) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40);
	}

	/**
	 * Undoes only the visible pieces of the current mode. It leaves inputMode unchanged, so the
	 * caller must set it afterwards.
	 */
	private void hideCurrentMode() {
		switch (inputMode) {
			case NONE:
				//do nothing
				break;
			case EMOTICON: {
				emoticonPicker.setVisibility(View.GONE);
				if (chatView != null)
					chatView.setEmoticonPanelShown(false);
				break;
			}
			case MORE:
				morePanel.setVisibility(View.GONE);
				break;
			// Leaving voice mode restores the text field and voice button and hides the keyboard
			// button, mirroring what the VOICE branch of switchInputMode set.
			case VOICE:
				voicePanel.setVisibility(View.GONE);
				inputEditText.setVisibility(View.VISIBLE);
				voiceButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				break;
			// Clearing focus lets a later tap on the field gain focus again and fire the focus
			// listener, which switches back to TEXT. The listener ignores focus loss, so this does
			// not re-enter.
			case TEXT:
				((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
				inputEditText.clearFocus();
				break;
			default:
				break;
		}
	}

	/**
	 * Item 0 asks for the camera permission and then calls takePhoto. Item 1 asks for the storage
	 * permissions and then calls pickImage. Nothing happens when a permission is denied.
	 */
	private void showImagePicker(final Activity activity) {
		final String items[] = {"拍摄", "从相册选取"};
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("图片");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case 0:
						new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
							@Override
							public void onResult(Permission permission) {
								if (permission.granted) {
									chatView.takePhoto();
								}
							}
						}, Manifest.permission.CAMERA);
						break;
					case 1:
						new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
							@Override
							public void onResult(Permission permission) {
								if (permission.granted) {
									chatView.pickImage();
								}
							}
						}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
						break;
					default:
						break;
				}
			}
		});
		builder.show();
	}

	/**
	 * Recording needs both the camera and audio permissions and casts activity to
	 * FragmentActivity, so the top activity must be one. The recorded path passes through
	 * FileManager.getFilePath before sendVideo. The album choice needs storage permissions and
	 * calls pickVideo.
	 */
	private void showVideoPicker(final Activity activity) {
		final String items[] = {"拍摄视频", "从相册选择视频"};
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("视频");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case 0:
						new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
							@Override
							public void onResult(Permission permission) {
								if (permission.granted) {
									VideoInputDialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager(), new VideoInputDialog.OnVideoRecordedListener() {
										@Override
										public void onVideoRecorded(String path) {
											chatView.sendVideo(FileManager.getFilePath(path));
										}
									});
								}
							}
						}, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
						break;
					case 1:
						new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
							@Override
							public void onResult(Permission permission) {
								if (permission.granted) {
									chatView.pickVideo();
								}
							}
						}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
						break;
					default:
						break;
				}
			}
		}).show();
	}

	/**
	 * The add and send buttons share one slot, and exactly one of them is visible at a time.
	 */
	private void updateSendButton() {
		if (hasText) {
			addButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		} else {
			addButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Swaps the panel to its pressed label and background before starting the recording.
	 * resetVoicePanel reverses this.
	 */
	private void startVoiceRecord() {
		voicePanel.setText(getResources().getString(R.string.chat_release_send));
		voicePanel.setBackground(getResources().getDrawable(R.drawable.btn_voice_pressed));
		chatView.startVoiceRecording();
	}

	/**
	 * Returns early when the mode is unchanged, which also stops focus callbacks from re-running a
	 * switch. Each delayed Runnable checks inputMode again, so a panel is not shown if another
	 * switch happens within the 100 ms.
	 */
	private void switchInputMode(InputMode mode) {
		if (mode == inputMode)
			return;
		hideCurrentMode();

		inputMode = mode;
		switch (inputMode) {
			case NONE:
				//do nothing
				break;
			case EMOTICON:
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (inputMode != InputMode.EMOTICON)
							return;
						emoticonPicker.setVisibility(View.VISIBLE);
						emoticonPicker.setListener(emoticonListener);
						if (chatView != null)
							chatView.setEmoticonPanelShown(true);
					}
				}, 100);
				break;
			case MORE:
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (inputMode != InputMode.MORE)
							return;
						morePanel.setVisibility(View.VISIBLE);
					}
				}, 100);
				break;
			case VOICE:
				voicePanel.setVisibility(View.VISIBLE);
				inputEditText.setVisibility(View.GONE);
				voiceButton.setVisibility(View.GONE);
				keyboardButton.setVisibility(View.VISIBLE);
				break;
			case TEXT:
				// requestFocus fires the focus listener, which calls switchInputMode(TEXT) again.
				// That call returns at once because inputMode was already set to TEXT above. The
				// keyboard is shown only if focus was actually taken.
				if (inputEditText.requestFocus()) {
					((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
				}
				break;
			default:
				break;
		}
	}


	@Override
	public void afterTextChanged(Editable s) {
		// Passes the range recorded by onTextChanged so that only the newly changed text is
		// scanned for emoticon codes.
		EmojiTextHelper.replaceEmoticons(AppContextHolder.getContext(), s, textChangeStart, textChangeCount);
		// Any edit clears the flag, deletions included.
		isLoveMessage = false;//让发送的文字失去效果
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public Editable getText() {
		return inputEditText.getText();
	}

	/**
	 * With voice disabled the add and send buttons keep whatever state they had. Any non-empty
	 * text scrolls the chat to the bottom.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		textChangeStart = start;
		textChangeCount = count;
		hasText = s != null && s.length() > 0;
		if (voiceEnabled)
			updateSendButton();
		if (hasText) {
			chatView.scrollToBottom();
		}
	}

	/**
	 * isVideo chooses between two backgrounds for the voice button, whose click starts a call when
	 * voice is disabled.
	 */
	public void setCallType(boolean isVideo) {
		voiceButton.setBackgroundResource(isVideo ? R.mipmap.me_lt_call : R.drawable.me_lt_shiping);
	}

	/**
	 * Inflates the layout into this view before initViews looks up its children. chatView stays
	 * null until setChatView is called.
	 */
	public ChatInput(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.chat_input, this);
		initViews();
	}

	public void setChatView(ChatView chatView) {
		this.chatView = chatView;
	}

	/**
	 * Public entry to switchInputMode, with the same early return when the mode is unchanged.
	 */
	public void setInputMode(InputMode inputMode) {
		this.switchInputMode(inputMode);
	}


}
