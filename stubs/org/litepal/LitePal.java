// Stand-in for the LitePal ORM (org.litepal), written for this app:
// one SQLite table per entity class, filled and read back through field reflection.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps each entity class in a SQLite table named after its simple name, created on first use in
 * db(), and reads rows back into new instances by field reflection; LitePal reads the database
 * name and version from litepal.xml, while this stub fixes litepal.db at version 1.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // A new application (as in each Robolectric test) opens its own database
        db = null;
    }

    public static <T> T findFirst(Class<T> cls) {
        List<T> rows = query(cls, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> cls, String... conditions) {
        return db(cls).delete(cls.getSimpleName(), clause(conditions), args(conditions));
    }

    /** Opens the database and creates the table of cls if missing; used by LitePalSupport. */
    public static synchronized SQLiteDatabase db(Class<?> cls) {
        if (db == null) {
            db = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase d) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (");
        for (Field f : fields(cls)) {
            String name = f.getName();
            sql.append(name).append(name.equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                    : f.getType() == String.class ? " TEXT" : " INTEGER").append(',');
        }
        sql.setCharAt(sql.length() - 1, ')');
        db.execSQL(sql.toString());
        return db;
    }

    /** The stored fields of cls: declared, non-static, of type long, int or String. */
    public static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            Class<?> t = f.getType();
            // Only long, int and String fields are stored here, while LitePal also maps types such
            // as boolean, float, double and Date.
            if (!Modifier.isStatic(f.getModifiers()) && (t == long.class || t == int.class
                    || t == String.class)) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static <T> List<T> query(Class<T> cls, String where, String[] args, String limit) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(cls);
        try (Cursor c = db(cls).query(cls.getSimpleName(), null, where, args, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T row = cls.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(row, c.getString(i));
                    } else if (t == long.class) {
                        f.setLong(row, c.getLong(i));
                    } else {
                        f.setInt(row, c.getInt(i));
                    }
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}
