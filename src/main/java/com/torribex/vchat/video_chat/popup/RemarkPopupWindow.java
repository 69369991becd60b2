/*
 * Shows a bottom sheet built from the remark layout, with the name and info passed to the
 * constructor placed in its nickname and description text views.
 */
package com.torribex.vchat.video_chat.popup;

import android.content.Context;
import android.widget.TextView;

import com.torribex.vchat.middleware.widget.BottomSheetPopup;
import com.torribex.vchat.video_chat.R;

public class RemarkPopupWindow extends BottomSheetPopup {
    public RemarkPopupWindow(Context context, String name, String info) {
        super(context, R.layout.popupwindow_remark_layout);
        // rootView is inherited from BottomSheetPopup, which gets the layout id in the super call;
        // the text is set only here.
        TextView nickname = rootView.findViewById(R.id.remark_nickname_tv);
        TextView desc = rootView.findViewById(R.id.remark_more_description_tv);
        nickname.setText(name);
        desc.setText(info);
    }
}
