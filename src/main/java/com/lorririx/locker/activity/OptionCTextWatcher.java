package com.lorririx.locker.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorririx.locker.util.DeviceUtils;

/**
 * Option C's watcher: any edit clears hasChallenge; blank text disables the C button, clears the
 * chosen answer and resets the selection.
 */
class OptionCTextWatcher implements TextWatcher {
  final UserOfferQuestionActivity activity;

  OptionCTextWatcher(UserOfferQuestionActivity activity) {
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
    if (!DeviceUtils.isBlank(s.toString())) {
      activity.optionCButton.setEnabled(true);
    } else {
      activity.optionCButton.setEnabled(false);
      activity.selectedLetter = "";
      activity.selectOption(0);
    }
  }
}
