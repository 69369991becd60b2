/*
 * View callbacks for showing a count and an error message, on top of BaseView.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

/**
 * 房间公共视图层
 *
 */
public interface RoomNoticeView2 extends BaseView {

	void showCount(int count);

	void showErrorMessage(String message);
}
