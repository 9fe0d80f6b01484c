package interstitial

typealias InterstitialCallback = adloader.AdEventForwarder

typealias InterstitialLoadHandler = adloader.InterstitialShowAction
