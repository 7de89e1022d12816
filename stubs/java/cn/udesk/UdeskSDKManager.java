// Stand-in for the Udesk customer-service SDK (closed, not served): only what this app calls.
package cn.udesk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.udesk.activity.UdeskChatActivity;

public final class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();
    private String domain, appKey, appId;

    private UdeskSDKManager() {}

    public static UdeskSDKManager getInstance() { return INSTANCE; }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    /** Opens the chat screen for the given customer token. */
    public void entryChat(Context context, String sdkToken) {
        Intent intent = new Intent(context, UdeskChatActivity.class).putExtra(UdeskChatActivity.EXTRA_SDK_TOKEN, sdkToken);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
