// Stand-in for LitePal's entity base class (org.litepal.crud.LitePalSupport), written for this app.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public abstract class LitePalSupport {

    /** Inserts this object as a new row and sets its id. */
    public boolean save() {
        try {
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            long id = LitePal.db(getClass()).insert(getClass().getSimpleName(), null, values());
            idField.setLong(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes every stored field, zero and null included, whereas LitePal's update skips fields
     * left at their default values unless setToDefault names them.
     */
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
