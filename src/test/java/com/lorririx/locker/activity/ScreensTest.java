/*
 * Robolectric tests of the guide, about, version, floating-guide and prize screens. Each test
 * builds one activity, checks what it shows, clicks its controls, and reads the started intent or
 * the finishing state through the shadow. The guide test builds one screen with SDK_INT forced to
 * an old release and one on the default SDK, to cover both of its layouts.
 */
package com.lorririx.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void guideShowsLegacyButtonsOnOldSystemsAndChoicesOnNewOnes() {
        int sdk = Build.VERSION.SDK_INT;
        GuidActivity legacy;
        // SDK_INT is a static field seen by every later test in the JVM, so finally puts it back
        // even if the build throws.
        try {
            // Only the build has to see the old value; the layout it picks stays after the
            // restore.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.GINGERBREAD_MR1);
            legacy = Robolectric.buildActivity(GuidActivity.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(View.GONE, legacy.findViewById(R.id.secondary_layout).getVisibility());
        legacy.findViewById(R.id.btn_locker_set).performClick();
        // The legacy lock button opens the system screen for setting a new password.
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD,
                shadowOf(legacy).getNextStartedActivity().getAction());
        legacy.findViewById(R.id.btn_right).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(legacy).getNextStartedActivity().getAction());

        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(guide);
        assertEquals(View.GONE, guide.findViewById(R.id.primary_layout).getVisibility());
        assertEquals(guide.getString(R.string.guide_choose),
                ((TextView) guide.findViewById(R.id.tv_guid_title)).getText().toString());
        guide.findViewById(R.id.btn_uninstall).performClick();
        Intent uninstall = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall request targets this app's own package.
        assertEquals("package:com.lorririx.locker", uninstall.getDataString());
        guide.findViewById(R.id.btn_developer_mode).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadow.getNextStartedActivity().getAction());
        guide.findViewById(R.id.btn_confirm).performClick();
        // Confirming hands RESULT_OK back to the caller and closes the guide.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void smallScreensShowTheirContentAndClose() {
        FloatGuidActivity floatGuide = Robolectric.buildActivity(FloatGuidActivity.class).setup().get();
        assertEquals(floatGuide.getString(R.string.float_context),
                ((TextView) floatGuide.findViewById(R.id.tv_context)).getText().toString());
        floatGuide.findViewById(R.id.img_float_back).performClick();
        assertTrue(floatGuide.isFinishing());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ImageView company = (ImageView) about.findViewById(R.id.imgv_about_company);
        // 480:362 scaled to the short screen side.
        int width = company.getLayoutParams().width;
        // For example, width 720 gives 362 * 1.5 = 543; width 320 gives 241.33, cut to 241 by the
        // int cast.
        assertEquals((int) (362 * (width / 480f)), company.getLayoutParams().height);
        assertTrue(company.getDrawable() != null);
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());

        VersionInfoActivity version = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        assertEquals(version.getString(R.string.version_format, "1.0"),
                ((TextView) version.findViewById(R.id.tv_version_name)).getText().toString());
        version.findViewById(R.id.img_version_close).performClick();
        assertTrue(version.isFinishing());
    }

    @Test
    public void prizeDismissAnimationClosesTheScreen() {
        // animate_type 1 chooses the dismiss animation, which ends by finishing the screen.
        Intent intent = new Intent().putExtra("animate_type", 1);
        PrizeActivity prize = Robolectric.buildActivity(PrizeActivity.class, intent).setup().get();
        // Focus is given here by hand, and the animation check comes after it.
        prize.onWindowFocusChanged(true);
        assertTrue(prize.imageView.getAnimation() != null);
        // Advancing the looper clock two seconds runs the animation to its end, after which the
        // screen finishes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(prize.isFinishing());
    }
}
