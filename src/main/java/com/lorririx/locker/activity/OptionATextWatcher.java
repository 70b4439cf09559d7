package com.lorririx.locker.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorririx.locker.util.DeviceUtils;

/**
 * Keeps option A's button enabled only while its text is non-blank.
 */
class OptionATextWatcher implements TextWatcher {
  final UserOfferQuestionActivity activity;

  OptionATextWatcher(UserOfferQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any insertion enables the button, even whitespace; afterTextChanged then applies the blank
    // test, which decides the final state.
    if (count > 0) {
      activity.optionAButton.setEnabled(true);
    } else {
      activity.optionAButton.setEnabled(false);
    }
    // Any edit to an option clears hasChallenge.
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
      activity.optionAButton.setEnabled(true);
    } else {
      activity.optionAButton.setEnabled(false);
      // Blank text clears the chosen answer and resets the selection to 0.
      activity.selectedLetter = "";
      activity.selectOption(0);
    }
  }
}
