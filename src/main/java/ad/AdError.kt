package ad

/** Why an ad did not come: the SDK's code and message. */
class AdError(val code: Int, val message: String)
