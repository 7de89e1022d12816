// Stand-in for the AppLog analytics SDK (closed, not served): only what this app calls.
package com.bytedance.applog;

/** The settings are accepted; the stand-in has no use for them. */
public class InitConfig {
    public InitConfig(String appId, String channel) {}

    public void setUriConfig(int uriConfig) {}

    public void setLogEnable(boolean enable) {}

    public void setAutoStart(boolean autoStart) {}

    public void setAutoTrackEnabled(boolean enabled) {}

    public void enableDeferredALink() {}
}
