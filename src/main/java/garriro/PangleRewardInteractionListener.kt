package garriro

/** A shown reward ad's events, passed on as an interstitial's are. */
class PangleRewardInteractionListener(ad: PangleRewardAd) :
    PangleInterstitialInteractionListener(ad, { ad.showingListener })
