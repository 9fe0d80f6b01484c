package app.stats

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The statistics database that AdEventForwarder.openDatabase shares out, with no tables yet. */
class DatabaseHelper(context: Context?) : SQLiteOpenHelper(context, "stats.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        var applicationContext: Context? = null
    }
}
