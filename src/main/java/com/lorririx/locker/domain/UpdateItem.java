/*
 * A serializable holder for one update record: a minimum and maximum version, a target version, a
 * channel, a type, a description object and a url. Values are set through the full constructor or
 * the setters and printed by toString. It has no logic, and no code here compares the versions.
 */
package com.lorririx.locker.domain;

import java.io.Serializable;

public class UpdateItem implements Serializable {
	/**
	 * 实现序列化.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The no-argument constructor leaves the ints at 0 and the references null, to be filled in
	 * through the setters.
	 */
	public UpdateItem() {
		super();
	}

	public UpdateItem(int update_min_version, int update_max_version,
			int to_version, String channel, int type, UpdateDesc desc,
			String url) {
		super();
		this.update_min_version = update_min_version;
		this.update_max_version = update_max_version;
		this.to_version = to_version;
		this.channel = channel;
		this.type = type;
		this.desc = desc;
		this.url = url;
	}

	private int update_min_version;
	private int update_max_version;
	private int to_version;
	private String channel;
	private int type;
	/**
	 * desc is not transient, so it must hold a serializable object or null for an UpdateItem to be
	 * written with Java serialization.
	 */
	private UpdateDesc desc;

	public int getUpdate_min_version() {
		return update_min_version;
	}

	public void setUpdate_min_version(int update_min_version) {
		this.update_min_version = update_min_version;
	}

	public int getUpdate_max_version() {
		return update_max_version;
	}

	public void setUpdate_max_version(int update_max_version) {
		this.update_max_version = update_max_version;
	}

	public int getTo_version() {
		return to_version;
	}

	public void setTo_version(int to_version) {
		this.to_version = to_version;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public UpdateDesc getDesc() {
		return desc;
	}

	public void setDesc(UpdateDesc desc) {
		this.desc = desc;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	private String url;

	@Override
	public String toString() {
		// Lists all seven fields and calls desc's own toString, so part of the output depends on
		// UpdateDesc.
		return "UpdateItem [update_min_version=" + update_min_version
				+ ", update_max_version=" + update_max_version
				+ ", to_version=" + to_version + ", channel=" + channel
				+ ", type=" + type + ", desc=" + desc + ", url=" + url + "]";
	}

}
