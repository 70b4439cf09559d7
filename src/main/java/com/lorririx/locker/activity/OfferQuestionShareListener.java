/*
 * Share callbacks for the offer-question screen.
 */
package com.lorririx.locker.activity;

import android.app.Activity;

import cn.sharesdk.onekeyshare.OnekeyShare.ShareStateListener;

import com.lorririx.locker.R;
import com.lorririx.locker.util.ToastUtil;

class OfferQuestionShareListener implements ShareStateListener {
  final UserOfferQuestionActivity activity;

  OfferQuestionShareListener(UserOfferQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void shareSuccess() {
    // RESULT_OK is returned only when an offer was made, but the screen closes after any
    // successful share.
    if (activity.offered) {
      activity.setResult(Activity.RESULT_OK);
    }
    activity.finish();
  }

  @Override
  public void shareFailed() {
    // On failure the screen stays open so the user can try again.
    ToastUtil.showToast(activity, R.string.share_failed);
  }

  @Override
  public void cancelShared() {
  }
}
