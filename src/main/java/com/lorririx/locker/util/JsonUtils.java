/*
 * Turns JSON text into app data: Gson maps an array into a list of LockInfo, and org.json flattens
 * a single object into a string map. Parse failures are printed, and the caller gets null or an
 * empty map.
 */
package com.lorririx.locker.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorririx.locker.domain.LockInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * @category json解析工具类
 */

public class JsonUtils {

    /**
     * A single Gson instance is reused across all calls.
     */
    private static Gson gson = new Gson();

    /**
     * @category 将json串转换为LockInfo对象列表
     * @param json
     * @return LockInfo对象列表，解析失败时为null
     */
    public static List<LockInfo> parseLockInfoList(String json) {
        List<LockInfo> lockInfoList = null;
        
        try {
            // The TypeToken subclass keeps the generic List<LockInfo> type, which erasure would
            // otherwise lose, so Gson builds LockInfo elements.
            Type type = new LockInfoListTypeToken().getType();
            
            lockInfoList = gson.fromJson(json, type);

        } catch (Exception e) {
            // On malformed input the list stays null, so callers must null-check.
            e.printStackTrace();
        }

        return lockInfoList;
    }

    /**
     * @category 将选项json串转换为选项Map
     * @param options 如{"A":"...","B":"..."}
     * @return 选项Map，为空或解析失败时为空Map
     */
    public static HashMap<String, String> parseOptionList(String options) {
        HashMap<String, String> optionList = new HashMap<String, String>();
        // Null or empty input returns a new empty map.
        if (TextUtils.isEmpty(options)) {
            return optionList;
        }
        try {
            JSONObject json = new JSONObject(options);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values into text, so {"A":1} yields "A" mapped to
                // "1".
                optionList.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            // The JSONObject constructor fails before any entry is added, so malformed input also
            // yields an empty map.
            e.printStackTrace();
        }
        return optionList;
    }
}
