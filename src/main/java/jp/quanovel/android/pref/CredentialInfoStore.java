package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Persists a TokenStore in the "CredentialInfo" file: both tokens as strings, and the expiry as a
 * long under "expiredAt".
 */
public final class CredentialInfoStore {

    private static final String getPreferenceName() {

        return "CredentialInfo";
    }

    public static final void clear(final Context context) {

        a.a(context, getPreferenceName());
    }

    /**
     * Each field is set only when the guard on its key passes; the string reads pass null as their
     * default.
     */
    public static final TokenStore load(final Context context) {

        final TokenStore store = new TokenStore();

        if (a.b(context, getPreferenceName(), "accessToken")) {

            store.setAccessToken(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "accessToken", null)));
        }

        if (a.b(context, getPreferenceName(), "refreshToken")) {

            store.setRefreshToken(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "refreshToken", null)));
        }

        if (a.b(context, getPreferenceName(), "expiredAt")) {

            store.setExpiredAt(new e.a.a.a.a.a().b(
                a.e(context, getPreferenceName(), "expiredAt", 0L)));
        }

        return store;
    }

    /**
     * Writes all three keys every time, including ones that load would skip.
     */
    public static final void save(final Context context,
                                  final TokenStore store) {

        a.j(context, getPreferenceName(),
            "accessToken", new e.a.a.a.a.a().g(store.getAccessToken()));

        a.j(context, getPreferenceName(),
            "refreshToken", new e.a.a.a.a.a().g(store.getRefreshToken()));

        a.i(context, getPreferenceName(),
            "expiredAt", new e.a.a.a.a.a().f(store.getExpiredAt()));
    }
}
