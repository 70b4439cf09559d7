package com.lorririx.locker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorririx.locker.account.AccountStore;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.domain.LockInfo;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.domain.QuestionOfferItem;
import com.lorririx.locker.util.JsonUtils;
import com.lorririx.locker.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the question tables filled from the question feed and tells the registered callbacks each
 * answer result.
 */
public class LockManager {
    private static LockManager instance;
    private Context context;
    private ArrayList<QuestionResultCallback> callbacks = new ArrayList<QuestionResultCallback>();
    Handler uiHandler = new Handler(Looper.getMainLooper());

    public static synchronized LockManager getInstance(Context context) {
        if (instance == null) {
            instance = new LockManager(context.getApplicationContext());
        }
        return instance;
    }

    private LockManager(Context context) {
        this.context = context;
    }

    public void registerCallback(QuestionResultCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Called on the main thread by the lock screen after each answer or unlock.
     */
    public void onQuestionResult(boolean result) {
        for (QuestionResultCallback callback : callbacks) {
            callback.onResult(result);
        }
    }

    /**
     * Reads the feed off the main thread; the callback, when given, hears the outcome on the main
     * thread.
     */
    public void requestUpdate(QuestionResultCallback callback) {
        new Thread(new QuestionSyncRunnable(this, callback)).start();
    }

    /**
     * Blocking. The feed sends what was added since the last successful sync, and always the
     * user's own offered questions with their counts. Returns false when the server fails; the
     * tables are then left as they were.
     */
    boolean syncQuestions() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        try {
            String url = "http://locker.app.example/locker/get_question.php?uid="
                    + URLEncoder.encode(AccountStore.getBfUid(context), "UTF-8")
                    + "&since=" + prefs.getLong("question_sync_time", 0);
            JSONObject json = new JSONObject(NetUtils.httpGet(url));
            if (json.getInt("return_code") != 0) {
                return false;
            }
            JSONObject data = json.getJSONObject("data");

            ArrayList<QuestionItem> questions = new ArrayList<QuestionItem>();
            JSONArray questionArray = data.getJSONArray("questions");
            for (int i = 0; i < questionArray.length(); i++) {
                JSONObject object = questionArray.getJSONObject(i);
                QuestionItem item = new QuestionItem();
                item.setId(object.getString("id"));
                item.setType(object.getString("type"));
                item.setQuestion(object.getString("title"));
                item.setOptions(object.getString("content"));
                item.setAnwser(object.getString("key"));
                item.setDescWord(object.optString("desc_word"));
                item.setDescUrl(object.optString("desc_url"));
                questions.add(item);
            }

            ArrayList<LockInfoItem> lockInfos = new ArrayList<LockInfoItem>();
            List<LockInfo> lockInfoList = JsonUtils.parseLockInfoList(data.getJSONArray("lockinfos").toString());
            for (LockInfo lockInfo : lockInfoList) {
                LockInfoItem item = new LockInfoItem();
                item.setId(lockInfo.getId());
                item.setTitle(lockInfo.getTitle());
                item.setContent(lockInfo.getContent());
                item.setType(lockInfo.getType());
                item.setSize(lockInfo.getSize());
                item.setUrl(lockInfo.getUrl());
                lockInfos.add(item);
            }

            ArrayList<QuestionOfferItem> myQuestions = new ArrayList<QuestionOfferItem>();
            JSONArray offerArray = data.getJSONArray("myquestions");
            for (int i = 0; i < offerArray.length(); i++) {
                JSONObject object = offerArray.getJSONObject(i);
                QuestionOfferItem item = new QuestionOfferItem();
                item.setId(object.getString("id"));
                item.setQuestion(object.getString("title"));
                item.setOptions(object.getString("content"));
                item.setAnwser(object.getString("key"));
                item.setOffered(1);
                item.setTotalCount(object.getInt("total_count"));
                item.setCorrectCount(object.getInt("correct_count"));
                myQuestions.add(item);
            }

            QuestionDao.getInstance(context).saveQuestions(questions);
            LockInfoDao.getInstance(context).saveAll(lockInfos);
            QuestionDao.getInstance(context).saveMyQuestions(myQuestions);
            prefs.putLong("question_sync_time", data.getLong("time"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
