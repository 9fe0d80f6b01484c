package m2

typealias a_2<R> = () -> R
