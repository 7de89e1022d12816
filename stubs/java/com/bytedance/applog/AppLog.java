// Stand-in for the AppLog analytics SDK (closed, not served): only what this app calls.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Accepts the calls and keeps events in memory; the device id is made once and kept in SharedPreferences. */
public final class AppLog {
    private static final String PREFS = "applog_stand_in", KEY_DID = "did";
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<IDataObserver> observers = new CopyOnWriteArrayList<>();
    private static final Map<String, Object> headers = Collections.synchronizedMap(new HashMap<>());
    private static volatile Context appContext;
    private static volatile InitConfig config;
    private static volatile IALinkListener aLinkListener;
    private static volatile boolean encryptAndCompress = true;
    private static String did;

    private AppLog() {}

    public static void setEncryptAndCompress(boolean enable) { encryptAndCompress = enable; }

    public static void setALinkListener(IALinkListener listener) { aLinkListener = listener; }

    public static void addDataObserver(IDataObserver observer) { if (observer != null) observers.add(observer); }

    public static void init(Context context, InitConfig initConfig, Activity activity) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        config = initConfig;
        getDid();
    }

    public static void setHeaderInfo(String key, Object value) { headers.put(key, value); }

    public static void onEventV3(String event) { events.add(event); }

    /** Event names sent through onEventV3, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static synchronized String getDid() {
        SharedPreferences sp = appContext == null ? null : appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (did == null && sp != null) did = sp.getString(KEY_DID, null);
        if (did == null) did = UUID.randomUUID().toString();
        if (sp != null && !did.equals(sp.getString(KEY_DID, null))) sp.edit().putString(KEY_DID, did).commit();
        return did;
    }
}
