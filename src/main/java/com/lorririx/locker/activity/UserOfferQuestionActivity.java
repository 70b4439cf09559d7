/*
 * Lets the user write a question with three options, mark the right one and publish it as a
 * challenge to share. Text watchers clear hasChallenge on edits, and the option buttons drive
 * selectOption. submit validates the input, then either reshares the last challenge or posts the
 * fields from a SetQuestionRunnable thread. handleOfferResponse saves the question locally through
 * QuestionDao, marks it offered and calls shareChallenge, which builds the challenge link from the
 * app uid and the server's question id.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.lorririx.locker.R;
import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.QuestionOfferItem;
import com.lorririx.locker.share.ShareManager;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.IoFileUtils;
import com.lorririx.locker.util.ToastUtil;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Compose a question with options A to C, mark the right one, submit it and share the challenge.
 */
public class UserOfferQuestionActivity extends Activity implements View.OnClickListener {
    View optionAButton;
    View optionBButton;
    View optionCButton;
    /**
     * True once the current text was submitted; any edit clears it, so the next share submits again.
     */
    boolean hasChallenge = false;
    /**
     * Holds "A", "B" or "C" once an answer is marked, else the empty string, which submit rejects.
     */
    String selectedLetter = "";
    /**
     * Set when a submit starts; while it is true, further submit taps are ignored.
     */
    boolean submitting = false;
    boolean active = false;
    /**
     * True once a question was offered from this screen.
     */
    boolean offered = false;
    OfferQuestionHandler submitHandler;

    private EditText titleEdit;
    private EditText optionAEdit;
    private EditText optionBEdit;
    private EditText optionCEdit;
    private EditText descEdit;
    /**
     * Id the server returned for the last submitted question; shareChallenge puts it in the link.
     */
    private String offerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_offer_question);
        submitHandler = new OfferQuestionHandler(this);

        titleEdit = (EditText) findViewById(R.id.et_offer_title);
        optionAEdit = (EditText) findViewById(R.id.et_option_a);
        optionBEdit = (EditText) findViewById(R.id.et_option_b);
        optionCEdit = (EditText) findViewById(R.id.et_option_c);
        descEdit = (EditText) findViewById(R.id.et_offer_desc);
        optionAButton = findViewById(R.id.btn_option_a);
        optionBButton = findViewById(R.id.btn_option_b);
        optionCButton = findViewById(R.id.btn_option_c);

        // Every text field gets a watcher holding this activity; the title one clears
        // hasChallenge, so an edited question is submitted again rather than reshared.
        optionAEdit.addTextChangedListener(new OptionATextWatcher(this));
        optionBEdit.addTextChangedListener(new OptionBTextWatcher(this));
        optionCEdit.addTextChangedListener(new OptionCTextWatcher(this));
        titleEdit.addTextChangedListener(new TitleTextWatcher(this));
        descEdit.addTextChangedListener(new DescTextWatcher(this));

        optionAButton.setOnClickListener(this);
        optionBButton.setOnClickListener(this);
        optionCButton.setOnClickListener(this);
        findViewById(R.id.btn_offer_submit).setOnClickListener(this);
        findViewById(R.id.img_offer_back).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
        Analytics.trackPause(this);
    }

    @Override
    public void onClick(View v) {
        // The option buttons map to 1, 2 and 3 for selectOption; the back image only finishes the
        // activity.
        switch (v.getId()) {
            case R.id.btn_option_a:
                selectOption(1);
                break;
            case R.id.btn_option_b:
                selectOption(2);
                break;
            case R.id.btn_option_c:
                selectOption(3);
                break;
            case R.id.btn_offer_submit:
                submit();
                break;
            case R.id.img_offer_back:
                finish();
                break;
        }
    }

    /**
     * Marks option 1 to 3 (A to C) as the right answer; 0 marks none.
     */
    void selectOption(int option) {
        // Exactly one button ends up selected for 1 to 3, and none for 0.
        optionAButton.setSelected(option == 1);
        optionBButton.setSelected(option == 2);
        optionCButton.setSelected(option == 3);
        // The letter comes from the option number: 2 gives 'A' + 2 - 1 = 'B', while 0 gives the
        // empty string.
        selectedLetter = option == 0 ? "" : String.valueOf((char) ('A' + option - 1));
    }

    private void submit() {
        if (submitting) {
            return;
        }
        // Checks run title, then options, then answer; the first failure shows its toast and
        // stops.
        if (DeviceUtils.isBlank(titleEdit.getText().toString())) {
            ToastUtil.show(this, R.string.offer_title_empty);
            return;
        }
        if (DeviceUtils.isBlank(optionAEdit.getText().toString())
                || DeviceUtils.isBlank(optionBEdit.getText().toString())
                || DeviceUtils.isBlank(optionCEdit.getText().toString())) {
            ToastUtil.show(this, R.string.offer_option_empty);
            return;
        }
        // This check comes before the hasChallenge test, so even a reshare needs a marked answer.
        if (DeviceUtils.isBlank(selectedLetter)) {
            ToastUtil.show(this, R.string.offer_answer_empty);
            return;
        }
        // Unchanged since the last submit: share the same challenge again.
        if (hasChallenge) {
            shareChallenge();
            return;
        }
        // Set on the main thread before the thread starts, so a quick second tap is caught by the
        // guard above.
        submitting = true;
        ArrayList<Pair<String, String>> questions = new ArrayList<Pair<String, String>>();
        // Request fields in order: app uid, title, the options JSON as "content", the answer
        // letter as "key" and the description as "desc_word", which may be empty.
        questions.add(new Pair<String, String>("uid", AccountStore.getBfUid(this)));
        questions.add(new Pair<String, String>("title", titleEdit.getText().toString()));
        questions.add(new Pair<String, String>("content", optionsJson()));
        questions.add(new Pair<String, String>("key", selectedLetter));
        questions.add(new Pair<String, String>("desc_word", descEdit.getText().toString()));
        // The request runs on its own thread, off the main thread.
        new Thread(new SetQuestionRunnable(this, questions)).start();
    }

    /**
     * Builds the options object, e.g. fields red, blue and green give A=red, B=blue, C=green; on
     * an exception it returns the empty string.
     */
    private String optionsJson() {
        try {
            JSONObject options = new JSONObject();
            options.put("A", optionAEdit.getText().toString());
            options.put("B", optionBEdit.getText().toString());
            options.put("C", optionCEdit.getText().toString());
            return options.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The server's reply to the submit; null when it could not be reached.
     */
    void handleOfferResponse(JSONObject json) {
        // A missing return_code reads as -1, so only an explicit 0 counts as success.
        if (json == null || json.optInt("return_code", -1) != 0) {
            ToastUtil.show(this, R.string.offer_failed);
            return;
        }
        // Kept in the field so later reshares reuse the same id.
        offerId = json.optJSONObject("data").optString("id");
        // Saved locally as offered (1) with the text still on screen; its answer counts stay at 0.
        QuestionOfferItem item = new QuestionOfferItem();
        item.setId(offerId);
        item.setQuestion(titleEdit.getText().toString());
        item.setOptions(optionsJson());
        item.setAnwser(selectedLetter);
        item.setOffered(1);
        ArrayList<QuestionOfferItem> items = new ArrayList<QuestionOfferItem>();
        items.add(item);
        QuestionDao.getInstance(getApplicationContext()).saveMyQuestions(items);
        // Both flags are set before sharing, so until the text is edited, submit only reshares.
        offered = true;
        hasChallenge = true;
        shareChallenge();
    }

    private void shareChallenge() {
        String title = titleEdit.getText().toString();
        // The share text is the format string, a newline and the title; the same text is passed
        // twice to shareWithListener.
        String shareContent = getString(R.string.offer_share_format) + "\n" + title;
        // The challenge link carries the app uid and the question id as query parameters.
        String challengeUrl = "http://locker.app.example/locker/html/challenge.html?uid="
                + AccountStore.getBfUid(this) + "&qid=" + offerId;
        ShareManager.getInstance(getApplicationContext()).shareWithListener(title, challengeUrl,
                IoFileUtils.getShareImagePath(this), shareContent, shareContent,
                new OfferQuestionShareListener(this));
    }
}
