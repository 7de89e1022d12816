// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public enum DPDramaEnterFrom { DEFAULT }

    DPDramaDetailConfig config;
    long id;
    int index = 1;
    int currentDuration;
    String fromGid;
    DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;

    private DPWidgetDramaDetailParams() {}

    public static DPWidgetDramaDetailParams obtain() { return new DPWidgetDramaDetailParams(); }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig c) { config = c; return this; }

    public DPWidgetDramaDetailParams id(long id) { this.id = id; return this; }

    public DPWidgetDramaDetailParams index(int index) { this.index = index; return this; }

    public DPWidgetDramaDetailParams currentDuration(int duration) { currentDuration = duration; return this; }

    public DPWidgetDramaDetailParams fromGid(String gid) { fromGid = gid; return this; }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) { this.from = from; return this; }
}
