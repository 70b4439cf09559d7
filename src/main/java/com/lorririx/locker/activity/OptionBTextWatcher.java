package com.lorririx.locker.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorririx.locker.util.DeviceUtils;

/**
 * Option B's watcher: any edit clears hasChallenge; blank text disables the B button, clears the
 * chosen answer and resets the selection.
 */
class OptionBTextWatcher implements TextWatcher {
  final UserOfferQuestionActivity activity;

  OptionBTextWatcher(UserOfferQuestionActivity activity) {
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
      activity.optionBButton.setEnabled(true);
    } else {
      activity.optionBButton.setEnabled(false);
      activity.selectedLetter = "";
      activity.selectOption(0);
    }
  }
}
