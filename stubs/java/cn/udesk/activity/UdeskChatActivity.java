// Stand-in for the Udesk customer-service SDK (closed, not served): only what this app calls.
package cn.udesk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Chat screen: a plain "在线客服" view. */
public class UdeskChatActivity extends Activity {
    public static final String EXTRA_SDK_TOKEN = "udesk_sdk_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("在线客服");
        tv.setGravity(Gravity.CENTER);
        setContentView(tv);
    }
}
