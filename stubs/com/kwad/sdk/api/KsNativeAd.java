// Stand-in for the Kuaishou ad SDK's native ad (not served; only what the adapters call).
package com.kwad.sdk.api;

public interface KsNativeAd {
    void reportAdVideoPlayStart();

    void reportAdVideoPlayEnd();
}
