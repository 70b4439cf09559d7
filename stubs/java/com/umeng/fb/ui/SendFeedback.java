// Stand-in for Umeng's SendFeedback screen: a plain activity showing "Feedback".
package com.umeng.fb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The feedback screen. */
public class SendFeedback extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Feedback");
        setContentView(text);
    }
}
