// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    final String codeId, userId;
    final int width, height, adCount;
    final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        userId = b.userId;
        width = b.width;
        height = b.height;
        adCount = b.adCount;
        mediationAdSlot = b.mediationAdSlot;
    }

    public static class Builder {
        private String codeId, userId;
        private int width, height, adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String id) { codeId = id; return this; }

        public Builder setImageAcceptedSize(int w, int h) { width = w; height = h; return this; }

        public Builder setAdCount(int n) { adCount = n; return this; }

        public Builder setUserID(String id) { userId = id; return this; }

        public Builder setMediationAdSlot(MediationAdSlot slot) { mediationAdSlot = slot; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
