// Stand-in for the drama content SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pages the catalogue and the play history; results arrive on the main thread. */
final class DPStandInFactory implements IDPWidgetFactory {
    static final DPStandInFactory INSTANCE = new DPStandInFactory();

    private DPStandInFactory() {}

    @Override
    public void requestAllDrama(int page, int count, boolean isSorted, DramaCallback callback) {
        List<DPDrama> all;
        try {
            // The catalogue is read from a local JSON file rather than the SDK's servers; a
            // missing or bad file gives onError with code -1.
            all = DPStore.catalogue();
        } catch (IOException e) {
            post(() -> callback.onError(-1, e.getMessage()));
            return;
        }
        deliver(all, page, count, callback);
    }

    @Override
    public void getDramaHistory(int page, int count, DramaCallback callback) {
        deliver(DPStore.history(), page, count, callback);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) { return new DPDramaDetailWidget(params); }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) { return new DPDrawWidget(params); }

    private static void deliver(List<DPDrama> all, int page, int count, DramaCallback callback) {
        List<DPDrama> items = DPStore.page(all, page, count);
        Map<String, Object> info = new HashMap<>();
        info.put("total", all.size());
        info.put("has_more", (long) page * count < all.size() && page >= 1 && count >= 1);
        post(() -> callback.onSuccess(items, info));
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
