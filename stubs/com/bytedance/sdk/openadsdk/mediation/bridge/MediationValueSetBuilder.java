// Stand-in for the GroMore custom-adapter value bag (the SDK is not served): values by key.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import java.util.HashMap;
import java.util.Map;

public final class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public MediationValueSet build() {
        return new MediationValueSet(new HashMap<>(values));
    }
}
