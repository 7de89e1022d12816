// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.view.View;

/** Detail-widget options; the stand-in widget uses the listener, the rest is kept. */
public class DPDramaDetailConfig {
    final String mode;
    boolean infiniteScrollEnabled, hideLeftTopTips, showCellularToast, hideMore;
    int scriptTipsTopMargin = -1, freeSet, lockSet;
    View.OnClickListener leftTopTipsClick;
    IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) { this.mode = mode; }

    public static DPDramaDetailConfig obtain(String mode) { return new DPDramaDetailConfig(mode); }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) { infiniteScrollEnabled = enabled; return this; }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) { scriptTipsTopMargin = margin; return this; }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener click) {
        hideLeftTopTips = hide;
        leftTopTipsClick = click;
        return this;
    }

    public DPDramaDetailConfig showCellularToast(boolean show) { showCellularToast = show; return this; }

    public DPDramaDetailConfig hideMore(boolean hide) { hideMore = hide; return this; }

    public DPDramaDetailConfig freeSet(int n) { freeSet = n; return this; }

    public DPDramaDetailConfig lockSet(int n) { lockSet = n; return this; }

    public DPDramaDetailConfig listener(IDPDramaListener l) { listener = l; return this; }
}
