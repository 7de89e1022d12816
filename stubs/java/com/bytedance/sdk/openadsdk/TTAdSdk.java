// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    /** Starts at once; returns true. */
    public static boolean init(Context context) {
        return true;
    }

    public static TTAdManager getAdManager() { return MANAGER; }
}
