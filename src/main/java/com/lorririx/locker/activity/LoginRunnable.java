package com.lorririx.locker.activity;

import com.lorririx.locker.account.UidFetcher;
import com.lorririx.locker.util.HandlerMessenger;

/**
 * Does a blocking network fetch, so it must run off the main thread; the result goes to authHandler
 * as message 2000.
 */
class LoginRunnable implements Runnable {
  final UserAuthorizeActivity activity;
  private final String username;

  LoginRunnable(UserAuthorizeActivity activity, String username) {
    this.activity = activity;
    this.username = username;
  }

  @Override
  public void run() {
    String result =
        UidFetcher.fetchUid(activity, "https://us.app.example/user_system/login/", username);
    HandlerMessenger.sendMessage(activity.authHandler, 2000, result);
  }
}
