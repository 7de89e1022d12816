// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** Splash ad: a plain "广告" view; shown when attached to a window, closes itself 3 s later. */
public final class CSJSplashAd {
    static final long SHOW_MILLIS = 3000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::close;
    private SplashAdListener listener;
    private TextView view;
    private boolean shown, closed;

    CSJSplashAd(Context context) { this.context = context; }

    public void setSplashAdListener(SplashAdListener l) { listener = l; }

    public View getSplashView() {
        if (view == null) {
            view = new TextView(context);
            view.setText("广告");
            view.setTextColor(Color.WHITE);
            view.setTextSize(32);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFFE64A19);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown || closed) return;
                    shown = true;
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    main.postDelayed(closer, SHOW_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
        }
        return view;
    }

    /** Destroying drops a pending close. */
    public MediationSplashManager getMediationManager() {
        return () -> {
            closed = true;
            main.removeCallbacks(closer);
        };
    }

    private void close() {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, 1);
    }
}
