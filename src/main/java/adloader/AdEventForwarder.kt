/*
 * Serves as one object with several roles, chosen by which members are called: an ad listener that
 * forwards only close events, a reference-counted opener of a shared SQLite database, and a
 * reporter of test failures and suite completion. Its two untyped fields are cast in each method
 * to the type that role needs: an object reference and a listener in onAdClose, an AtomicInteger
 * and a database in the open and close methods, a notifier and a Description in the reporting
 * methods. The companion records the application context and database helper on the first
 * getInstance call that has a context, and its of builder JSON-quotes names into okio Options.
 */
package adloader

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.stats.DatabaseHelper
import app.stats.ForwarderHolder
import app.stats.InitHolder
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import ads.AdItem
import ads.AdListener
import okio.Buffer
import okio.ByteString
import okio.Options
import org.junit.runner.Description
import org.junit.runner.notification.Failure
import org.junit.runners.model.MultipleFailureException
import testnotification.TestRunNotifier
import jsonescape.JsonEscapes

class AdEventForwarder(
    sspId: Any? = null,
    host: Any? = null,
) : AdListener {
    /**
     * Holds whatever the first constructor argument was; each method below casts it to its own
     * expected type, so the caller must pass the kind that matches the methods it will use.
     */
    private var dbCounter = sspId
    private var dbHelper = host

    override fun onTrigger(adView: AdItem?) {
    }

    override fun onLoad(adView: AdItem) {
    }

    override fun onSuccess(adView: AdItem) {
    }

    override fun onAdShow(adView: AdItem) {
    }

    override fun onAdClick(adView: AdItem) {
    }

    override fun onSkipped() {
    }

    override fun onAdClose(adView: AdItem) {
        val currentAd = dbCounter as Ref.ObjectRef<AdItem?>
        // Forwards the close only when the closing ad is the one currently stored, then clears the
        // reference so a repeated close for the same ad is not forwarded twice.
        if (adView == currentAd.element) {
            (dbHelper as AdListener).onAdClose(adView)
            currentAd.element = null
        }
    }

    override fun onLoadError(adView: AdItem) {
    }

    companion object {
        var appContext: Context? = null
        var currentDatabase: DatabaseHelper? = null

        @JvmStatic
        fun getInstance(context: Context?): AdEventForwarder {
            // Only the first call that supplies a non-null context records the application context
            // and the database helper; later calls, or calls with null, just return the held
            // instance.
            if (appContext == null && context != null) {
                val context1 = context.applicationContext
                appContext = context1
                if (DatabaseHelper.applicationContext == null) {
                    // Keeps any application context that DatabaseHelper already has.
                    DatabaseHelper.applicationContext = context1.applicationContext
                }
                currentDatabase = InitHolder.instance
            }
            return ForwarderHolder.instance
        }

        @JvmStatic
        fun of(vararg names: String): AdEventForwarder {
            try {
                val encoded = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte('"'.code)
                    val length = name.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = name[j]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else if (ch == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (last < j) {
                            buffer.writeUtf8(name, last, j)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte('"'.code)
                    // drop the opening quote
                    buffer.readByte()
                    // readByteString drains the rest of the buffer, so each entry holds one
                    // escaped name plus its closing quote, and the buffer starts empty for the
                    // next name.
                    encoded[i] = buffer.readByteString()
                }
                @Suppress("UNCHECKED_CAST")
                val byteStrings = encoded as Array<ByteString>
                // The names array is cloned, so later changes to the caller's array do not reach
                // the forwarder.
                return AdEventForwarder(names.clone(), Options.of(*byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    @Synchronized
    public fun openDatabase(): SQLiteDatabase {
        // Counts open callers: only the first opener fetches the writable database, and later
        // callers share that same handle. Synchronized so that the count and the handle change
        // together.
        if ((dbCounter as AtomicInteger).incrementAndGet() == 1) {
            dbHelper = currentDatabase!!.getWritableDatabase()
        }
        return dbHelper as SQLiteDatabase
    }

    @Synchronized
    public fun closeDatabase() {
        try {
            // Closes the shared handle only when the count returns to zero; for example, two opens
            // followed by two closes close it once, on the second close.
            if ((dbCounter as AtomicInteger).decrementAndGet() == 0) {
                (dbHelper as SQLiteDatabase).close()
            }
        } catch (e: Throwable) {
        }
    }

    public fun reportError(exception: Throwable) {
        // MultipleFailureException is flattened recursively, so each nested failure is reported on
        // its own against the same Description.
        if (exception is MultipleFailureException) {
            val errors = Collections.unmodifiableList(exception.failures)
            for (error in errors) {
                reportError(error)
            }
        } else {
            val testFailure = Failure(dbHelper as Description, exception)
            (dbCounter as TestRunNotifier).notifyFailure(testFailure)
        }
    }

    public fun notifyListeners() {
        val context: Description = dbHelper as Description
        val notifier: TestRunNotifier = dbCounter as TestRunNotifier
        val listeners = notifier.listeners
        val results = ArrayList<Any?>(listeners.size)
        val failures = ArrayList<Failure>(listeners.size)
        // Each listener is told the suite finished. One that throws is recorded as a failure under
        // TEST_MECHANISM and the loop goes on with the rest, then both lists are handed to the
        // notifier together.
        for (listener in listeners) {
            try {
                listener.testSuiteFinished(context)
                results.add(listener)
            } catch (ex: Exception) {
                failures.add(Failure(Description.TEST_MECHANISM, ex))
            }
        }
        notifier.report(results, failures)
    }
}
