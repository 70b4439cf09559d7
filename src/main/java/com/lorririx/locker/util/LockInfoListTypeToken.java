/*
 * Captures the generic List<LockInfo> type for Gson deserialization.
 */
package com.lorririx.locker.util;

import com.google.gson.reflect.TypeToken;
import com.lorririx.locker.domain.LockInfo;

import java.util.List;

class LockInfoListTypeToken extends TypeToken<List<LockInfo>> {

}
