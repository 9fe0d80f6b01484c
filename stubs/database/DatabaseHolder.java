// Stand-in for the adapter SDK's holder of its SQLite database (not served).
package database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
    public SQLiteDatabase database;
}
