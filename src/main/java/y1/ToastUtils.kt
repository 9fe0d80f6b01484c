package y1

/** The same helper under the package some screens import it from. */
typealias ToastUtils = util.ToastUtils
