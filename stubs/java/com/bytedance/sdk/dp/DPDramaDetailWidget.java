// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** Drama detail player: shows "<title> 第N集", asks the listener whether to block, records plays in the history. */
public final class DPDramaDetailWidget implements IDPWidget {
    private final DPDrama drama;
    private final DetailFragment fragment = new DetailFragment();
    private IDPDramaListener listener;
    private int current;

    DPDramaDetailWidget(DPWidgetDramaDetailParams params) {
        DPDrama d = DPStore.find(params.id);
        if (d == null) {
            d = new DPDrama();
            d.id = params.id;
            d.title = "";
        }
        d.index = params.index;
        drama = d;
        listener = params.config == null ? null : params.config.listener;
        current = params.index;
        fragment.show(label(current));
    }

    @Override
    public Fragment getFragment() { return fragment; }

    @Override
    public void setCurrentDramaIndex(int index) {
        current = index;
        IDPDramaListener l = listener;
        Map<String, Object> map = map(index);
        if (l != null && l.isNeedBlock(drama, index, map)) {
            l.onDPPageChange(index, map); // the page moves to the blocked episode; it plays once rewarded
            l.showAdIfNeeded(drama, () -> play(index), map);
        } else play(index);
    }

    @Override
    public int getCurrentDramaIndex() { return current; }

    @Override
    public void destroy() { listener = null; }

    private void play(int index) {
        current = index;
        drama.index = index;
        // Playing here only relabels the fragment and records history; there is no video, so
        // unlike the SDK this widget never calls onDPVideoCompletion, onDPVideoOver or the pause
        // and continue callbacks.
        fragment.show(label(index));
        DPStore.recordPlay(drama, index);
        IDPDramaListener l = listener;
        if (l != null) {
            l.onDPVideoPlay(map(index));
            l.onDPPageChange(index, map(index));
        }
    }

    private String label(int index) { return ((drama.title == null ? "" : drama.title) + " 第" + index + "集").trim(); }

    private Map<String, Object> map(int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("index", index);
        m.put("title", drama.title);
        m.put("total", drama.total);
        m.put("drama_id", drama.id);
        return m;
    }

    /** The player's view: a dark frame with the current episode's label. */
    public static class DetailFragment extends Fragment {
        private String text = "";
        private TextView textView;

        public DetailFragment() {}

        void show(String t) {
            text = t;
            if (textView != null) textView.setText(t);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (savedInstanceState != null) text = savedInstanceState.getString("text", text);
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(0xFF111111);
            textView = new TextView(inflater.getContext());
            textView.setTextColor(Color.WHITE);
            textView.setText(text);
            root.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return root;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString("text", text);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            textView = null;
        }
    }
}
