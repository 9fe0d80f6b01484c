package l1

typealias AdLoader = ads.AdLoader

typealias AdListener = ads.AdListener

typealias AdView = ads.AdItem
