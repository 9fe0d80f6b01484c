package testnotification

import testdescription.TestRunContext

class TestFailure(val context: TestRunContext, val exception: Throwable)
