// Stand-in for LitePal (not served): finds the rows that LitePalSupport.save wrote to Android's
// SQLite and turns them back into model objects.
package org.litepal;

import android.app.ActivityThread;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static SQLiteDatabase database;
    private static Object databaseOwner;

    private LitePal() {
    }

    /** Every saved row of the model's table, in insertion order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = tableFor(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(tableName(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == boolean.class || type == Boolean.class) {
                        field.set(item, cursor.getInt(index) != 0);
                    } else if (type == int.class || type == Integer.class) {
                        field.set(item, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(item, cursor.getLong(index));
                    } else if (type == double.class || type == Double.class) {
                        field.set(item, cursor.getDouble(index));
                    } else {
                        field.set(item, cursor.getString(index));
                    }
                }
                Field id = org.litepal.crud.LitePalSupport.class.getDeclaredField("baseObjId");
                id.setAccessible(true);
                id.set(item, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The model's own stored fields: instance fields of plain types, made accessible. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
            Class<?> type = field.getType();
            // Only primitives, String, number wrappers and Boolean become columns in this stub, so
            // a java.util.Date field is neither saved nor read back, unlike LitePal, which stores
            // Date fields.
            if (type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The app's database, with the model's table created on first use. */
    public static synchronized SQLiteDatabase tableFor(Class<?> modelClass) {
        // One database per application: a new application (a new process) opens its own.
        if (database == null || !database.isOpen() || databaseOwner != ActivityThread.currentApplication()) {
            databaseOwner = ActivityThread.currentApplication();
            // The database is always named litepal.db in this stub, unlike LitePal, which takes
            // its name from the dbname setting in litepal.xml.
            database = ActivityThread.currentApplication().openOrCreateDatabase("litepal.db", 0, null);
        }
        // Each model's table is created here on that model's first use, unlike LitePal, which
        // creates the tables for the classes listed as mappings in litepal.xml.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(modelClass)
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            boolean text = type == String.class;
            boolean real = type == double.class || type == float.class || type == Double.class || type == Float.class;
            sql.append(", ").append(field.getName()).append(text ? " TEXT" : real ? " REAL" : " INTEGER");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /** Builds a model through its shortest constructor with blank arguments; the fields are set after. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (c.isSynthetic()) continue;
            if (shortest == null || c.getParameterCount() < shortest.getParameterCount()) shortest = c;
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            args[i] = t == boolean.class ? false : t == int.class ? 0 : t == long.class ? 0L
                    : t == double.class ? 0d : t == float.class ? 0f : t == String.class ? "" : null;
        }
        shortest.setAccessible(true);
        return modelClass.cast(shortest.newInstance(args));
    }
}
