/*
 * Routes clicks on the authorize screen by view id.
 */
package com.lorririx.locker.activity;

import android.view.View;

import com.lorririx.locker.R;

class UserAuthorizeClickListener implements View.OnClickListener {
  final UserAuthorizeActivity activity;

  UserAuthorizeClickListener(UserAuthorizeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Back closes the screen, login starts authorize, and any other id is ignored.
    switch (v.getId()) {
      case R.id.authorizeBackButton:
        activity.finish();
        break;
      case R.id.authorizeLoginButton:
        activity.authorize();
        break;
    }
  }
}
