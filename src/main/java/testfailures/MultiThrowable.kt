package testfailures

/** Several errors of one test run, reported one by one (AdEventForwarder.reportError). */
class MultiThrowable(val errors: List<Throwable>) : Exception("${errors.size} errors")
