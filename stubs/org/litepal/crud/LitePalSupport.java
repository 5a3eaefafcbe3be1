// Stand-in for LitePal's entity base class (org.litepal.crud.LitePalSupport), written for this app.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public abstract class LitePalSupport {

    /** Inserts this object, or replaces its row when the id field is already set. */
    public boolean save() {
        ContentValues values = values();
        try {
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            long id = idField.getLong(this);
            if (id > 0) {
                values.put("id", id);
            }
            id = LitePal.db(getClass()).insertWithOnConflict(getClass().getSimpleName(), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            idField.setLong(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public int update(long id) {
        return LitePal.db(getClass()).update(getClass().getSimpleName(), values(), "id=?",
                new String[]{String.valueOf(id)});
    }

    // Every stored field except id
    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.fields(getClass())) {
                if (f.getName().equals("id")) {
                    continue;
                }
                Object v = f.get(this);
                if (v instanceof Boolean) {
                    v = (Boolean) v ? 1L : 0L;
                }
                if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    values.put(f.getName(), (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }
}
