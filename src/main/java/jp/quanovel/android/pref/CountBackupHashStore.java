package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Stores the CountHolder count as an int under the single key "hash" in the "CountBackupHash"
 * file.
 */
public final class CountBackupHashStore {

    private static final String getPreferenceName() {

        return "CountBackupHash";
    }

    public static final CountHolder load(final Context context) {

        final CountHolder holder = new CountHolder();

        // If the guard fails, the count keeps the new holder's initial value.
        if (a.b(context, getPreferenceName(), "hash")) {
            holder.setCount(new e.a.a.a.a.a().a(
                a.d(context, getPreferenceName(), "hash", 0)));
        }

        return holder;
    }

    public static final void save(final Context context,
                                  final CountHolder holder) {

        a.h(context, getPreferenceName(),
            "hash", new e.a.a.a.a.a().e(holder.getCount()));
    }
}
