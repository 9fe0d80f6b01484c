package adload

typealias AdLoader = ads.AdLoader

typealias AdType = ads.AdType
