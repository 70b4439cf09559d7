package com.lorririx.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;
import com.umeng.fb.ui.SendFeedback;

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
        TestSupport.reset();
    }

    private static String nextStarted(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenSwitchesTabsAndMenuOpensEachEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The first run shows the guide once.
        assertEquals(GuidActivity.class.getName(), nextStarted(shadow));

        ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.content_view);
        assertEquals(1, flipper.getDisplayedChild());
        assertTrue(activity.findViewById(R.id.tab_one).isSelected());
        activity.findViewById(R.id.tab_two).performClick();
        assertEquals(2, flipper.getDisplayedChild());
        assertFalse(activity.findViewById(R.id.tab_one).isSelected());
        assertTrue(activity.findViewById(R.id.tab_two).isSelected());

        View guide = activity.findViewById(R.id.text_guide);
        assertFalse(guide.isShown());
        activity.findViewById(R.id.image_menu).performClick();
        assertTrue(guide.isShown());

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
        assertEquals(2, flipper.getDisplayedChild());
        assertFalse(guide.isShown());

        activity.findViewById(R.id.text_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
