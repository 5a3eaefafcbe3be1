// Stand-in for Anko's internal activity starter (org.jetbrains.anko.internals), written for this
// app.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public class AnkoInternals {

    /**
     * Every value goes in as Serializable, unlike Anko, which also puts Parcelable and array
     * values through their own putExtra overloads.
     */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> cls, Pair[] params) {
        Intent intent = new Intent(ctx, cls);
        for (Pair p : params) {
            // Long, Integer, Boolean and String are Serializable too, and the Bundle keeps
            // each value's own type, so getLongExtra and the like read them back
            intent.putExtra((String) p.getFirst(), (Serializable) p.getSecond());
        }
        ctx.startActivity(intent);
    }
}
