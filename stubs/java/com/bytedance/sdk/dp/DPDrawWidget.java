// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Video feed widget: a plain "推荐视频" view that reports onDPRefreshFinish once its view exists. */
public final class DPDrawWidget implements IDPWidget {
    private final DrawFragment fragment = new DrawFragment();
    private int current;

    DPDrawWidget(DPWidgetDrawParams params) { fragment.listener = params.listener; }

    @Override
    public Fragment getFragment() { return fragment; }

    @Override
    public void setCurrentDramaIndex(int index) { current = index; }

    @Override
    public int getCurrentDramaIndex() { return current; }

    @Override
    public void destroy() { fragment.listener = null; }

    public static class DrawFragment extends Fragment {
        IDPDrawListener listener;

        public DrawFragment() {}

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView tv = new TextView(inflater.getContext());
            tv.setText("推荐视频");
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Fires on every view creation with no content loaded, whereas the SDK reports a
            // refresh only after fetching its feed.
            if (listener != null) listener.onDPRefreshFinish();
        }
    }
}
