// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    final Map<String, Object> extras;

    private MediationAdSlot(Map<String, Object> extras) { this.extras = extras; }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setExtraObject(String key, Object value) { extras.put(key, value); return this; }

        public MediationAdSlot build() { return new MediationAdSlot(new HashMap<>(extras)); }
    }
}
