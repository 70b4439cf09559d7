package com.lorririx.locker.domain;

import java.io.Serializable;

/**
 * A lock info in the JSON form served by the server. Gson fills the fields by name.
 */
public class LockInfo implements Serializable {

	private static final long serialVersionUID = -5308712641927530146L;

	private int id;
	private String title;
	private String content;
	private String type;
	private String size;
	private String url;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public String getSize() {
		return size;
	}

	public String getUrl() {
		return url;
	}
}
