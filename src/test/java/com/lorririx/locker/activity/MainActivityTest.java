/*
 * Robolectric tests of the main screen: tab switching, the side menu and what each entry starts,
 * picking a built-in or gallery wallpaper, and the answered and offered question lists. Each test
 * builds a fresh MainActivity with setup() and drives it by clicks. It then checks started intents
 * through the shadow activity, and checks saved preferences, adapter counts and view text. Data a
 * test needs is stored through the DAO singletons before the activity is built, so the lists load
 * it. tearDown drops those singletons so the next test's Application builds its own.
 */
package com.lorririx.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.domain.QuestionOfferItem;
import com.lorririx.locker.service.LockService;
import com.umeng.fb.ui.SendFeedback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // Without this the next test would reuse DAOs and preferences still bound to this test's
        // context.
        TestSupport.reset();
    }

    /**
     * Takes the next queued started-activity intent and returns its target class name; with
     * nothing queued the getComponent call throws a NullPointerException.
     */
    private static String nextStarted(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenSwitchesTabsAndMenuOpensEachEntry() {
        // Emptied first so the check below sees only the service this activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Its USERSTART broadcast starts the lock service.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService only finds the service once the idle above has delivered the
        // broadcast.
        assertEquals(LockService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The first run shows the guide once.
        assertEquals(GuidActivity.class.getName(), nextStarted(shadow));

        // Child 1 holds the first tab's page and child 2 the second's, as the asserts below rely
        // on.
        ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.content_view);
        assertEquals(1, flipper.getDisplayedChild());
        assertTrue(activity.findViewById(R.id.tab_one).isSelected());
        activity.findViewById(R.id.tab_two).performClick();
        assertEquals(2, flipper.getDisplayedChild());
        assertFalse(activity.findViewById(R.id.tab_one).isSelected());
        assertTrue(activity.findViewById(R.id.tab_two).isSelected());

        // The menu entries stay hidden until the menu icon is clicked, so isShown turns true only
        // after that click.
        View guide = activity.findViewById(R.id.text_guide);
        assertFalse(guide.isShown());
        activity.findViewById(R.id.image_menu).performClick();
        assertTrue(guide.isShown());

        // Each click queues one intent, and they are read in the same order, so entries and
        // activities pair one for one.
        guide.performClick();
        assertEquals(GuidActivity.class.getName(), nextStarted(shadow));
        activity.findViewById(R.id.text_version).performClick();
        assertEquals(VersionInfoActivity.class.getName(), nextStarted(shadow));
        activity.findViewById(R.id.text_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStarted(shadow));
        activity.findViewById(R.id.text_faq).performClick();
        assertEquals(SendFeedback.class.getName(), nextStarted(shadow));

        // The guide's confirm closes the menu and shows the offers page.
        shadow.receiveResult(new Intent(activity, GuidActivity.class), android.app.Activity.RESULT_OK, new Intent());
        // The offers page is child 2, so the flipper stays on it after the guide result.
        assertEquals(2, flipper.getDisplayedChild());
        assertFalse(guide.isShown());

        // Exit finishes the activity instead of starting another one.
        activity.findViewById(R.id.text_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wallpaperPickSavesTheChoiceAndBlursTheBackground() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceHelper settings = PreferenceHelper.getInstance(activity);
        GridView grid = (GridView) activity.findViewById(R.id.grid_wallpaper);
        // Four built-in wallpapers exist before any custom image is added.
        assertEquals(4, grid.getAdapter().getCount());

        // Position 2 gives the cover_2 drawable, so both the saved name and wallpaperId follow the
        // clicked index.
        grid.performItemClick(null, 2, 2);
        assertEquals("cover_2", settings.getString("wallpaper_name", null));
        assertEquals(R.drawable.cover_2, activity.wallpaperId);
        // After a pick the background is a BitmapDrawable built from the image, not the plain
        // resource.
        assertTrue(activity.findViewById(R.id.root_view).getBackground() instanceof BitmapDrawable);

        // A custom image from the gallery becomes a fifth, chosen entry.
        final File image = new File(activity.getFilesDir(), "picked.png");
        // A real 40x60 PNG is written so the app decodes an actual file; its width of 40 is
        // checked at the end.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The resolver knows this URI only through the stream and cursor registered below.
        Uri uri = Uri.parse("content://gallery.example/images/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(image));
        // The cursor reports a first row and answers every column with the file path, so the app's
        // path lookup for the URI yields the PNG above.
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return image.getPath();
            }
        });
        activity.findViewById(R.id.button_change_wallpaper).performClick();
        // Delivers the gallery result as if the picker had returned the URI; the request intent
        // must match the one the button started.
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(uri));
        assertEquals("wallpaper_custom", settings.getString("wallpaper_name", null));
        assertEquals(image.getPath(), settings.getString("wallpaper_custom", null));
        assertEquals(5, grid.getAdapter().getCount());
        // After a custom pick wallpaperId is 0, not a drawable id.
        assertEquals(0, activity.wallpaperId);
        // Idling lets the grid lay out the added item; selecting position 4 and seeing it as the
        // last visible one shows the fifth entry is there.
        shadowOf(Looper.getMainLooper()).idle();
        grid.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, grid.getLastVisiblePosition());
        // Width 40 matches the picked PNG, so the background came from the custom file and not
        // from a built-in cover.
        assertEquals(40, ((BitmapDrawable) activity.findViewById(R.id.root_view).getBackground()).getBitmap().getWidth());
    }

    @Test
    public void answeredListOpensTheDetailOfLockInfosAndQuestions() {
        // State 1 with the user's key equal to the answer; stored before the activity is built so
        // the answered list loads it.
        QuestionItem question = new QuestionItem();
        question.setId("q9");
        question.setType("1");
        question.setQuestion("Largest ocean?");
        question.setOptions("{\"A\":\"Pacific\",\"B\":\"Indian\",\"C\":\"Arctic\"}");
        question.setState(1);
        question.setAnwser("A");
        question.setUserkey("A");
        QuestionDao.getInstance(RuntimeEnvironment.getApplication()).saveQuestions(Collections.singletonList(question));
        LockInfoItem lockInfo = new LockInfoItem();
        lockInfo.setId(3);
        lockInfo.setTitle("Word of the day");
        lockInfo.setContent("serendipity");
        lockInfo.setType("1");
        lockInfo.setState(1);
        LockInfoDao.getInstance(RuntimeEnvironment.getApplication()).saveAll(Collections.singletonList(lockInfo));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Discards the first-run guide intent so the next read is the detail screen.
        shadow.getNextStartedActivity();
        ListView list = (ListView) activity.findViewById(R.id.list_question);
        // One lock info and one question; the lock info sits at position 0 and the question at 1,
        // which the clicks below depend on.
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent lockInfoIntent = shadow.getNextStartedActivity();
        // The detail screen is built from the intent the list started, so it shows what that
        // intent carries.
        QuestionActivity lockInfoDetail = Robolectric.buildActivity(QuestionActivity.class, lockInfoIntent).setup().get();
        assertEquals("serendipity", text(lockInfoDetail, R.id.tv_question_content));

        list.performItemClick(null, 1, 1);
        QuestionActivity questionDetail = Robolectric.buildActivity(QuestionActivity.class,
                shadow.getNextStartedActivity()).setup().get();
        assertEquals("Largest ocean?", text(questionDetail, R.id.tv_question_title));
        // The options JSON becomes one "letter: text" line per option, in key order.
        assertEquals("A: Pacific\nB: Indian\nC: Arctic", text(questionDetail, R.id.tv_question_content));
    }

    @Test
    public void offeredQuestionOpensItsDialogWithStats() {
        QuestionOfferItem offer = new QuestionOfferItem();
        offer.setId("u7");
        offer.setQuestion("Sky colour?");
        // Keys are stored as B before A, and the dialog shows them sorted: A:Blue then B:Green.
        offer.setOptions("{\"B\":\"Green\",\"A\":\"Blue\"}");
        offer.setAnwser("A");
        offer.setOffered(1);
        offer.setTotalCount(9);
        offer.setCorrectCount(7);
        QuestionDao.getInstance(RuntimeEnvironment.getApplication()).saveMyQuestions(Collections.singletonList(offer));
        // Stored before the build so the unlock counter reads 4 on first show.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("unlock_count", 4);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.unlock_count, 4), text(activity, R.id.text_unlock_count));
        ListView offers = (ListView) activity.findViewById(R.id.list_offer);
        assertEquals(1, offers.getAdapter().getCount());
        offers.performItemClick(null, 0, 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A:Blue\nB:Green", ((TextView) dialog.findViewById(R.id.text_options)).getText().toString());
        // 77 is the whole percent for 7 correct of 9: 7*100/9 = 77.7, cut to 77, not rounded to
        // 78.
        assertEquals(activity.getString(R.string.stats, 9, 77),
                ((TextView) dialog.findViewById(R.id.text_stats)).getText().toString());
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
