/*
 * Click listener for an offer row that builds share text and a challenge link for that question
 * and hands them to ShareManager.
 */
package com.lorririx.locker.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.domain.QuestionOfferItem;
import com.lorririx.locker.share.ShareManager;

class ShareButtonListener implements View.OnClickListener {
  final MainActivity activity;
  private final TextView titleView;
  private final TextView contentView;
  private final QuestionOfferItem item;

  ShareButtonListener(MainActivity activity, TextView titleView, TextView contentView,
      QuestionOfferItem item) {
    this.activity = activity;
    this.titleView = titleView;
    this.contentView = contentView;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    Resources res = activity.getResources();
    // Joins the format string, title and content with newlines; for example, title "Q1" and
    // content "Why?" give the format text, then "Q1", then "Why?".
    String shareContent =
        res.getString(R.string.offer_share_format) + "\n" + titleView.getText() + "\n"
            + contentView.getText();
    // The link names the current account through the uid parameter and the offered question
    // through the qid parameter.
    String challengeUrl =
        "http://locker.app.example/locker/html/challenge.html?uid="
            + AccountStore.getBfUid(activity) + "&qid=" + item.getId();
    // The same text is passed for both text arguments; the last argument is null, so no state
    // listener is attached.
    ShareManager
        .getInstance(activity.getApplicationContext())
        .shareWithListener(titleView.getText().toString(), challengeUrl,
            activity.getShareIconPath(), shareContent, shareContent, null);
  }
}
