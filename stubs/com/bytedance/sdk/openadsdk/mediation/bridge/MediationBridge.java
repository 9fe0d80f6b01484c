// Stand-in for the GroMore custom-adapter call channel (the SDK is not served): an adapter reports
// an event by its number with a value bag.
package com.bytedance.sdk.openadsdk.mediation.bridge;

public interface MediationBridge {
    <T> T call(int event, MediationValueSet values, Class<T> type);
}
