package ads;

/**
 * Hears one ad's life. Screens implement it to act on a show or a close, and the global listener
 * (AdManager.listener) reports every event to the server. Some implementers take onTrigger's ad as
 * nullable and some not, which a Java interface allows.
 */
public interface AdListener {
    void onTrigger(AdItem adView);

    void onLoad(AdItem adView);

    void onSuccess(AdItem adView);

    void onAdShow(AdItem adView);

    void onAdClick(AdItem adView);

    void onSkipped();

    void onAdClose(AdItem adView);

    void onLoadError(AdItem adView);
}
