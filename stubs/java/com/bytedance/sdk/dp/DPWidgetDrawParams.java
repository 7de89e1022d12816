// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    int adOffset, drawContentType, titleTopMargin;
    boolean hideClose;
    View.OnClickListener closeClick;
    IDPDrawListener listener;

    private DPWidgetDrawParams() {}

    public static DPWidgetDrawParams obtain() { return new DPWidgetDrawParams(); }

    public DPWidgetDrawParams adOffset(int offset) { adOffset = offset; return this; }

    public DPWidgetDrawParams drawContentType(int type) { drawContentType = type; return this; }

    public DPWidgetDrawParams titleTopMargin(int margin) { titleTopMargin = margin; return this; }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener click) {
        hideClose = hide;
        closeClick = click;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener l) { listener = l; return this; }
}
