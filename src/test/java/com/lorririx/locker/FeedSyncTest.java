/*
 * Robolectric tests of the question sync that LockManager.requestUpdate runs, with the server
 * prepared by TestSupport.startServer or, in one test, a LockerServer of its own. Each test starts
 * a sync and waits for its callback by idling the main looper. It then checks the result against
 * raw rows in the question table and the counts the DAOs return. offer posts questions to the
 * server beforehand through NetUtils.httpPostForm. The tests cover a first sync and a repeat, a
 * database left at version 4, and a server that stops answering.
 */
package com.lorririx.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Pair;

import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.account.UidFetcher;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.LockerSqliteHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.server.LockerServer;
import com.lorririx.locker.util.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FeedSyncTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        // Back to the shared server, after a test that used its own.
        TestSupport.startServer();
        TestSupport.reset();
    }

    /** Runs LockManager's sync and waits for its callback on the main thread. */
    private boolean sync() throws Exception {
        // One-element array so the anonymous callback can write the outcome; null means no result
        // has arrived yet.
        final Boolean[] outcome = new Boolean[1];
        LockManager.getInstance(app).requestUpdate(new QuestionResultCallback() {
            @Override
            public void onResult(boolean result) {
                outcome[0] = result;
            }
        });
        // Up to 500 rounds of 20 ms, about ten seconds; idling the main looper each round runs the
        // callback once the sync has posted it there.
        for (int i = 0; i < 500 && outcome[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the callback never came, unboxing the null here throws NullPointerException and fails
        // the test.
        return outcome[0];
    }

    private int questionRows() {
        // Counts rows straight from the question table, so the count does not depend on what the
        // DAOs filter.
        Cursor cursor = new LockerSqliteHelper(app).getReadableDatabase().rawQuery("SELECT _id FROM question", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static void offer(String uid, String title) {
        // httpPostForm never uses its context, so null works here; its null result on failure is
        // ignored.
        NetUtils.httpPostForm(null, "http://locker.app.example/locker/set_question.php", Arrays.asList(
                new Pair<String, String>("uid", uid), new Pair<String, String>("title", title),
                new Pair<String, String>("content", "{\"A\":\"1\",\"B\":\"2\",\"C\":\"3\"}"),
                new Pair<String, String>("key", "A")));
    }

    @Test
    public void syncFillsTheThreeTablesAndASecondSyncOnlyUpdates() throws Exception {
        // The uid is saved as the account's own, so the question offered with it counts as this
        // user's.
        String uid = UidFetcher.fetchUid(app, "https://us.app.example/user_system/login/", "feed-user");
        AccountStore.saveBfUid(app, uid);
        offer(uid, "My own question");

        assertTrue(sync());
        int questions = questionRows();
        assertTrue(questions >= 6);
        assertEquals(4, LockInfoDao.getInstance(app).getAllLockInfos().size());
        assertEquals("My own question", QuestionDao.getInstance(app).getMyQuestions().get(0).getQuestion());

        offer("another-user", "Someone else's question");
        assertTrue(sync());
        // The second sync adds only the other user's question: rows already stored are updated,
        // not duplicated, the four lock info entries stay four and getMyQuestions still holds one.
        assertEquals(questions + 1, questionRows());
        assertEquals(4, LockInfoDao.getInstance(app).getAllLockInfos().size());
        assertEquals(1, QuestionDao.getInstance(app).getMyQuestions().size());
    }

    @Test
    public void databaseFromVersionFourIsUpgradedAndSynced() throws Exception {
        // Mode 0 is private; the table has the old columns and version 4, so LockerSqliteHelper
        // has to upgrade it on first open before the sync can store anything.
        SQLiteDatabase old = app.openOrCreateDatabase("locker.db", 0, null);
        old.execSQL("CREATE TABLE question (_id VARCHAR, type VARCHAR, title VARCHAR, content VARCHAR, "
                + "state INTEGER, lasttime VARCHAR, userkey VARCHAR, key VARCHAR)");
        old.setVersion(4);
        old.close();

        assertTrue(sync());
        assertNotNull(QuestionDao.getInstance(app).getRandomQuestion());
        assertEquals(4, LockInfoDao.getInstance(app).getAllLockInfos().size());
    }

    @Test
    public void failingServerLeavesTheTablesAndReportsFalse() throws Exception {
        LockerServer server = LockerServer.start(0);
        // Points the HTTP proxy port at this server, so stopping it later makes the sync's
        // requests fail.
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        assertTrue(sync());
        int questions = questionRows();
        server.stop();
        // Zeroes question_sync_time in the locker preferences so the time stored by the first sync
        // does not carry into the second.
        app.getSharedPreferences("locker", 0).edit().putLong("question_sync_time", 0).commit();

        // The failed sync reports false and leaves the question rows and lock info as they were.
        assertFalse(sync());
        assertEquals(questions, questionRows());
        assertEquals(4, LockInfoDao.getInstance(app).getAllLockInfos().size());
    }
}
