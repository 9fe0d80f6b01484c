package testnotification

import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener

/** Tells a test run's listeners of its end and keeps the failures reported to it. */
class TestRunNotifier(val listeners: List<RunListener>) {
    val failures = mutableListOf<Failure>()

    fun notifyFailure(failure: Failure) {
        failures.add(failure)
    }

    /** The listeners that finished and the failures of those that threw. */
    fun report(finished: List<Any?>, failures: List<Failure>) {
        failures.forEach(::notifyFailure)
    }
}
