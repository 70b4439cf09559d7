/*
 * Robolectric tests of signing in through UserAuthorizeActivity against the local server. signIn
 * sets the sharesdk.account property to pick the account and clicks the login button. It then
 * polls the main looper until the screen finishes or shows a toast. The tests check that each
 * account keeps its own server uid, that a blank account or an unreachable server leaves the
 * screen open with a toast, and that the main screen shows the new nickname after each sign-in.
 */
package com.lorririx.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;
import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.server.LockerServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // One test points https.proxyPort at a stopped server, so the proxy ports are set back
        // before reset drops the singletons.
        System.clearProperty("sharesdk.account");
        TestSupport.startServer();
        TestSupport.reset();
    }

    /** Signs in as account on a new sign-in screen and waits for the server's reply. */
    private static UserAuthorizeActivity signIn(String account) throws Exception {
        System.setProperty("sharesdk.account", account);
        UserAuthorizeActivity activity = Robolectric.buildActivity(UserAuthorizeActivity.class).setup().get();
        activity.findViewById(R.id.authorizeLoginButton).performClick();
        // Up to 500 rounds of 20 ms, about ten seconds; either outcome ends the wait, a finish on
        // success or a toast on failure.
        for (int i = 0; i < 500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void signInSavesTheServersUidPerUser() throws Exception {
        UserAuthorizeActivity alice = signIn("alice");
        assertTrue(alice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(alice).getResultCode());
        String aliceUid = AccountStore.getBfUid(alice);
        assertFalse(aliceUid.isEmpty());
        // A successful sign-in also stores a token in the login preferences.
        assertFalse(alice.getSharedPreferences("login", 0).getString("sina_token", "").isEmpty());

        signIn("bob");
        // Each account gets its own uid, and signing alice in again brings back her first one.
        assertNotEquals(aliceUid, AccountStore.getBfUid(alice));
        signIn("alice");
        assertEquals(aliceUid, AccountStore.getBfUid(alice));
    }

    @Test
    public void failedSignInOrServerKeepsTheScreen() throws Exception {
        UserAuthorizeActivity noAccount = signIn(" ");
        assertEquals(noAccount.getString(R.string.authorize_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(noAccount.isFinishing());

        // Starting then stopping a server leaves a port with nothing listening, so the sign-in
        // request cannot connect.
        LockerServer closed = LockerServer.start(0);
        closed.stop();
        System.setProperty("https.proxyPort", String.valueOf(closed.getHttpsProxyPort()));
        // Clears the first toast so the poll in signIn waits for a new one.
        ShadowToast.reset();
        UserAuthorizeActivity activity = signIn("carol");
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No uid is stored when the server cannot be reached.
        assertEquals("", AccountStore.getBfUid(activity));
    }

    @Test
    public void mainScreenShowsTheNicknameAfterSignIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.image_avatar).performClick();
        Intent authorize = shadowOf(main).getNextStartedActivityForResult().intent;
        // Skips earlier started activities, such as the guide, until the sign-in intent.
        while (!UserAuthorizeActivity.class.getName().equals(authorize.getComponent().getClassName())) {
            authorize = shadowOf(main).getNextStartedActivityForResult().intent;
        }
        signIn("dora");
        // Delivering the result makes the main screen show the signed-in nickname.
        shadowOf(main).receiveResult(authorize, Activity.RESULT_OK, null);
        assertEquals("dora", ((TextView) main.findViewById(R.id.text_nickname)).getText().toString());

        main.findViewById(R.id.image_avatar).performClick();
        signIn("erin");
        shadowOf(main).receiveResult(authorize, Activity.RESULT_OK, null);
        // A second sign-in replaces the nickname shown.
        assertEquals("erin", ((TextView) main.findViewById(R.id.text_nickname)).getText().toString());
    }
}
