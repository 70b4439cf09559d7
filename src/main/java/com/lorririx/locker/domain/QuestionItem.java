package com.lorririx.locker.domain;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One lock-screen question as stored in the "question" table. options holds a JSON object such as
 * {"A":"...","B":"..."}.
 */
public class QuestionItem implements Serializable {

	private static final long serialVersionUID = 4218764530219087341L;

	private String id;
	private String type;
	private String question;
	private String options;
	private int state;
	private String anwser;
	private String userkey;
	private String descWord;
	private String descUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getAnwser() {
		return anwser;
	}

	public void setAnwser(String anwser) {
		this.anwser = anwser;
	}

	public String getUserkey() {
		return userkey;
	}

	public void setUserkey(String userkey) {
		this.userkey = userkey;
	}

	public String getDescWord() {
		return descWord;
	}

	public void setDescWord(String descWord) {
		this.descWord = descWord;
	}

	public String getDescUrl() {
		return descUrl;
	}

	public void setDescUrl(String descUrl) {
		this.descUrl = descUrl;
	}

	/**
	 * Parses options into a key to text map. Empty or non-JSON options give an empty map.
	 */
	public HashMap<String, String> getOptionList() {
		HashMap<String, String> optionList = new HashMap<String, String>();
		if (TextUtils.isEmpty(options)) {
			return optionList;
		}
		try {
			JSONObject json = new JSONObject(options);
			Iterator<?> keys = json.keys();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				optionList.put(key, json.optString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return optionList;
	}
}
