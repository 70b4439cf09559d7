/*
 * Plain holder for one question the user offered, with a getter and setter per field. After a
 * successful submit, UserOfferQuestionActivity fills id, question, options, answer and offered,
 * leaving both counts at 0.
 */
package com.lorririx.locker.domain;

import com.lorririx.locker.util.JsonUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A question the user offered, as stored in the "myquestion" table, with its answer statistics.
 */
public class QuestionOfferItem implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -2736104958823710465L;

	private String id;
	private String question;
	private String options;
	private String anwser;
	/**
	 * Set to 1 by UserOfferQuestionActivity for a question it published.
	 */
	private int offered;
	private int totalCount;
	private int correctCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getAnwser() {
		return anwser;
	}

	public void setAnwser(String anwser) {
		this.anwser = anwser;
	}

	public int getOffered() {
		return offered;
	}

	public void setOffered(int offered) {
		this.offered = offered;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getCorrectCount() {
		return correctCount;
	}

	public void setCorrectCount(int correctCount) {
		this.correctCount = correctCount;
	}

	/**
	 * The options as a key to text map, e.g. {"A":"x"} gives A=x.
	 */
	public HashMap<String, String> getOptionList() {
		// Parses options again on each call, as QuestionItem does; nothing is cached.
		return JsonUtils.parseOptionList(options);
	}
}
