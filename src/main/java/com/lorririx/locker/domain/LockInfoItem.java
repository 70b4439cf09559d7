/*
 * Plain holder for one stored lock info row, with a getter and setter for each field and no logic
 * of its own.
 */
package com.lorririx.locker.domain;

import java.io.Serializable;

/**
 * One lock info as stored in the "lockinfo" table, with the unlock text chosen for its type.
 */
public class LockInfoItem implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 6093184726451290837L;

	/**
	 * An int id, unlike the String ids of the question items.
	 */
	private int id;
	private String title;
	private String content;
	/**
	 * state and unLockText have no counterpart in LockInfo; they belong only to this stored form.
	 */
	private int state;
	private String size;
	private String url;
	private String type;
	private String unLockText;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUnLockText() {
		return unLockText;
	}

	public void setUnLockText(String unLockText) {
		this.unLockText = unLockText;
	}
}
