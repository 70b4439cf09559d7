// Stand-in for ShareSDK's PlatformDb: the stored account data of one platform.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** Key/value account data filled in by a successful authorize. */
public class PlatformDb {

    private final Map<String, String> values = new HashMap<String, String>();

    PlatformDb() {
    }

    /** Returns the value for a key, or null when not set. */
    public synchronized String get(String key) {
        return values.get(key);
    }

    synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
