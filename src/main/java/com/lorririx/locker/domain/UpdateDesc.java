package com.lorririx.locker.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The description shown in the update dialog: a title and one line per content entry.
 */
public class UpdateDesc implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private ArrayList<String> contents;

	public String getTitle() {
		return title;
	}

	public ArrayList<String> getContents() {
		return contents;
	}
}
