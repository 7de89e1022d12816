// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {}

    public TTAdNative createAdNative(Context context) { return new StandInAdNative(context); }
}
