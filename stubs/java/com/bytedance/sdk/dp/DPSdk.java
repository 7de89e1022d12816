// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.content.Context;

/** SDK entry: keeps the application context, starts at once, hands out the widget factory. */
public final class DPSdk {
    static volatile Context appContext;
    private static volatile boolean started;

    private DPSdk() {}

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) listener.onStartComplete(true, "");
    }

    public static boolean isStartSuccess() { return started; }

    public static IDPWidgetFactory factory() { return DPStandInFactory.INSTANCE; }
}
