/*
 * Runs the whole app under Robolectric with native graphics and saves two 480x800 PNG screenshots.
 * start brings up the local server and proxy settings, builds the main activity and the lock
 * service, and polls up to 100 times at 100 ms (about ten seconds) until the question table has a
 * row. It then renders the main window, sends SHOW_LOCK to the service, pulls the lock view out of
 * the service by reflection and renders that too. screenshot measures and lays out each view at a
 * fixed size before drawing it into an ARGB bitmap.
 */
package com.lorririx.locker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorririx.locker.activity.MainActivity;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.service.LockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in its host, Robolectric, against the server replacement. Robolectric
 * creates LockerApplication from the manifest; this starts the launcher activity and the lock
 * service, and writes target/main_screen.png and target/lock_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockerLauncher {

    @Test
    public void start() throws Exception {
        // Must come before the activity and service are built, so that their first requests go
        // through the proxy to the local server.
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LockService service = Robolectric.buildService(LockService.class).create().get();
        // The service's first feed sync fills the question table.
        for (int i = 0; i < 100 && QuestionDao.getInstance(activity).getRandomQuestion() == null; i++) {
            Thread.sleep(100);
        }
        // Runs the work posted to the main thread, such as updates after the sync, so the
        // screenshot shows it.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(activity.getWindow().getDecorView(), "target/main_screen.png");

        service.onStartCommand(new Intent("com.lorririx.smart.locker.SHOW_LOCK"), 0, 1);
        // Let the hint arrows light up once.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads private fields by name, so renaming controller or lockView breaks this line only
        // at run time.
        View lockView = ReflectionHelpers.getField(ReflectionHelpers.getField(service, "controller"), "lockView");
        screenshot(lockView, "target/lock_screen.png");
        System.out.println("Screenshots: target/main_screen.png, target/lock_screen.png");
    }

    private static void screenshot(View view, String path) throws Exception {
        // A fixed size keeps both screenshots the same regardless of the test device's
        // configuration.
        int width = 480;
        int height = 800;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
