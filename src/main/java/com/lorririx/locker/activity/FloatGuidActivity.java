/*
 * A static help screen that fills its text from a string resource and leaves the back image to
 * FloatGuidClickListener. It reports resume and pause to Analytics.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;

public class FloatGuidActivity extends Activity {
    /**
     * onCreate is final, so subclasses cannot replace this layout setup.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid_float);
        ((TextView) findViewById(R.id.tv_context)).setText(R.string.float_context);
        findViewById(R.id.img_float_back).setOnClickListener(new FloatGuidClickListener(this));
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
