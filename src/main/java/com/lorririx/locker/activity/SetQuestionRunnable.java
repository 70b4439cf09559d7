package com.lorririx.locker.activity;

import java.util.List;

import org.json.JSONObject;

import com.lorririx.locker.util.HandlerMessenger;
import com.lorririx.locker.util.NetUtils;

/**
 * Posts the questions as a form and passes the JSON reply to submitHandler as message 2000; it does
 * network work, so run it off the main thread.
 */
class SetQuestionRunnable implements Runnable {
  final UserOfferQuestionActivity activity;
  private final List questions;

  SetQuestionRunnable(UserOfferQuestionActivity activity, List questions) {
    this.activity = activity;
    this.questions = questions;
  }

  @Override
  public void run() {
    JSONObject json =
        NetUtils.httpPostForm(activity, "http://locker.app.example/locker/set_question.php",
            questions);
    HandlerMessenger.sendMessage(activity.submitHandler, 2000, json);
  }
}
