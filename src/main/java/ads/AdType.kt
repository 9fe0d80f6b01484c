package ads

/**
 * The kinds of ad the app loads as AdItem. Interstitials come from the SDK's full-screen video
 * ads, so both names mean an interstitial.
 */
enum class AdType {
    interstitial,
    reward_video,
    FULL_SCREEN_VIDEO
}
