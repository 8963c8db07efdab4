package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * The file name differs from the class name. Load, save and clear all go through this method, so
 * this is the only place to change it.
 */
public final class DeviceTransferCodeStore {

    private static final String getPreferenceName() {

        return "DeviceTransferCodeInfo";
    }

    public static final void clear(final Context context) {

        a.a(context, getPreferenceName());
    }

    /**
     * The id is an int under "id"; code and password are strings. Fields whose guard fails keep
     * the new BabyInfo's values.
     */
    public static final BabyInfo load(final Context context) {

        final BabyInfo info = new BabyInfo();

        if (a.b(context, getPreferenceName(), "id")) {

            info.setBabyId(new e.a.a.a.a.a().a(
                a.d(context, getPreferenceName(), "id", 0)));
        }

        if (a.b(context, getPreferenceName(), "code")) {

            info.setBabyCode(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "code", null)));
        }

        if (a.b(context, getPreferenceName(), "password")) {

            info.setPassword(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "password", null)));
        }

        return info;
    }

    public static final void save(final Context context,
                                  final BabyInfo info) {

        a.h(context, getPreferenceName(),
            "id", new e.a.a.a.a.a().e(info.getBabyId()));

        a.j(context, getPreferenceName(),
            "code", new e.a.a.a.a.a().g(info.getBabyCode()));

        a.j(context, getPreferenceName(),
            "password", new e.a.a.a.a.a().g(info.getPassword()));
    }
}
