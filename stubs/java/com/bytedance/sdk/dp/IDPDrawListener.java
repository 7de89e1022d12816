// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Draw (video feed) widget callbacks. */
public interface IDPDrawListener {
    void onDPRefreshFinish();

    void onDPPageChange(int position);

    void onDPVideoPlay(Map<String, Object> map);

    void onDPVideoCompletion(Map<String, Object> map);

    void onDPVideoOver(Map<String, Object> map);

    void onDPClose();

    void onDPRequestStart(Map<String, Object> map);

    void onDPRequestSuccess(List<Map<String, Object>> list);

    void onDPRequestFail(int code, String msg, Map<String, Object> map);

    void onDPClickAuthorName(Map<String, Object> map);

    void onDPClickAvatar(Map<String, Object> map);

    void onDPClickComment(Map<String, Object> map);

    void onDPClickLike(boolean isLike, Map<String, Object> map);

    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    void onDPClickShare(Map<String, Object> map);

    void onChannelTabChange(int channel);
}
