// Stand-in for the GroMore custom-adapter value bag (the SDK is not served): the values an adapter
// hands over with one event, by key.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import java.util.Map;

public final class MediationValueSet {
    final Map<Integer, Object> values;

    MediationValueSet(Map<Integer, Object> values) {
        this.values = values;
    }
}
