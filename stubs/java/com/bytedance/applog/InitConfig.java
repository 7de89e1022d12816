// Stand-in for the AppLog analytics SDK (closed, not served): only what this app calls.
package com.bytedance.applog;

public class InitConfig {
    final String appId, channel;
    int uriConfig;
    boolean logEnable, autoStart, autoTrackEnabled, deferredALink;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setLogEnable(boolean enable) { logEnable = enable; }

    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }

    public void setAutoTrackEnabled(boolean enabled) { autoTrackEnabled = enabled; }

    public void enableDeferredALink() { deferredALink = true; }
}
