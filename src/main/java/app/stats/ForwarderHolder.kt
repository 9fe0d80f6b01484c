package app.stats

import adloader.AdEventForwarder
import java.util.concurrent.atomic.AtomicInteger

/** The shared AdEventForwarder in its database role: an open count and the open database. */
object ForwarderHolder {
    val instance = AdEventForwarder(AtomicInteger(), null)
}
