/*
 * Makes one DatabaseHelper at first use, with the applicationContext set at that moment.
 */
package app.stats

object InitHolder {
    val instance: DatabaseHelper by lazy { DatabaseHelper(DatabaseHelper.applicationContext) }
}
