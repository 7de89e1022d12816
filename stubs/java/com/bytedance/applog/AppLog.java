// Stand-in for the AppLog analytics SDK (closed, not served): only what this app calls.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Accepts the calls and keeps events in memory; the device id is made once and kept in SharedPreferences. */
public final class AppLog {
    private static final String PREFS = "applog_stand_in", KEY_DID = "did";
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile Context appContext;

    private AppLog() {}

    public static void setEncryptAndCompress(boolean enable) {}

    public static void setALinkListener(IALinkListener listener) {}

    public static void addDataObserver(IDataObserver observer) {}

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        appContext = context.getApplicationContext();
        getDid();
    }

    public static void setHeaderInfo(String key, Object value) {}

    public static void onEventV3(String event) { events.add(event); }

    /** Event names sent through onEventV3, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static synchronized String getDid() {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String did = sp.getString(KEY_DID, null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DID, did).commit();
        }
        return did;
    }
}
