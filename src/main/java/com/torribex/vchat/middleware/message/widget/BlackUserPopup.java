/*
 * Shows a bottom-sheet menu with a block or unblock entry, an optional remarks entry and a cancel
 * entry, all routed to one caller-supplied listener that tells them apart by view id.
 */
package com.torribex.vchat.middleware.message.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.widget.BottomSheetPopup;

public class BlackUserPopup extends BottomSheetPopup {
	TextView remarksText;
	TextView blackUserText;
	TextView cancelText;
	/**
	 * isBlackUser picks the unblock label over the block label. With isKeFu false the remarks
	 * entry and its divider are hidden, but the listener is still attached to the remarks view.
	 */
	public BlackUserPopup(Context context, boolean isKeFu, boolean isBlackUser, View.OnClickListener listener) {
		super(context, R.layout.popupwindow_black_user);
		remarksText = (TextView) rootView.findViewById(R.id.tv_remarks);
		blackUserText = (TextView) rootView.findViewById(R.id.black_user_tv);
		cancelText = (TextView) rootView.findViewById(R.id.popupwindow_cancel_tv);
		if (isBlackUser) {
			blackUserText.setText(R.string.str_cancelblock);
		} else {
			blackUserText.setText(R.string.str_block);
		}
		if (!isKeFu) {
			remarksText.setVisibility(View.GONE);
			rootView.findViewById(R.id.div).setVisibility(View.GONE);
		}

		remarksText.setOnClickListener(listener);
		blackUserText.setOnClickListener(listener);
		cancelText.setOnClickListener(listener);
	}
}
