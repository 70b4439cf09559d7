package com.lorririx.locker.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The update configuration. Gson fills it from JSON such as {"id":2,"items":[{...}]}.
 */
public class Update implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private ArrayList<UpdateItem> items;

	public int getId() {
		return id;
	}

	public ArrayList<UpdateItem> getItems() {
		return items;
	}
}
