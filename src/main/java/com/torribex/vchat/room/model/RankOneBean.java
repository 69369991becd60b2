/*
 * Rank list user for a multi-type list: it holds display fields, a rank index that picks the item
 * type, and a FrameAnimation that is stopped whenever it is replaced.
 */
package com.torribex.vchat.room.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.vchat.middleware.util.FrameAnimation;

/**
 * 排行榜user 对象
 */
public class RankOneBean implements MultiItemEntity {

	private String avatar;
	private String change;
	private int index;
	private int level;
	private String nickname;
	private int nums;
	/**
	 * Starts at -1 rather than 0 until setUserId is called.
	 */
	private int userId = -1;
	private FrameAnimation manager;
	/*  进房间横幅标识 */
	private boolean isSpeak;
	private boolean isAdministrator;

	public String getAvatar() {
		return avatar;
	}

	public String getChange() {
		return change;
	}

	public int getIndex() {
		return index;
	}

	@Override
	public int getItemType() {
		// Only index 1 gets type 1; index 2, 0 or any other value gets type 0.
		return index == 1 ? 1 : 0;
	}

	public int getLevel() {
		return level;
	}

	public FrameAnimation getManager() {
		return manager;
	}

	public String getNickname() {
		return nickname;
	}

	public int getNums() {
		return nums;
	}

	public int getUserId() {
		return userId;
	}

	public boolean isAdministrator() {
		return isAdministrator;
	}

	public boolean isSpeak() {
		return isSpeak;
	}

	public void setAdministrator(boolean administrator) {
		isAdministrator = administrator;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setManager(FrameAnimation manager) {
		// The old animation is stopped before it is replaced, even when the same instance is
		// passed again; passing null stops the current one and clears it.
		if (this.manager != null) {
			this.manager.stop(true);
		}
		this.manager = manager;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNums(int nums) {
		this.nums = nums;
	}

	public void setSpeak(boolean speak) {
		isSpeak = speak;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
