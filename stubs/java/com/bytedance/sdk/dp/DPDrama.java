// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

/** One drama; status 0 = finished. Field names are also the catalogue's JSON keys. */
public class DPDrama {
    public long id;
    public String title;
    public int index = 1;
    public int total;
    public int status;
    public String coverImage;
    public String type;
    public String desc;

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title='" + title + "', index=" + index + ", total=" + total
                + ", status=" + status + ", coverImage='" + coverImage + "', type='" + type + "', desc='" + desc + "'}";
    }
}
