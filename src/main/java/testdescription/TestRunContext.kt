package testdescription

/** What a test-run failure belongs to; mechanism stands for the run machinery itself. */
class TestRunContext(val name: String) {
    companion object {
        @JvmField
        val mechanism = TestRunContext("Test mechanism")
    }
}
