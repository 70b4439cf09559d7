/*
 * Posts form parameters to a server and pulls a user id out of its JSON reply, returning null when
 * anything fails.
 */
package com.lorririx.locker.account;

import android.content.Context;

import com.lorririx.locker.crash.CodedException;
import com.lorririx.locker.util.NetUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;

import org.json.JSONException;
import org.json.JSONObject;

public class UidFetcher {
    public static String fetchUid(Context mContext, String url, String params) {
        String uid = null;
        try {
            String result = NetUtils.httpPostText(mContext, url, params);
            JSONObject json = new JSONObject(result);
            // Only a return_code of 0 yields an id, read from data.uid; any other code leaves uid
            // null. A reply that is not JSON or lacks these keys throws JSONException, which is
            // caught below.
            if (json.getInt("return_code") == 0) {
                JSONObject content = json.getJSONObject("data");
                uid = content.getString("uid");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CodedException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null for network, CodedException and JSON failures alike, so callers can't tell them
        // apart.
        return uid;
    }
}
