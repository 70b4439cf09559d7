package com.lorririx.locker.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only clears hasChallenge on edits; unlike A to C, it enables no button and resets no selection.
 */
class DescTextWatcher implements TextWatcher {
  final UserOfferQuestionActivity activity;

  DescTextWatcher(UserOfferQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (activity.hasChallenge) {
      activity.hasChallenge = false;
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
