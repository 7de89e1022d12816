// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    void requestAllDrama(int page, int count, boolean isSorted, DramaCallback callback);

    void getDramaHistory(int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> dataList, Map<String, Object> info);
    }
}
