package testnotification

import testdescription.TestRunContext

/** Tells a test run's listeners of its end and keeps the failures reported to it. */
class TestRunNotifier(val listeners: List<Listener>) {
    interface Listener {
        fun testSuiteFinished(context: TestRunContext)
    }

    val failures = mutableListOf<TestFailure>()

    fun notifyFailure(failure: TestFailure) {
        failures.add(failure)
    }

    /** The listeners that finished and the failures of those that threw. */
    fun report(finished: List<Any?>, failures: List<TestFailure>) {
        failures.forEach(::notifyFailure)
    }
}
