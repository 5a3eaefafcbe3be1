/*
 * Wraps one private SharedPreferences file, chosen by name at construction, for reading and
 * writing int values; writes go through apply(), so they are saved asynchronously.
 */
package caldalor.ijayu.gmoc.init;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private final SharedPreferences sp;

    public SpUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
