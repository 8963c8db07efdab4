package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Keeps a single string under "deviceId" in the "DeviceId" file, wrapped in a TextHolder.
 */
public final class DeviceIdStore {

    private static final String getPreferenceName() {

        return "DeviceId";
    }

    public static final TextHolder load(final Context context) {

        final TextHolder holder = new TextHolder();

        // If the guard fails, the holder's text keeps its initial value.
        if (a.b(context, getPreferenceName(), "deviceId")) {
            holder.setText(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "deviceId", null)));
        }

        return holder;
    }

    public static final void save(final Context context,
                                  final TextHolder holder) {

        a.j(context, getPreferenceName(),
            "deviceId", new e.a.a.a.a.a().g(holder.getText()));
    }
}
