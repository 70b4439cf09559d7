/*
 * Plain holder for one stored lock-screen question, with a getter and setter per field; options
 * stays a JSON string and becomes a map only through getOptionList.
 */
package com.lorririx.locker.domain;

import com.lorririx.locker.util.JsonUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One lock-screen question as stored in the "question" table. options holds a JSON object such as
 * {"A":"...","B":"..."}.
 */
public class QuestionItem implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 4218764530219087341L;

	/**
	 * A String id, unlike LockInfoItem's int id.
	 */
	private String id;
	private String type;
	private String question;
	/**
	 * Raw JSON text; keep it a JSON object keyed by option letter so getOptionList can read it.
	 */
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
	 * The options as a key to text map, e.g. {"A":"x"} gives A=x.
	 */
	public HashMap<String, String> getOptionList() {
		// The stored string is handed to JsonUtils on each call and nothing is cached here, so a
		// later setOptions shows up at once.
		return JsonUtils.parseOptionList(options);
	}
}
