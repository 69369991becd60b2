/*
 * Describes one expression through an image array id, a name and a raw resource id for its svga
 * file, all given to the constructor.
 */
package com.torribex.vchat.room.model;

public class ExpressionBean {
	/**
	 * 表情图片数组id
	 */
	private int imgId;
	/**
	 * 表情名字
	 */
	private String name;
	/**
	 * 表情 svga文件 rawid
	 */
	private int resId;

	public ExpressionBean(int imgId, String name, int resId) {
		this.imgId = imgId;
		this.name = name;
		this.resId = resId;
	}

	public int getImgId() {
		return imgId;
	}

	public String getName() {
		// A null name comes back as an empty string, though the setter stores null as given.
		return name == null ? "" : name;
	}

	public int getResId() {
		return resId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
