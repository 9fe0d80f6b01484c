// Stand-in for the Kuaishou custom adapter's holder of its native ad (not served).
package kuaishou;

import com.kwad.sdk.api.KsNativeAd;

public class KsAdHolder {
    public KsNativeAd nativeAd;
}
