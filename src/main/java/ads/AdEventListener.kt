package ads

/** The global listener that reports ad events: an AdListener over the same AdItem (AdInfo). */
typealias AdEventListener = AdListener
