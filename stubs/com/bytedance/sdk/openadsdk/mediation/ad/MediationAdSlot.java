// Stand-in for the Pangle ad SDK's mediation (GroMore; not served by any registry): the mediation
// part of an ad request; it keeps the extra objects the app sets.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extraObjects;

    private MediationAdSlot(Map<String, Object> extraObjects) {
        this.extraObjects = extraObjects;
    }

    public static final class Builder {
        private final Map<String, Object> extraObjects = new HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(new HashMap<>(extraObjects));
        }
    }
}
