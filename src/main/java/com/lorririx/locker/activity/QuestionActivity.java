package com.lorririx.locker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Detail of one answered entry. The "question_item" extra holds a QuestionItem or a LockInfoItem.
 */
public class QuestionActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        findViewById(R.id.img_question_back).setOnClickListener(this);

        TextView titleView = (TextView) findViewById(R.id.tv_question_title);
        TextView contentView = (TextView) findViewById(R.id.tv_question_content);
        TextView answerView = (TextView) findViewById(R.id.tv_question_answer);
        TextView descView = (TextView) findViewById(R.id.tv_question_desc);
        Serializable extra = getIntent().getSerializableExtra("question_item");
        if (extra instanceof QuestionItem) {
            QuestionItem item = (QuestionItem) extra;
            titleView.setText(item.getQuestion());
            // Options sorted by letter, one per line.
            HashMap<String, String> options = item.getOptionList();
            ArrayList<String> keys = new ArrayList<String>(options.keySet());
            Collections.sort(keys);
            StringBuilder optionText = new StringBuilder();
            for (String key : keys) {
                optionText.append(key).append(": ").append(options.get(key)).append("\n");
            }
            contentView.setText(optionText.toString().trim());
            answerView.setText(getString(R.string.question_answer_format, item.getAnwser(),
                    item.getUserkey()));
            descView.setText(item.getDescWord() + "\n" + item.getDescUrl());
        } else if (extra instanceof LockInfoItem) {
            LockInfoItem item = (LockInfoItem) extra;
            titleView.setText(item.getTitle());
            contentView.setText(item.getContent());
            answerView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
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
