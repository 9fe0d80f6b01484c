// Stand-in for the GroMore custom-adapter value bag (the SDK is not served).
package com.bytedance.sdk.openadsdk.mediation.bridge;

import java.util.Map;

public final class MediationValueSet {
    private final Map<Integer, Object> values;

    MediationValueSet(Map<Integer, Object> values) {
        this.values = values;
    }

    public Object get(int key) {
        return values.get(key);
    }
}
