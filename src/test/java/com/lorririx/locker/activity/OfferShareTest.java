/*
 * Robolectric tests of offering a question and of the share picker. A question typed into
 * UserOfferQuestionActivity is submitted to the local server started in setUp. It is then saved to
 * the question table and shared through a platform chosen in the picker, and the main screen lists
 * it afterwards. Other tests check the order in which an incomplete form is refused, and the text,
 * title and URL each platform gets when sharing the unlock count. The copy entry is tested too.
 * pick reads the latest dialog, so it must follow the click that opens the picker.
 */
package com.lorririx.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;
import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.QuestionOfferItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfferShareTest {

    @Before
    public void setUp() throws Exception {
        // Sets the proxy properties again for each test, since another test may have cleared or
        // changed them.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** Clicks the entry with this label in the share picker. */
    private static void pick(String label) {
        // Expects the picker's content to hold one ViewGroup whose children are all Buttons; any
        // other child makes the cast fail.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup list = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            Button entry = (Button) list.getChildAt(i);
            if (label.equals(entry.getText().toString())) {
                entry.performClick();
                return;
            }
        }
        // Failing here names the label that was not found, instead of letting the test go on
        // without a share.
        throw new AssertionError("no entry " + label);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void offeredQuestionIsSubmittedSavedSharedAndListed() throws Exception {
        // The offer flow runs with this uid stored as the signed-in user.
        AccountStore.saveBfUid(RuntimeEnvironment.getApplication(), "10042");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.button_offer).performClick();
        // The main screen may start other activities first, such as the guide, so intents are
        // skipped until the offer form's.
        Intent offerIntent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        while (!UserOfferQuestionActivity.class.getName().equals(offerIntent.getComponent().getClassName())) {
            offerIntent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        }

        UserOfferQuestionActivity offer = Robolectric.buildActivity(UserOfferQuestionActivity.class, offerIntent)
                .setup().get();
        type(offer, R.id.et_offer_title, "Capital of Italy?");
        type(offer, R.id.et_option_a, "Rome");
        type(offer, R.id.et_option_b, "Milan");
        // Each option's answer button stays disabled while its own field is empty; C's field is
        // still blank here.
        assertFalse(offer.optionCButton.isEnabled());
        type(offer, R.id.et_option_c, "Naples");
        offer.optionAButton.performClick();
        assertTrue(offer.optionAButton.isSelected());
        offer.findViewById(R.id.btn_offer_submit).performClick();
        // The reply comes back asynchronously; up to 500 rounds of 20 ms, about ten seconds, with
        // the looper idled each round, until hasChallenge is set.
        for (int i = 0; i < 500 && !offer.hasChallenge; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only one offer exists, so index 0 is it; getAnwser returns a letter, which keys into the
        // option map.
        QuestionOfferItem saved = QuestionDao.getInstance(offer).getMyQuestions().get(0);
        assertEquals("Capital of Italy?", saved.getQuestion());
        assertEquals("Rome", saved.getOptionList().get(saved.getAnwser()));

        // Picking a platform shares the question and finishes the form with RESULT_OK.
        pick("QQ");
        assertTrue(OnekeyShare.getLastShared().getText().contains("Capital of Italy?"));
        assertEquals(Activity.RESULT_OK, shadowOf(offer).getResultCode());
        assertTrue(offer.isFinishing());

        // Delivering the result and cycling pause and resume makes the main screen reload its
        // offer list from the table.
        shadowOf(main.get()).receiveResult(offerIntent, Activity.RESULT_OK, null);
        main.pause().resume();
        assertEquals(1, ((ListView) main.get().findViewById(R.id.list_offer)).getAdapter().getCount());
    }

    @Test
    public void offerIsRefusedUntilComplete() {
        UserOfferQuestionActivity offer = Robolectric.buildActivity(UserOfferQuestionActivity.class).setup().get();
        offer.findViewById(R.id.btn_offer_submit).performClick();
        // Checks run in order title, options, answer, and each toast names the first missing part.
        assertEquals(offer.getString(R.string.offer_title_empty), ShadowToast.getTextOfLatestToast());
        type(offer, R.id.et_offer_title, "Capital of Italy?");
        type(offer, R.id.et_option_a, "Rome");
        offer.findViewById(R.id.btn_offer_submit).performClick();
        assertEquals(offer.getString(R.string.offer_option_empty), ShadowToast.getTextOfLatestToast());
        type(offer, R.id.et_option_b, "Milan");
        type(offer, R.id.et_option_c, "Naples");
        offer.findViewById(R.id.btn_offer_submit).performClick();
        assertEquals(offer.getString(R.string.offer_answer_empty), ShadowToast.getTextOfLatestToast());
        // No request is under way, since the form never got past validation.
        assertFalse(offer.submitting);

        // Blanking the chosen option clears the answer; a failed reply keeps the screen.
        offer.optionBButton.performClick();
        assertEquals("B", offer.selectedLetter);
        // A field holding only a space counts as empty, so the chosen letter is cleared.
        type(offer, R.id.et_option_b, " ");
        assertEquals("", offer.selectedLetter);
        // A null reply is handled as a failure: a toast shows, the screen stays open and no
        // challenge is set.
        offer.handleOfferResponse(null);
        assertEquals(offer.getString(R.string.offer_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(offer.isFinishing());
        assertFalse(offer.hasChallenge);
    }

    @Test
    public void unlockCountShareIsCustomizedPerPlatform() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_share).performClick();
        // With no unlock count stored, sharing is refused with a toast.
        assertEquals(activity.getString(R.string.unlock_to_share), ShadowToast.getTextOfLatestToast());

        PreferenceHelper.getInstance(activity).putInt("unlock_count", 3);
        // The share text embeds the count 3; only SinaWeibo gets the home URL and a newline in
        // front of it.
        String text = String.format(activity.getString(R.string.shre_unlock_cont), 3);
        String url = activity.getString(R.string.home_url);
        String[][] expected = {
            {"QQ", text}, {"QZone", text}, {"Wechat", text}, {"WechatMoments", text}, {"SinaWeibo", url + "\n" + text},
        };
        for (String[] platform : expected) {
            activity.findViewById(R.id.button_share).performClick();
            pick(platform[0]);
            Platform.ShareParams shared = OnekeyShare.getLastShared();
            assertEquals(platform[0], OnekeyShare.getLastPlatform());
            assertEquals(platform[1], shared.getText());
        }
        // WechatMoments gets its own title, and Wechat's shared URL differs from the home URL that
        // QQ gets.
        assertEquals(activity.getString(R.string.share_content_wechat_moments_title),
                sharedTitle(activity, "WechatMoments"));
        assertTrue(sharedUrl(activity, "Wechat").startsWith("http://mp.weixin.qq.com/"));
        assertEquals(url, sharedUrl(activity, "QQ"));
    }

    /**
     * Opens the picker anew on each call, then returns the title given to the chosen platform.
     */
    private static String sharedTitle(MainActivity activity, String platform) {
        activity.findViewById(R.id.button_share).performClick();
        pick(platform);
        return OnekeyShare.getLastShared().getTitle();
    }

    private static String sharedUrl(MainActivity activity, String platform) {
        activity.findViewById(R.id.button_share).performClick();
        pick(platform);
        return OnekeyShare.getLastShared().getUrl();
    }

    @Test
    public void copyEntryPutsTheTextOnTheClipboard() {
        // Stored before the build so the share is allowed and the text carries 2.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("unlock_count", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_share).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick("复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the article line, a newline, then the count text with 2 filled in.
        assertEquals(activity.getString(R.string.share_article) + "\n"
                        + String.format(activity.getString(R.string.shre_unlock_cont), 2),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Picking the copy entry also closes the picker.
        assertFalse(picker.isShowing());
    }
}
