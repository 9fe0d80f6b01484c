/*
 * Sends two log entries, one built from pairs and one from a map, and reads them back from the
 * server by type.
 */
package base

import com.ok.common.api.GlobalApi
import org.junit.Assert.assertEquals
import org.junit.Test

class LogUploadTest : ServerTest() {

    @Test
    fun logsSentByTheAppCanBeReadBackFromTheServer() {
        GlobalApi.sendLog(listOf(Pair("type", "B0101"), Pair("placementid", "splash-1")))
        GlobalApi.sendLog(listOf(mapOf("type" to "B9901", "data" to "{\"msg\":\"init failed\"}")))
        until { server.logs.size == 2 }
        // Keyed by type, so the check does not depend on the order the entries arrived in.
        val byType = server.logs.associateBy { it["type"] }
        assertEquals("splash-1", byType["B0101"]!!["placementid"])
        assertEquals("{\"msg\":\"init failed\"}", byType["B9901"]!!["data"])
    }
}
