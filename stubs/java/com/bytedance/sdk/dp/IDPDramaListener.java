// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Detail-widget callbacks; every method is optional. */
public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPSeekTo(int position, long time) {}

    public void onDPPageChange(int position, Map<String, Object> map) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    public void onDPVideoPause(Map<String, Object> map) {}

    public void onDPVideoContinue(Map<String, Object> map) {}

    public void onDPVideoCompletion(Map<String, Object> map) {}

    public void onDPVideoOver(Map<String, Object> map) {}

    public void onDPClose() {}

    public void onDPRequestStart(Map<String, Object> map) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}

    public void onDPRequestSuccess(List<Map<String, Object>> list) {}

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) { return false; }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {}

    public void onDramaSwitch(Map<String, Object> map) {}

    public void onDramaGalleryClick(Map<String, Object> map) {}

    public void onDramaGalleryShow(Map<String, Object> map) {}

    public void onRewardDialogShow(Map<String, Object> map) {}

    public void onUnlockDialogAction(String action, Map<String, Object> map) {}
}
