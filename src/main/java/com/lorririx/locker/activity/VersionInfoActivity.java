/*
 * Reads the version name of its own package from PackageManager, shows it through the
 * version_format string and wires the close image to VersionInfoCloseListener. Resume and pause
 * are reported to Analytics.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;

/**
 * Shows the installed version name with a close button.
 */
public class VersionInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version_name)).setText(
                    getString(R.string.version_format, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the label keeps its layout text and the screen still opens.
            e.printStackTrace();
        }
        findViewById(R.id.img_version_close).setOnClickListener(new VersionInfoCloseListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }
}
