package ad

typealias AdLoader = ads.AdLoader

typealias AdType = ads.AdType
