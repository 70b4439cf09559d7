package com.lorririx.locker.util;

import com.google.gson.Gson;
import com.lorririx.locker.domain.LockInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @category json解析工具类
 */

public class JsonUtils {

    /**
     * One Gson instance is shared by every call.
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
            // The TypeToken subclass keeps List<LockInfo> at runtime, so the elements are built as
            // LockInfo objects.
            Type type = new LockInfoListTypeToken().getType();
            
            // Malformed JSON is caught below and gives null.
            lockInfoList = gson.fromJson(json, type);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lockInfoList;
    }
}
