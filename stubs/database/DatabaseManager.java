// Stand-in for the adapter SDK's table helper (not served): rows go into SQLite as JSON text.
package database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;

public class DatabaseManager {
    public final SQLiteDatabase database;

    public DatabaseManager(SQLiteDatabase database) {
        this.database = database;
    }

    public static DatabaseManager forHolder(SQLiteDatabase database) {
        return new DatabaseManager(database);
    }

    public void delete(String table, String where) {
        database.delete(table, where, null);
    }

    public void insert(String table, JSONArray values) {
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.length(); i++) {
            ContentValues row = new ContentValues();
            row.put("value", values.opt(i).toString());
            database.insert(table, null, row);
        }
    }
}
